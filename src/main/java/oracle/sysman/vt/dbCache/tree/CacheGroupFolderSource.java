package oracle.sysman.vt.dbCache.tree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ---------------------------------------------------------------------------------
// Class: CacheGroupFolderSource class definition
// <p>
// This class is responsible for populating the contents in the
// "Cached Groups" node.
//
// ---------------------------------------------------------------------------------
public class CacheGroupFolderSource extends VttSQLDataSource
{
    // Constructor
    public CacheGroupFolderSource(DataDrivenTree tree, VdbIDLSession session)
    {
        super(tree, session);

        // Images for Cache Groups
        setImageList(new Image[] { DbCacheMisc.getImage("1003") });

        // Without a backend database the query returns no rows
        String spBackendDb = getBackendDatabase(session);
 
        // Null and empty are treated alike, including the empty string returned when the lookup
        // query fails.
        if (spBackendDb == null || spBackendDb.length() == 0)
        {
          setSQLQuery("select dummy from dual where rownum > 1");
        }
        else
        {    
          // Lists the names registered at the backend for the local database's global name. Keep
          // the row set consistent with the grid query in CacheGroupFolderProxy.
          setSQLQuery("select ias_template_name from "
                                        +"SYS.DBA_IAS_SITES@" + spBackendDb 
                                        +" where site_name= (SELECT global_name from global_name) ORDER BY 1");    
        }  
     
    }

    // Creates the tree item for a Cache Group in the list.
    protected DTreeItem internal_createItem(DTreeDeferringParent oParent, int iIndex)
    {
        // Each cache group gets an empty data source, so cache groups are leaves in the tree.
        EmptyDataSource oSource  = new EmptyDataSource(getTree());
        CacheGroupProxy oProxy   = new CacheGroupProxy(getTree());

        VtaEmTreeSQLParentNode oNode = new VtaEmTreeSQLParentNode(oSource, oProxy,
                                                       "oracle_sysman_dbcache_group", 
                                                       getSession());

        return oNode;
    }

    /**
     * Returns the name of the backend database.
     * @return the value returned by the backend database query, or an
     *         empty string if the query failed because of a lost connection
     *         or an SQL error
     */
    static String getBackendDatabase(VdbIDLSession oVdbIDLSession)
    {
        // Starts empty so that both caught failures return an empty string; callers also check for
        // null.
        String spBackendDatabase = ""; 
        
        try
        {
            // Issued on every call with no caching. CacheFolderSource, CacheGroupFolderProxy and
            // this class's constructor each call it separately.
            String[][] oResult = oVdbIDLSession.executeQuery("select sys.dbms_ias_query.get_back_end_db from dual");
            // Only the first column of the first row is used.
            spBackendDatabase = oResult[0][0];
        }
        catch (VdbLostConnectionException oLostConn)
        {
            VxxtTRACE.out("Exception: CacheGroupFolderSource.getBackendDatabase: VdbLostConnectionException");
        }
        catch (VdbSQLException oSQLException)
        {
            VxxtTRACE.out ("Exception: CacheGroupFolderSource.getBackendDatabase: " + oSQLException.getMessage());
        }

        return spBackendDatabase;
    }
}
