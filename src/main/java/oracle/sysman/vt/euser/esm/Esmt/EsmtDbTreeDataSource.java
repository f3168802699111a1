package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoStaticItemSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Static item source that registers a single mapping container node for the database tree.
 */
public class EsmtDbTreeDataSource extends EsmoStaticItemSource
{
    //----------------------------------------------------------------------
    //  VARIABLE SECTION
    //----------------------------------------------------------------------

    //  A message bundle is created in this class
    private static MessageBundle   m_msgBundle = new MessageBundle( "Esmt" );

    //  The default package for this MessageBundle
    private static String m_sPackage = "oracle.sysman.resources";

    //  The tree item symbolic labels
    private static String SUBTYPE_MAPPING_TREE = "oracle.sysman.vt.euser_mapping";
	private static String SUBTYPE_MAPPING = null;

	private String m_databaseDN = null;

	public EsmtDbTreeDataSource (DataDrivenTree tree, String databaseDN)
    {
        //	Call the super constuctor
        super(tree);

        //  Set the default package
        m_msgBundle.setPackage(m_sPackage);

		// Both the bundle and SUBTYPE_MAPPING are static, so every construction sets the package
		// again and overwrites the label shared by all instances. setPackage runs before
		// getMessage.
		SUBTYPE_MAPPING = m_msgBundle.getMessage("2118", false);

		this.m_databaseDN = databaseDN;

    }//EsmtDbTreeDataSource()

    //----------------------------------------------------------------------
    //  METHODS SECTION
    //----------------------------------------------------------------------

    /*
      Method that is used to register individual items.	In this method,
      addItem( ) is invoked for each item that is to be statically registered.
     */
    protected void populateItemList()
    {
        //  The mapping container is always registered
        addItem(SUBTYPE_MAPPING, SUBTYPE_MAPPING_TREE + "_container");
    }


    /**
     * Every static item becomes a parent node keyed by itemKey, e.g.
     * "oracle.sysman.vt.euser_mapping_container". itemName is not used.
     */
    protected DTreeItem internal_createStaticItem( String itemName,
    											   String itemKey )
    {
    	return new TreeParentNode(null, null, itemKey);
    } //internal_createStaticItem


    private void debug(String s)
    {
        AdminTRACE.out("EsmtDbTreeDataSource: " + s);
    }


}//EsmtDbTreeDataSource
