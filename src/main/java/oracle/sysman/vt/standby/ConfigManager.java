/*
 * Loads a standby configuration, its sites and their resources through backend objects reached
 * from Config, Site and DBResource wrappers over one session, and wraps the results in ConfigInfo
 * and SiteInfo items. The instance keeps state between calls. getConfig stores the config's site
 * list in sites, and getConfigInfo reads it. getSite stores the site's resource list in resources,
 * and the getResources methods read it, so each reader must run its loader first. getResource
 * keeps every initialized resource object in a table by id for later lookup through
 * getVboResource. In every method, the three backend exception types it catches are rethrown as
 * VxxStandbyException with code 0.
 */
package oracle.sysman.vt.standby;

import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Not reentrant: sites, resources and the resource table are overwritten by later calls, so
 * results from one call can be replaced by the next.
 */
public class ConfigManager {
    private String                        configName;
    StandbyXMLReader                      xr = new StandbyXMLReader();
    private VdbIDLSession                 configSess;
    private VboDBServer                   vboDBServer = null;
    /**
     * Replaced on every getConfig call and read by getConfigInfo right after; null until getConfig
     * first runs.
     */
    private VboSiteInfo[]                 sites;
    /**
     * Replaced by each successful getSite call, either with the backend's full list or with
     * entries built from the site's enum info.
     */
    private VboResourceInfo[]             resources;
    
    // Initialized VboResource objects, keyed by resource id
    private Hashtable m_vboResourcesTable = new Hashtable();
     
    /**
     * A null session is tolerated here; getSite and getSiteEnumWithEnabled check for it and return
     * null, but the config and resource methods pass it on unchecked.
     */
    public ConfigManager(VdbIDLSession session, VboDBServer dbInfra) {
        configSess = session;
        vboDBServer = dbInfra;
    } 
    
    /**
     * getConfig overwrites this with its own argument, so a name set here lasts only until the
     * next getConfig call.
     */
    public void setName(String name) {
        configName = name;
    }
    
    /**
     * getConfig must run first because it refreshes sites with this config's site list, which the
     * loop below copies into the item.
     */
    public ConfigInfo getConfigInfo(String name) throws VxxStandbyException {
        VboConfigInfo vbo = getConfig(name);
        ConfigInfo mItem = new ConfigInfo(vbo);
        // Only when sites is non-null are sites copied into the item; otherwise it carries none.
        if (sites != null) {
            for (int i=0;  i<sites.length;  i++) {
                mItem.addSite(sites[i]);
            }
        }
        
        /* target name property */
        mItem.setTargetName(StandbyUtil.getStandbyTree().getRepository().getConfig(configSess.getService()).
                            getTargetName());
        
        // The target name comes from the repository entry for the session's service, not from the
        // name argument.
        return mItem;
    }
    
    /**
     * Reads the unique id without calling init, so only the property lookup reaches the backend.
     * Integer.parseInt throws an unchecked NumberFormatException if the property is null or not
     * numeric, and that propagates to the caller.
     */
    public int getConfigUID(String name) throws VxxStandbyException  {
        

        try {
            Config myConfig = new Config(name, null, configSess, 0, vboDBServer);

            VboConfig vboConfig= VboConfigHelper.narrow(myConfig.getBackendObj());
            String prop = vboConfig.getProperty("DRC_UNIQUE_ID");
              return Integer.parseInt(prop);
            }
          
        catch (VtoCreationFailureException e) {
            VxxtTRACE.out("ConfigManager::getConfigUID(): VtoCreationFailureException ");
            // The creation failure's reason and data are passed through unchanged.
            VxxStandbyException vxx = new VxxStandbyException( 0, e.reason, e.data);
            throw vxx;
            }
        catch (VboInitFailureException ibe) {
            VxxtTRACE.out("ConfigManager::getConfigUID(): VboInitFailureException " +
                  ibe.reason);
            VxxStandbyException vxx = new VxxStandbyException( 0, ibe.reason, ibe.data);
            throw vxx;
        }
        catch (VboInsufficientInitException vte) {
            VxxtTRACE.out("ConfigManager::getConfig(): VboInsufficientInit ");
          
            // The message is message 2013 from the "Vto" bundle with the required init level as
            // its one argument. For example, necessaryInit 3 gives args {3}, and the formatted
            // text becomes the only reason.
            Object[] args = new Object[1];
            args[0] = new Integer(vte.necessaryInit);
            MessageBundle mbundle = new MessageBundle("Vto");
            String msgText = mbundle.getMessage("2013",true,args);
            String[] reasons = new String[1];
            reasons[0] = msgText;
            VxxStandbyException vxx = new VxxStandbyException( 0, vte.getMessage(), reasons);
            throw vxx;
        }
        
    }
    
    /**
     * Has side effects beyond its return value: it sets configName and replaces sites.
     */
    public VboConfigInfo getConfig(String name) throws VxxStandbyException  {
        VboConfig vboConfig = null;
        this.configName = name;
        VxxtTRACE.out("ConfigManager::getConfig(): getting config " + configName);

        try {
            Config myConfig = new Config(configName, null, configSess, 0, vboDBServer);

            vboConfig= VboConfigHelper.narrow(myConfig.getBackendObj());
            // Init level 3 must complete before getConfigInfo and getSites are called on this
            // object; a shortfall ends up as VboInsufficientInitException.
            vboConfig.init(3);

            VboConfigInfo confInfo= vboConfig.getConfigInfo();
            
            //now get list of sites in the config
            VxxtTRACE.out("ConfigManager::getting site list for config");
            // Stored rather than returned so getConfigInfo can attach the sites to the ConfigInfo
            // it builds.
            sites  = vboConfig.getSites();
            
            return confInfo;
            
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("ConfigManager::populateItemList(): VtoCreationFailureException ");
            VxxStandbyException vxx = new VxxStandbyException( 0, e.reason, e.data);
            throw vxx;
            
        } catch (VboInsufficientInitException vte) {
            VxxtTRACE.out("ConfigManager::getConfig(): VboInsufficientInit ");
          
            Object[] args = new Object[1];
            args[0] = new Integer(vte.necessaryInit);
            MessageBundle mbundle = new MessageBundle("Vto");
            String msgText = mbundle.getMessage("2013",true,args);
            String[] reasons = new String[1];
            reasons[0] = msgText;
            VxxStandbyException vxx = new VxxStandbyException( 0, vte.getMessage(), reasons);
            throw vxx;
            
        } catch (VboInitFailureException ibe) {
            VxxtTRACE.out("ConfigManager::getConfig(): VboInitFailureException " +
                    ibe.reason);
            VxxStandbyException vxx = new VxxStandbyException( 0, ibe.reason, ibe.data);
            throw vxx;
        }
        
    }
    
    /**
     * nInit is a bit mask passed to the site's init. Bit 2 also chooses where resources comes
     * from. The shown callers pass 1, 9 or 16; for example 9 & 2 is 0, so all of them take the
     * branch that builds entries from the enum info.
     */
    public VboSiteInfo getSite(StandbyContext myContext, int nInit) throws VxxStandbyException  {
        VboSite vboSite = null;
        String siteName = myContext.getContext().objectName;
        VxxtTRACE.out("ConfigManager::getSite(): getting site " + siteName);

        
        // On either early return the resources field keeps whatever the previous call stored.
        // getResourcesForSite, getResourcesDeepForSite and getSiteEnum then return null.
        if (configSess == null || ! configSess.isRealConnection()) {
          VxxtTRACE.out("ConfigManager::getSite() invalid session");
          return null;
        }
        // A real connection can still lack a CORBA session; the backend objects below are reached
        // through it, so that case also returns null.
        if (configSess.getCORBASession() == null) {
          VxxtTRACE.out("ConfigManager::getSite() invalid session");
          return null;
        }
        
        try {
            Site mySite = new Site(siteName, myContext, configSess, 0, vboDBServer);

            vboSite= VboSiteHelper.narrow(mySite.getBackendObj());
            // The context must be set before init so the backend object is resolved within the
            // site's context rather than by name alone.
            vboSite.setObjectContext(myContext.getContext());
            vboSite.init(nInit);
            VboSiteInfo siteInfo = vboSite.getSiteInfo();

            // Any mask with bit 2 set asks the backend for full resource infos.
            if ((nInit & 2) > 0) {
                VxxtTRACE.out("ConfigManager::getting resources for site " + siteInfo.name);
                resources = vboSite.getResources();
            } else {
                // Build resource infos from the site's enum info
                int nResources = siteInfo.resources.length;
                // A site with no resources yields an empty array, not null, so callers add
                // nothing.
                resources = new VboResourceInfo[nResources];
                for (int i = 0; i<nResources; i++) {
                    VboEnumInfo enInfo = siteInfo.resources[i];
                    resources[i] = new VboResourceInfo();
                    resources[i].id = enInfo.id;
                    resources[i].name = enInfo.name;
                    resources[i].enabled = enInfo.enabled;
                    resources[i].intended_state = enInfo.state;
                    resources[i].status = enInfo.status;
                    resources[i].error_text = enInfo.error_text;
                    // The enum info has no manager type, so every built entry is marked
                    // "internal"; fields not copied stay at their defaults.
                    resources[i].manager_type = "internal";
                }
            }

            return siteInfo;
            
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("ConfigManager::getSite(): VtoCreationFailureException ");
            VxxStandbyException vxx = new VxxStandbyException( 0, e.reason, e.data);
            throw vxx;
            
        } catch (VboInsufficientInitException vte) {
            VxxtTRACE.out("ConfigManager::getSite(): VboInsufficientInit ");
          
            Object[] args = new Object[1];
            args[0] = new Integer(vte.necessaryInit);
            MessageBundle mbundle = new MessageBundle("Vto");
            String msgText = mbundle.getMessage("2013",true,args);
            String[] reasons = new String[1];
            reasons[0] = msgText;
            VxxStandbyException vxx = new VxxStandbyException( 0, vte.getMessage(), reasons);
            throw vxx;
            
        } catch (VboInitFailureException ibe) {
            VxxtTRACE.out("ConfigManager::getSite(): VboInitFailureException " +
                    ibe.reason);
            VxxStandbyException vxx = new VxxStandbyException( 0, ibe.reason, ibe.data);
            throw vxx;
        } 
    }
    
    /**
     * Uses init level 1; returns null when getSite rejects the session, and in that case the
     * resources field is left as is.
     */
    public SiteInfo getResourcesForSite(SiteInfo si) throws VxxStandbyException {
        VboSiteInfo vbo = getSite(new StandbyContext(si), 1);
        if (vbo == null) {
            return null;
        }
        SiteInfo itemSite = new SiteInfo(vbo);
        if (resources != null) {
            for (int i=0;  i<resources.length;  i++) {
                itemSite.addResource(resources[i]);
            }
        }
        return itemSite;
    }

    /**
     * Uses mask 9, then loads each resource in full through getResource. That means one backend
     * round trip per resource, and each one is also registered in the resource table.
     */
    public SiteInfo getResourcesDeepForSite(SiteInfo si) throws VxxStandbyException {
        VboSiteInfo vbo = getSite(new StandbyContext(si), 9);
        if (vbo == null) {
            return null;
        }
        SiteInfo itemSite = new SiteInfo(vbo);
        if (resources != null) {
            for (int i=0;  i<resources.length;  i++) {
                ResourceInfo ri = new ResourceInfo(resources[i]);
                // The parent link gives the resource context its site, which getResource passes to
                // the backend object.
                ri.setParent(itemSite);
                itemSite.addResource(getResource(new StandbyContext(ri)));
            }
        }
        return itemSite;
    }
    
    /**
     * Mask 16 gives the site info with its resource enum; the resources field is still replaced
     * but not used here.
     */
    public SiteInfo getSiteEnum(SiteInfo si) throws VxxStandbyException {
        VboSiteInfo vbo = getSite(new StandbyContext(si), 16);
        if (vbo == null) {
            return null;
        }
        return new SiteInfo(vbo);
    }
    
    
    /**
     * Always inits at level 1. The initialized object is stored under its id, so a later call for
     * the same id replaces the earlier entry.
     */
    public VboResourceInfo getResource(StandbyContext myContext) throws VxxStandbyException  {
        VboResource vboResource = null;
        String resourceName = myContext.getContext().objectName;
        VxxtTRACE.out("ConfigManager::getResource(): getting resource " + resourceName);

        try {
            DBResource myResource = new DBResource(resourceName, myContext, configSess, 0, vboDBServer);

            vboResource= VboResourceHelper.narrow(myResource.getBackendObj());
            vboResource.setObjectContext(myContext.getContext());
            vboResource.init(1);

            VboResourceInfo resInfo = vboResource.getResourceInfo();
            VxxtTRACE.out("ConfigManager::returning resource " + resInfo.name);
            // Kept so getVboResource can hand back the live backend object without creating and
            // initializing it again.
            m_vboResourcesTable.put(resInfo.id, vboResource);
            return resInfo;
            
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("ConfigManager::getResource(): VtoCreationFailureException ");
            VxxStandbyException vxx = new VxxStandbyException( 0, e.reason, e.data);
            throw vxx;
            
        } catch (VboInsufficientInitException vte) {
            VxxtTRACE.out("ConfigManager::getResource(): VboInsufficientInit ");
          
            Object[] args = new Object[1];
            args[0] = new Integer(vte.necessaryInit);
            MessageBundle mbundle = new MessageBundle("Vto");
            String msgText = mbundle.getMessage("2013",true,args);
            String[] reasons = new String[1];
            reasons[0] = msgText;
            VxxStandbyException vxx = new VxxStandbyException( 0, vte.getMessage(), reasons);
            throw vxx;
            
        } catch (VboInitFailureException ibe) {
            VxxtTRACE.out("ConfigManager::getResource(): VboInitFailureException " +
                    ibe.reason);
            VxxStandbyException vxx = new VxxStandbyException( 0, ibe.reason, ibe.data);
            throw vxx;
        } 
    }
    
    /**
     * Returns null for any id that no earlier getResource call stored.
     */
    public VboResource getVboResource(String resID) {
        VboResource vboResource = null;
        // The containsKey check makes a missing id give null instead of a cast of a missing entry.
        if (m_vboResourcesTable != null && m_vboResourcesTable.containsKey(resID)) {
            vboResource = (VboResource)m_vboResourcesTable.get(resID);
        }
        return vboResource;
    }
    
    public String getPrimarySiteDBResID() throws VxxStandbyException {
        // Chains config, primary site, site resources and DB resource enum. Along the way it
        // replaces configName, sites and resources, and a null from getResourcesForSite ends in a
        // NullPointerException here.
        return getResourcesForSite(getConfigInfo("").getPrimary()).getDBResourceEnum().id;
    }
    
    public VboResourceInfo getPrimaryRes() throws VxxStandbyException {
        // Same chain as getPrimarySiteDBResID, but it returns the DB resource's full info instead
        // of only its id.
        return getResourcesForSite(getConfigInfo("").getPrimary()).getDBRes().getVboInfo();
    }    

    /**
     * Repeats getSite's session checks and mask 16 init. It leaves the resources field untouched
     * and fills in each enum entry's enabled flag from a separate property lookup.
     */
    public SiteInfo getSiteEnumWithEnabled(SiteInfo si) throws VxxStandbyException {
        
        StandbyContext myContext = new StandbyContext(si);
        VboSite vboSite = null;
        String siteName = myContext.getContext().objectName;
        VxxtTRACE.out("ConfigManager::getSiteEnumWithEnabled(): getting site " + siteName);

        if (configSess == null || ! configSess.isRealConnection()) {
          VxxtTRACE.out("ConfigManager::getSiteEnumWithEnabled() invalid session");
          return null;
        }
        if (configSess.getCORBASession() == null) {
          VxxtTRACE.out("ConfigManager::getSiteEnumWithEnabled() invalid session");
          return null;
        }
        
        try {
            Site mySite = new Site(siteName, myContext, configSess, 0, vboDBServer);

            vboSite= VboSiteHelper.narrow(mySite.getBackendObj());
            vboSite.setObjectContext(myContext.getContext());
            vboSite.init(16);
            VboSiteInfo siteInfo = vboSite.getSiteInfo();

            int nResources = siteInfo.resources.length;
            for (int i = 0; i<nResources; i++) {
                VboEnumInfo enInfo = siteInfo.resources[i];
                // One property call per resource, keyed by the resource id. It replaces whatever
                // enabled value the enum info carried.
                siteInfo.resources[i].enabled = vboSite.getPropertyUsingID("ENABLED", siteInfo.resources[i].id);
            }

            // The enum entries were changed in place, so the returned SiteInfo carries the
            // refreshed flags.
            return new SiteInfo(siteInfo);
            
        } catch (VtoCreationFailureException e) {
            VxxtTRACE.out("ConfigManager::getSite(): VtoCreationFailureException ");
            VxxStandbyException vxx = new VxxStandbyException( 0, e.reason, e.data);
            throw vxx;
            
        } catch (VboInsufficientInitException vte) {
            VxxtTRACE.out("ConfigManager::getSite(): VboInsufficientInit ");
          
            Object[] args = new Object[1];
            args[0] = new Integer(vte.necessaryInit);
            MessageBundle mbundle = new MessageBundle("Vto");
            String msgText = mbundle.getMessage("2013",true,args);
            String[] reasons = new String[1];
            reasons[0] = msgText;
            VxxStandbyException vxx = new VxxStandbyException( 0, vte.getMessage(), reasons);
            throw vxx;
            
        } catch (VboInitFailureException ibe) {
            VxxtTRACE.out("ConfigManager::getSite(): VboInitFailureException " +
                    ibe.reason);
            VxxStandbyException vxx = new VxxStandbyException( 0, ibe.reason, ibe.data);
            throw vxx;
        } 
        
    }    
}
