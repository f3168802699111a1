package oracle.sysman.vt.dbCache.tree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

// ---------------------------------------------------------------------------------
// Class: CacheGroupDefFolderSource class definition
// <p>
// This class is responsible for populating the contents in the
// "Cache Group Definitions" node.
//
// ---------------------------------------------------------------------------------
public class CacheGroupDefFolderSource extends VttSQLDataSource
{
    // Constructor
    public CacheGroupDefFolderSource(DataDrivenTree tree, VdbIDLSession session)
    {
        super(tree, session);

        // Images for Cache Group Definitions
        setImageList(new Image[] { DbCacheMisc.getImage("1001") });

        // Only the name column is read; each row becomes one child, ordered by name, matching the
        // rows of the grid query in CacheGroupDefFolderProxy.
        setSQLQuery("SELECT ias_template_name FROM dba_ias_templates ORDER BY 1");
    }

    // Creates the tree item for a Cache Group Definition in the list.
    protected DTreeItem internal_createItem(DTreeDeferringParent oParent, int iIndex)
    {
        // Each definition gets an empty data source, so definitions are leaves in the tree. Their
        // proxy uses the same object id, 150, as the folder grid.
        EmptyDataSource           oSource  = new EmptyDataSource(getTree());
        CacheGroupDefinitionProxy oProxy   = new CacheGroupDefinitionProxy(getTree());
        VtaEmTreeSQLParentNode oNode = new VtaEmTreeSQLParentNode(oSource, oProxy,
                                                      "oracle_sysman_dbcache_group_definition", 
                                                      getSession());
        return oNode;
    }
}
