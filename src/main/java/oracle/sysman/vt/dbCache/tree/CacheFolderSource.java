package oracle.sysman.vt.dbCache.tree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

// ---------------------------------------------------------------------------------
// Class: CacheFolderSource class definition
// <p>
// This class is responsible only for creating items in the tree.
// Associated Java Bean (VtaEmTreeSQLParentNode) is responsible for populating the contents in the folder.
//
// ---------------------------------------------------------------------------------

public class CacheFolderSource extends StaticItemSource 
{
    private VdbIDLSession   m_session;
    private boolean         m_isBackend = false;        // is opened against backend dB

    /**
     * Picks the icon for a node at the given depth. With the three images set in the constructor,
     * depth 0 on a backend session gives image 0, depth 0 on a mid-tier session gives image 2,
     * depth 1 gives image 1, and depth 3 or more falls back to image 1.
     */
    protected Image getImage(int nDepth)
    {
        Image[] oImages = getImageList();
        
        int iIndex;
        
        // Depths past the end of the list use the default image at index 1.
        if (nDepth >= oImages.length)
        {
            iIndex = 1;
        }
        else if (nDepth == 0 && ! m_isBackend)
        {
            // If opened against midtier use image 2 for the top-level
            // nodes
            
            iIndex = 2;
        }
        else
        {
            iIndex = nDepth;
        }
        
        return oImages[iIndex];
    }   
    
    // Populate the list of items in the static container
    protected void populateItemList()
    {
        // getImage reads this flag, so it is only meaningful once this has run; until then it
        // stays false and top-level nodes get the mid-tier image.
        m_isBackend = DbCacheMisc.isBackend(m_session);
        
        if(m_isBackend)
        {
            // Add "Configuration" node
            addItem(DbCacheMisc.getMessage("0113"), "oracle_sysman_dbcache_config_backend");    

            // Add "Cache Group Definitions" node
            addItem(DbCacheMisc.getMessage("0111"), VxxTypes.getContainerType("oracle_sysman_dbcache_group_definition"));    
        }

        // Backend and mid-tier nodes are not exclusive, so one session can get both pairs. A null
        // or empty backend name adds no mid-tier nodes and reports no error. This includes the
        // empty name returned when the lookup query fails.
        String spBackendDb = CacheGroupFolderSource.getBackendDatabase(m_session);

        if(spBackendDb != null && spBackendDb.length() > 0)
        {   
            if (DbCacheMisc.areCacheGroupsVisible(m_session, spBackendDb) == true)
            {
                // Add "Configuration" node
                addItem(DbCacheMisc.getMessage("0114"), "oracle_sysman_dbcache_config_midtier");    

                // Add "Cache Groups" node
                addItem(DbCacheMisc.getMessage("0112"), VxxTypes.getContainerType("oracle_sysman_dbcache_group"));    
            }
            else
            {
                // Error popup saying users do not have privileges
                // on the Backend to view cache groups

                DbCacheUtil.reportError(DbCacheMisc.getMessage("0120", 
                                                               new Object[]{(Object)m_session.getService(), 
                                                                            (Object)spBackendDb}));

            }   
        }
    }

    public CacheFolderSource(DataDrivenTree tree, VdbIDLSession session)
    {
        super(tree);
        m_session = session;

        // Keeps nodes in the order populateItemList adds them rather than sorting them by label.
        setSorted(false);
        
        // Images for Configuration, Cache Groups and Cache Group Definitions
        ImageBundle oImageBundle = new ImageBundle( getTree().getImageLoader(), "Vta");

        // Ordered as 0, 1(default), 2
        setImageList(new Image[] { oImageBundle.getImage("2551"), oImageBundle.getImage("2000"), oImageBundle.getImage("2552") });
    }

    protected DTreeItem internal_createStaticItem(String spLabel, String spKeyColumn)
    {
        // Create the category item (for Configuration, Cache Groups or Cache Group Definitions nodes)

        TreeProxy     oProxy  = null;
        TreeDataSource oSource = null;

        // These keys must match the ones passed to addItem in populateItemList; an unmatched key
        // yields null and no node is created.
        if(spKeyColumn.equals("oracle_sysman_dbcache_config_backend"))
        {
            // Configuration node

            oProxy  = new BackendConfigurationProxy(getTree());
            // Configuration nodes get an empty data source, so they have no children in the tree.
            oSource = new EmptyDataSource(getTree());
        }
        else if(spKeyColumn.equals("oracle_sysman_dbcache_config_midtier"))
        {
            // Configuration node

            oProxy  = new MidTierConfigurationProxy(getTree());
            oSource = new EmptyDataSource(getTree());
        }
        else if(spKeyColumn.equals(VxxTypes.getContainerType("oracle_sysman_dbcache_group_definition")))
        {
            // Cached Groups  Definition node

            oProxy  = new CacheGroupDefFolderProxy(getTree(), m_session);
            oSource = new CacheGroupDefFolderSource(getTree(), m_session);
        }
        else if(spKeyColumn.equals(VxxTypes.getContainerType("oracle_sysman_dbcache_group")))
        {
            // Cached Groups node

            oProxy  = new CacheGroupFolderProxy(getTree(), m_session);
            oSource = new CacheGroupFolderSource(getTree(), m_session);
        }
        else
        {
            return null;
        }

        VtaEmTreeSQLParentNode oNode = new VtaEmTreeSQLParentNode(oSource, oProxy,
                                                      spKeyColumn, m_session);

        return oNode;
    }
}
