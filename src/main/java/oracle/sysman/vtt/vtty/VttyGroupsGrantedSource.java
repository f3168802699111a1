package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * Lists resource consumer groups granted to one grantee and fills the tree with one node per
 * group.
 */
public class VttyGroupsGrantedSource extends VttSQLDataSource {
    private VttySelectionParentInfo m_granteeInfo;

    public VttyGroupsGrantedSource(DataDrivenTree tree,
                                  VdbIDLSession db,
                                  VttySelectionParentInfo granteeInfo)
    {
        super(tree, db);
        m_granteeInfo = granteeInfo;

        // Set up an icon for each item in the list
        ImageBundle ImageBundle = new ImageBundle(tree.getImageLoader(),
                        "Vta");

        // Only one icon is set; internal_getData always uses images[0].
        setImageList(new java.awt.Image[] { (ImageBundle.getImage("2158")) });

        // The grantee is passed as a bind for the single ? placeholder, so getBinds must return
        // exactly one value in this order.
        setSQLQuery("SELECT granted_group, grant_option, initial_group FROM sys.dba_rsrc_consumer_group_privs WHERE grantee = ?");
    }

    protected String []getBinds() {
        String[] params = { m_granteeInfo.id };
        return params;
    }


    //
    // This has to be implemented because the default implementation
    // assumes column 0 portrays the object name, and column 1 is the
    // type.  That does not work for this query, since column 1 holds
    // the grant option.
    //
    protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                            int index) {
        // Create parent info

        VttySelectionParentInfo parentInfo = new VttySelectionParentInfo();

        parentInfo.id = getResultAt(index);
        parentInfo.typeIndex = 75;

        EmptyDataSource emptyDataSource = new EmptyDataSource(getTree());
        VttyOneGroupProxy tableProxy = new VttyOneGroupProxy(getTree(), m_granteeInfo);

        return new VtaEmTreeSQLParentNode(emptyDataSource,
                                          tableProxy,
                                          "oracle_sysman_rsrc_group",
                                          getSession());
    }


    //
    // For objects, which do not work with MCW, we want to override
    // internal_getData to create a TreeItemData with the object name and
    // icon.  The default implementation assumes column 0 as the object name
    // and column 1 as the type, which does not work for most other containers.
    //
    protected Object internal_getData(int index) {
        java.awt.Image[] images = getImageList();
        // The node label is the result at index, drawn with the single icon set in the
        // constructor.
        return new TreeItemData(getResultAt(index), images[0]);
    }
}
