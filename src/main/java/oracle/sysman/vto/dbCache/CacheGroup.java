package oracle.sysman.vto.dbCache;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.dbCache.pages.CacheGroupGeneralPage;
import oracle.sysman.vto.dbCache.pages.CacheGroupObjectsPage;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 *  This class represents the node of an instantiated Cache Group in the navigator tree.
 *  The pages sheets associated with this are defined here.
 */

public class CacheGroup extends VtoDBObject
{
    public final static int GENERAL_PAGE = 0;
    public final static int OBJECTS_PAGE = 1;
    /**
     * Pages are numbered 0 to NUM_PAGES - 1, and getPageAt returns null for any other number.
     */
    public final static int NUM_PAGES = 2;

    private VboDBServer m_server;
    private VdbIDLSession m_session;
    
    public CacheGroup(String logicalObjectName,
                      VdbIDLSession vdbSession,
                      int suppliedMode,
                      VboDBServer theDBServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.dbCache.InstantiatedIasTemplate", logicalObjectName, vdbSession, suppliedMode,theDBServer);
        m_server = theDBServer;
        m_session = vdbSession;
    }
    
    public String getType()
    {
        return "oracle_sysman_dbcache_group";
    }
    
    /**
     * Both counts must match NUM_PAGES.
     */
    public int getNumBasicPages()
    {
        return 2;
    }
    
    public int getNumAdvancedPages()
    {
        return 2;
    }

    public String getDisplayName()
    {
        return DbCacheMisc.getMessage("0006");
    }

    public Dimension getPreferredPageSize()
    {
        // Larger than the backend configuration page size, 500 by 450 against 450 by 350.
        return new Dimension(500, 450);
    }

    //Creates a new one instead of caching
    public VtoPropertyPage getPageAt(int pageNum)
    {
        // The backend object is fetched again on every call.
        
        InstantiatedIasTemplate obj = InstantiatedIasTemplateHelper.narrow(getBackendObj());
        
        // Each call builds a new page around the freshly narrowed object, so pages from different
        // calls do not share state.
        switch(pageNum)
        {
            case GENERAL_PAGE:
                return new CacheGroupGeneralPage(obj);
            case OBJECTS_PAGE:
                return new CacheGroupObjectsPage(obj);
            default:
                return null;
        }
    }

    public boolean arePagesResizable()
    {
        return true;
    }
    
    //Overridden so that the SQL text is not reformatted.
    protected boolean shouldFormatSQLText()
    {
        return false;
    }
    
    
}
