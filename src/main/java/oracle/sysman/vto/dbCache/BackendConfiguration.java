/*
 * Exposes a backend configuration object as a property-sheet node with a single general page.
 * getPageAt narrows the backend object to BackendConfig on each call and builds a new
 * BackendConfigGeneralPage for page 0.
 */
package oracle.sysman.vto.dbCache;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.dbCache.BackendConfig;
import oracle.sysman.vbo.dbCache.BackendConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.dbCache.pages.BackendConfigGeneralPage;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

//This object shows the property pages of the backend configuration.

public class BackendConfiguration extends VtoDBObject
{
    //Page declarations
    final public static int GENERAL_PAGE = 0;
    final public static int NUM_PAGES = 1;
    
    public BackendConfiguration(String logicalObjectName,
                                VdbIDLSession vdbSession,
                                int suppliedMode,
                                VboDBServer theDBServer)
        throws VtoCreationFailureException
    {
        // The first argument names the backend class this node is created for; creation failure
        // surfaces as VtoCreationFailureException.
        super("oracle.sysman.vbo.dbCache.BackendConfig", logicalObjectName, vdbSession, suppliedMode,theDBServer);
        
    }
    public String getType()
    {
        return "oracle_sysman_dbcache_config_backend";
    }
    
    public int getNumBasicPages()
    {
        // One page in both the basic and the advanced view, matching NUM_PAGES.
        return 1;
    }
    
    public int getNumAdvancedPages()
    {
        return 1;
    }

    public String getDisplayName()
    {
        return DbCacheMisc.getMessage("0007");
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(450, 350);
    }
    
    public VtoPropertyPage getPageAt(int pageNum)
    {
        BackendConfig config = BackendConfigHelper.narrow(getBackendObj());
        
        switch(pageNum)
        {
            case GENERAL_PAGE: return new BackendConfigGeneralPage(config);
        }

        // Any page number other than GENERAL_PAGE yields null.
        return null;
    }

    public boolean arePagesResizable()
    {
        return true;
    }
}
