/*
 * Static tree source with two fixed items, tables and views, each expanding into a
 * DimShuttleDataSource that lists owners for that type. getTypeId maps an item's container type to
 * the type index used for that child.
 */
package oracle.sysman.vto.olap;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * Tree data source offering the table and view folders
 */
public class FactShuttleDataSource extends VttDbStaticItemSource
{

	static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtOlap");
	private VdbIDLSession m_sess = null;

	public FactShuttleDataSource(DataDrivenTree tree, VdbIDLSession sess)
	{
		super(tree, sess);
		m_sess = sess;
	}

	/**
	 * Overrides the method from VttDbStaticItemsource
	 */
	protected void populateItemList()
	{
		addItem(VxxTypeConstants.typeIndextoName(13), VxxTypes.getContainerType("oracle_sysman_table"));
		addItem(VxxTypeConstants.typeIndextoName(17), VxxTypes.getContainerType("oracle_sysman_view"));
	}

	/**
	 * Overrides the method in VttDbStaticItemSource
	 */
	protected DTreeItem internal_createStaticItem(String itemname, String type)
	{
		// getTypeId gives 13 for the table item and 17 for the view item; the child source then
		// lists the distinct owners from dba_tables or from the views in dba_objects.
		int ctype = getTypeId(type);
		DimShuttleDataSource childds = new DimShuttleDataSource(getTree(), m_sess, ctype);
		return new VtaEmTreeSQLParentNode(childds, null, type, m_sess);
	}

	public int getTypeId(String type)
	{
		// Any container type other than table or view yields -1.
		int intType = -1;

		if (type.equals(VxxTypes.getContainerType("oracle_sysman_table")))
		{
			intType = 13;
		}
		else if (type.equals(VxxTypes.getContainerType("oracle_sysman_view")))
		{
			intType = 17;
		}
		return intType;
	}
}
