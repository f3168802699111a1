/*
 * Creates a disaster-recovery standby configuration by driving backend config, site and resource
 * objects through a fixed sequence of calls, and writes a localized line to a progress dialog
 * before each step. addDRConfiguration is the entry point. In full mode it adds the config, the
 * primary site, the standby site and both database resources, then enables the whole config.
 * addSite() sets a flag so that only the standby site and its resource are added and enabled. Each
 * step records a message key and name in shared fields before its backend calls, so the catch
 * blocks can report which step failed. Property maps must be supplied through the setters before
 * the run starts.
 */
package oracle.sysman.vtt.standby;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The object that creates a Standby Configuration via VBO calls
 * and reports its progress to a progress dialog.
 */

public class CreateStandbyConfig { 

  /**
   * Session passed to every backend wrapper that is built here, and used by removeDest to run its
   * DDL.
   */
  private VdbIDLSession      prmySess; 
  private StandbyProgressDialog progDlg;
  private VboDBServer        server;

  /**
   * Assigned first by addConfig, then replaced in getSites by a config loaded by name; enable()
   * calls it in full mode.
   */
  private VboConfig          vboConfigObj;

  private VboSite            vboPrimarySiteObj;
  private VboSite            vboStandbySiteObj;

  /**
   * Inputs of the latest addDRConfiguration call, stored there so each step method can read them
   * without parameters.
   */
  private ConfigInfo         m_configInfo;
  private SiteInfo           m_primarySite;
  private SiteInfo           m_standbySite;

  /**
   * Message key of the step in progress; each step sets it and m_errorMessageArgs before its
   * backend calls. If addStandbySite fails, for example, the outer catch reports key "3835" with
   * the standby site's name as the argument.
   */
  private String             m_errorMessage;
  private String             m_errorMessageArgs;

  /**
   * Site list read from the config in getSites and searched by getSite.
   */
  private VboSiteInfo        sites[];
  /**
   * Resource infos found by getPrmyResource and getStbyResource; they are passed back to
   * setInitProperty when properties are set.
   */
  private VboResourceInfo    m_prmyDBResourceInfo;
  private VboResourceInfo    m_stbyDBResourceInfo;
  private VboResource        m_prmyDBResource;
  private VboResource        m_stbyDBResource;
  /**
   * Entries found by name in getSites; their id fields tie the resources and contexts to their
   * sites.
   */
  private VboSiteInfo        m_vboPrimarySite;
  private VboSiteInfo        m_vboStandbySite;
  /**
   * Set by addSite() and never cleared in this class, so later calls on the same instance also
   * skip the config and primary steps.
   */
  private boolean            addSite          = false;
  
  /**
   * When non-null, appended to log_archive_dest_ to name the parameter that removeDest clears
   * before enabling.
   */
  private String             removeDestID;
  /**
   * UID, UIDSeq and INUM are read from config properties at the end of getSites and stay null
   * until then.
   */
  private String             UID;
  private String             UIDSeq;
  private String             INUM;
  
  /**
   * Both maps stay null unless their setters are called; a null map makes the matching set*Props
   * method return at once.
   */
  private Hashtable prmyProps;
  private Hashtable stbyProps;

  
  /**
   * Only stores its arguments; no backend call happens until addDRConfiguration or addSite runs.
   */
  public CreateStandbyConfig(VdbIDLSession           prmySess, 
                             VboDBServer             server,
                             StandbyProgressDialog   progDlg,
                             String                  removeDestID)
  {
    this.prmySess        = prmySess;
    this.progDlg         = progDlg;
    this.server          = server;
    this.removeDestID    = removeDestID;
  }

  /**
   * Adds a standby site to an existing configuration.
   */
  public boolean addSite(ConfigInfo   configInfo,
                          SiteInfo     primarySite,
                          SiteInfo     standbySite)
  {   
      // The flag is set before delegating so that addDRConfiguration skips the config, the primary
      // site and the primary resource steps.
      addSite = true;
      return addDRConfiguration(configInfo, primarySite, standbySite);   
  }
  
  /**
   * AddDRConfiguration 
   * Creates and Enables the whole disaster recovery configuration.   
   * <p>
   * The configuration has to be created in the following steps:
   * <ul>
   *  <li>add Config
   *  <li>add Primary Site
   *  <li>add Standby Site
   *  <li>call gets for initializing the sites
   *  <li>add Primary Resource
   *  <li>add Standby Resource
   *  <li>enable Config 
   * </ul>
   * @param configInfo includes name, purpose of Config
   * @param primarySite includes site info. for Primary Site 
   * @param standbySite includes site info. for Standby Site
   */
  public boolean addDRConfiguration( ConfigInfo configInfo,
                                     SiteInfo primarySite,
                                     SiteInfo standbySite)
  {
    // These three are needed by every step; the dialog gets a message only when it exists, and the
    // trace records the failure in every case.
    if ((prmySess==null) || (server==null) || (progDlg==null)) {
      VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: null parameter.. ");
      if (progDlg != null) {
        progDlg.writeProgress(
          VxxUtil.stbyVboMsgBundle.getMessage("0117", false) +
          ": invalid parameters");
      }
      return false;
    }

    m_configInfo     = configInfo;
    m_primarySite    = primarySite;
    m_standbySite    = standbySite;
        
    try {

      // Full mode only: the config and primary site must exist before the standby site is added to
      // them.
      if (!addSite) {
        addConfig();
        addPrimarySite();
      }

      addStandbySite();
      // Must run after the site adds and before any resource step, because those steps read the
      // site ids and resource infos that it looks up.
      getSites();      
      if (!addSite) 
      {
         addPrimaryDBResource();
         getPrmyResource();        
      }
      // Runs in both modes; in addSite mode m_prmyDBResource was never created, so setPrimaryProps
      // builds its own resource object instead.
      setPrimaryProps();
      addStandbyDBResource();
      getStbyResource();
      setStandbyProps();

      // Failures from removeDest and enable are traced here and make the method return false.
      try {
        // The archive destination is cleared before enable, so enable runs against the updated
        // parameter.
        if (removeDestID != null) {
          removeDest();
        }
        enable();
      }
      catch (VtoCreationFailureException vcf) {
        VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VtoCreationFailureException on enable: " + vcf.reason);
        return false;
      }
      catch (VboInitFailureException vbife) {        
        VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VboInitFailureException on enable: " + vbife.reason);        
        return false;
      }
      catch (VboDataSourceUpdateException  vdsue) {
        VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VboDataSourceUpdateException on enable: " + vdsue.reason);        
        return false;
      }
      catch (VxxStandbyException vxxe) {
        VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VxxStandbyException on enable: " + vxxe.getMessage());        
        return false;
      }

      // Reached only when every step, including enable, completed without an exception.
      return true;
    }
    catch (VtoCreationFailureException vcf) {
      VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VtoCreationFailureException ");
      Object [] messageArgs = {m_errorMessageArgs};
      progDlg.writeProgress(
        VxxUtil.stbyMsgBundle.getMessage(m_errorMessage, false, messageArgs));
      progDlg.writeProgress(vcf.reason);
      return false;
    }
    catch (VboInsufficientInitException viie) {
      VxxtTRACE.out("CreateStandbyConfig::AddDRConfiguration: VboInsufficientInitException ");
      Object[] necessaryArgs = new Object[1]; 
      // The exception's necessaryInit value is wrapped and formatted into message "2013" of the
      // "Vto" bundle to build the reason line.
      necessaryArgs[0] = new Integer(viie.necessaryInit);
      String reason;
         reason = new MessageBundle("Vto").getMessage("2013", true, necessaryArgs);
      Object [] messageArgs = {m_errorMessageArgs};
      progDlg.writeProgress(
        VxxUtil.stbyMsgBundle.getMessage(m_errorMessage, false, messageArgs));
      progDlg.writeProgress(reason);
      return false;
    }
    catch (VboInitFailureException vbife) {
    	VxxtTRACE.out("CreateStandbyConfig::addSite(): VboInitFailureException");
        Object [] messageArgs = {m_errorMessageArgs};
        progDlg.writeProgress(
          VxxUtil.stbyMsgBundle.getMessage(m_errorMessage, false, messageArgs));
        progDlg.writeProgress( vbife.reason);
      return false;
    }
    catch (VboDataSourceUpdateException  vdsue) {
    	VxxtTRACE.out("CreateStandbyConfig::addSite(): VboInitFailureException");
        Object [] messageArgs = {m_errorMessageArgs};
        progDlg.writeProgress(
          VxxUtil.stbyMsgBundle.getMessage(m_errorMessage, false, messageArgs));
        progDlg.writeProgress( vdsue.reason);
      return false;
    }
    catch (VboValidateException vbve) {
    	VxxtTRACE.out("CreateStandbyConfig::addSite(): VboValidateException");
        Object [] messageArgs = {m_errorMessageArgs};
        progDlg.writeProgress(
          VxxUtil.stbyMsgBundle.getMessage(m_errorMessage, false, messageArgs));
        progDlg.writeProgress(vbve.reason);
      return false;  
    }
  }
  
  private void removeDest() throws VxxStandbyException {
    String   sql;
    // With removeDestID "2" this builds ALTER SYSTEM SET log_archive_dest_2 = '' SCOPE=BOTH, which
    // empties that parameter in memory and in the server parameter file.
    sql = "ALTER SYSTEM SET log_archive_dest_"+removeDestID+" = '' SCOPE=BOTH";
    VxxtTRACE.out("CreateStandbyConfig.removeDest(): sql = " + sql);
    VxxUtil.executeDDL(prmySess, sql);    
  }
  
  /**
   *  Enables the newly added Config,Site,Resource
   */
  public void enable( ) 
  throws VtoCreationFailureException, VboInitFailureException, VboDataSourceUpdateException
  {

    // In full mode the whole config is enabled; in addSite mode only the new standby site is
    // enabled. In both cases progress message "3914" is written with the matching name.
    m_errorMessage = "3834";      
    if (!addSite) 
    {
       m_errorMessageArgs = m_configInfo.getName();
       progDlg.writeProgress(
         VxxUtil.stbyMsgBundle.getMessage("3914", false, new Object[]{m_errorMessageArgs}));
       
       vboConfigObj.enable();
    }
    else
    {
       m_errorMessageArgs = m_standbySite.getName();
       progDlg.writeProgress(
         VxxUtil.stbyMsgBundle.getMessage("3914", false, new Object[]{m_errorMessageArgs}));
      vboStandbySiteObj.enable();    
    }
  }
   
  /**
   * add vbo config object
   */
  public void addConfig()
  throws VtoCreationFailureException, VboInitFailureException, 
         VboInsufficientInitException
  {
    m_errorMessageArgs = m_configInfo.getName();
    m_errorMessage = "3834";

    // A new Config wrapper built from the session and server supplies the backend object that the
    // config is added through.
    vboConfigObj = 
         VboConfigHelper.narrow(
             new Config(
                 prmySess,
                 server).getBackendObj());

    progDlg.writeProgress(
         VxxUtil.stbyMsgBundle.getMessage("3826", false,new Object[]{m_errorMessageArgs}));
   
    VboConfigInfo vboInfo =m_configInfo.getVboInfo();
    // The default state is forced to ONLINE before the add, whatever the info object held.
    vboInfo.default_state = "ONLINE";
    vboConfigObj.addConfig( vboInfo); 
  }

  /**
   * UID, UIDSeq and INUM getters return values only after getSites has completed.
   */
  public String getUID()
  {
    return UID;
  }

  public String getUIDSeq()
  {
    return UIDSeq;
  }

  public String getINUM()
  {
    return INUM;
  }

  
  /**
   * add vbo primary site object
   */
  public void addPrimarySite( ) 
  throws VtoCreationFailureException, VboInitFailureException
  {
    m_errorMessageArgs = m_primarySite.getName();
    m_errorMessage = "3835";      
    
    // Each call builds a fresh site backend object; addSite then registers the site described by
    // the caller's info.
    vboPrimarySiteObj = 
          VboSiteHelper.narrow((new Site(prmySess,server))
          .getBackendObj());

    progDlg.writeProgress(
          VxxUtil.stbyMsgBundle.getMessage("3827", false, new Object[]{m_errorMessageArgs}));

    vboPrimarySiteObj.addSite(
         m_primarySite.getVboInfo());
  }

  /**
   * add vbo standby site object
   */
  public void addStandbySite( ) 
  throws VtoCreationFailureException, VboInitFailureException
  {
    m_errorMessageArgs = m_standbySite.getName();
    m_errorMessage = "3835";      

    vboStandbySiteObj = 
          VboSiteHelper.narrow((new Site(prmySess,server))
          .getBackendObj());

    progDlg.writeProgress(
          VxxUtil.stbyMsgBundle.getMessage("3827", false, new Object[]{m_errorMessageArgs}));

    vboStandbySiteObj.addSite(
         m_standbySite.getVboInfo());
  }

  /**
   * get all newly created sites that belong to the config
   */
  public void getSites( ) 
  throws VboInsufficientInitException, VboInitFailureException, 
         VtoCreationFailureException
  {
    m_errorMessageArgs = m_configInfo.getName();
    m_errorMessage = "3844";
    progDlg.writeProgress(
      VxxUtil.stbyMsgBundle.getMessage("3843", false, new Object[]{m_errorMessageArgs}));

    // The config is reloaded by name, which replaces the object from addConfig. This also gives
    // addSite mode a config object, because addConfig did not run there.
    vboConfigObj = VboConfigHelper.narrow(
             new Config(m_configInfo.getName(),null,prmySess,
               3, server).getBackendObj());
     
    // The config info is loaded before the site list is read from the same object.
    vboConfigObj.getConfigInfo(); 
    sites = vboConfigObj.getSites();
    // The primary is looked up only in full mode; in addSite mode m_vboPrimarySite is not set
    // here.
    if (!addSite) {
      // The argument is switched to the site's name before the lookup, so a not-found failure is
      // reported under "3844" with that name.
      m_errorMessageArgs = m_primarySite.getName();
      m_vboPrimarySite = getSite(m_primarySite.getName());      
      if (m_vboPrimarySite == null) {
        throw new VboInitFailureException(
          0, "Primary site not found", new String [0]);
      }
    }
    m_errorMessageArgs = m_standbySite.getName();
    m_vboStandbySite = getSite(m_standbySite.getName());

    if (m_vboStandbySite == null) {
      throw new VboInitFailureException(
        0, "Standby site not found ", new String [0]);
    }
    UID = vboConfigObj.getProperty("DRC_UNIQUE_ID");
    UIDSeq = vboConfigObj.getProperty("DRC_UNIQUE_ID_SEQUENCE");
    INUM = vboConfigObj.getProperty("MIV");
  }

  
  /**
   * Look for a site identified by name in the array of sites
   * @param name   name of site to locate..
   */
  private VboSiteInfo getSite(String name) {
    // Walks the array in order and returns the first site whose name matches exactly with equals;
    // returns null when sites is null or no entry matches.
    VboSiteInfo retval = null, info;
    
    if (sites != null) {
      for (int i=0; i<sites.length; i++) {
    	  info = sites[i];
        if ( info.name.equals(name) ) {
          retval = info;
          break;
        }
      }
    }    
    return retval;
  }
  
  
  public void getPrmyResource()
  throws VboInsufficientInitException, VboInitFailureException, 
         VtoCreationFailureException
  {   // primary already exist
      // In addSite mode the primary resource already exists, so nothing is looked up.
      if (addSite) 
        return;
    
      m_errorMessageArgs = m_configInfo.getName();
      m_errorMessage = "3844";
 
      vboPrimarySiteObj = VboSiteHelper.narrow(new Site(
          m_primarySite.getName(), null, prmySess,   
          0,
          server).getBackendObj());
      // The id from getSites is stored on the site info before the context is built, so the
      // context carries it; init(3) then runs before resources are read.
      m_primarySite.setObjectID(m_vboPrimarySite.id);
      vboPrimarySiteObj.setObjectContext(new StandbyContext(m_primarySite).getContext());
      vboPrimarySiteObj.init(3);
      // The first resource listed for the site is treated as its database resource.
      m_prmyDBResourceInfo = vboPrimarySiteObj.getResources()[0]; 
      if (m_prmyDBResourceInfo == null) {
        throw new VboInitFailureException(
          0, "Primary db resource not found", new String [0]);
      }      
  }

  public void getStbyResource()
  throws VboInsufficientInitException, VboInitFailureException, 
         VtoCreationFailureException
  {
      m_errorMessageArgs = m_configInfo.getName();
      m_errorMessage = "3844";

      vboStandbySiteObj = VboSiteHelper.narrow(new Site(
          m_standbySite.getName(), null, prmySess,   
          0, 
          server).getBackendObj());
      m_standbySite.setObjectID(m_vboStandbySite.id);

      vboStandbySiteObj.setObjectContext(new StandbyContext(m_standbySite).getContext());
      vboStandbySiteObj.init(3);
     
      m_stbyDBResourceInfo = vboStandbySiteObj.getResources()[0];
      if (m_stbyDBResourceInfo == null) {
        throw new VboInitFailureException(
          0, "Standby db resource not found ", new String [0]);
      }
  }
  
  
  
  /**
   *  assumes vbo site object created for Primary Site and objectId 
   *  obtained ..
   */
   public void addPrimaryDBResource( ) 
   throws VtoCreationFailureException, VboInitFailureException, 
          VboDataSourceUpdateException, VboInsufficientInitException
   {
     // The primary starts in READ-WRITE-XPTON. Its default state depends on the standby type:
     // "physical" gives PHYSICAL-APPLY-ON, and any other value gives LOGICAL-APPLY-ON.
     DBResourceInfo dbRes = m_primarySite.getDBRes();
     m_errorMessageArgs = dbRes.getName();
     m_errorMessage = "3836";      
     //set dbRes state and defaultState before adding..
     dbRes.setState("READ-WRITE-XPTON");
     if (m_primarySite.getStandbyType().equals("physical"))
        dbRes.setDefaultState("PHYSICAL-APPLY-ON"); 
     else
       dbRes.setDefaultState("LOGICAL-APPLY-ON");

     m_prmyDBResource= VboResourceHelper.narrow((new DBResource(
       prmySess,server)).getBackendObj());
     
     progDlg.writeProgress(
          VxxUtil.stbyMsgBundle.getMessage("3828", false, new Object[]{m_errorMessageArgs}));

     // The resource is attached to the primary site id that getSites found.
     m_prmyDBResource.addDBRes(
       dbRes.getVboInfo(), //takes care of context..(MO)
       m_vboPrimarySite.id); 
   }
   
   private void setPrimaryProps() 
   throws VboInsufficientInitException, VboDataSourceUpdateException, 
          VboInitFailureException, VtoCreationFailureException,
          VboValidateException
   {  
      if (prmyProps == null)
         return;
      VboResource vboPrmyDBResource = null;
      // addSite path: the primary's resource must be located and initialized here, because no
      // primary resource was added in this run.
      if (addSite) {
        //set vbo properties on the primary site being added
        //dbResource needs init..
        String dbResName = null;
        VboEnumInfo resources[] = m_primarySite.getVboResourceList();

        if (resources != null) {
          VboEnumInfo r;
          for (int i=0; i<resources.length; i++) {
            r = resources[i];
             String name = r.name;
             // Finds the first listed resource whose name equals the primary's database resource
             // name; it stays null if there is none.
             if (m_primarySite.getDBResName().equals(name)) {
               dbResName = name;
               break;
             }
          }
        }
        if (dbResName != null) {
          VboEnumInfo rEnum = m_primarySite.getResourceEnum(dbResName);
  
          StandbyContext prmyDBResourceContext = 
            new StandbyContext(m_primarySite, rEnum);
  
          vboPrmyDBResource = VboResourceHelper.narrow(
                new DBResource(m_primarySite.getDBResName(),
                              prmyDBResourceContext,
                              prmySess,
                              0,
                              server).getBackendObj());
          vboPrmyDBResource.setObjectContext(prmyDBResourceContext.getContext());
          // init(1) prepares the resource before properties are set on it.
          vboPrmyDBResource.init(1);
        }
        if (vboPrmyDBResource == null) {
          throw new VboInitFailureException(
            0, "Primary db resource not found", new String [0]);
        }
      }
      
     // Iterate through the values ..
      VboPropertyInfo p;
      String key, val;
      
      // Hashtable enumeration order is unspecified, so properties may be applied in any order;
      // each one is a separate backend call.
      Enumeration keys = prmyProps.keys();      
      while(keys.hasMoreElements()) {
         key = (String) keys.nextElement();
         val = (String) prmyProps.get(key);
         
         VxxtTRACE.out("Setting property " + key + " to " + val + ";");
         
         p = new VboPropertyInfo(key, val);
         
         // addSite path: each property is set and then pushed with updateDataSource(true) before
         // the next one is handled.
         if (addSite && vboPrmyDBResource != null) {
           VxxtTRACE.out("\tsetting vbo property");
           vboPrmyDBResource.setProperty(p);
           vboPrmyDBResource.updateDataSource(true);
           continue;
         }
         // Full mode: the property is set through the resource added earlier, using the site name
         // and id from getSites and the info from getPrmyResource.
         m_prmyDBResource.setInitProperty(m_primarySite.getName() , 
           m_vboPrimarySite.id, 
           p, m_prmyDBResourceInfo);         
      }
   }

  
  /**
   *  assumes vbo site object created for Standby Site and objectId 
   *  obtained..
   */
   public void addStandbyDBResource() 
   throws VtoCreationFailureException, VboInitFailureException, 
          VboDataSourceUpdateException, VboInsufficientInitException
   {
     // A standby gets the same current and default state, chosen by an exact comparison with
     // "physical"; any other value gives the logical states.
     DBResourceInfo dbRes = m_standbySite.getDBRes();
     m_errorMessageArgs = dbRes.getName();
     m_errorMessage = "3836";

     if (m_standbySite.getStandbyType().equals("physical")) {
       dbRes.setState("PHYSICAL-APPLY-ON");
       dbRes.setDefaultState("PHYSICAL-APPLY-ON");      
     }
     else {
       dbRes.setState("LOGICAL-APPLY-ON");
       dbRes.setDefaultState("LOGICAL-APPLY-ON");           
     }

     m_stbyDBResource = VboResourceHelper.narrow((new DBResource(
       prmySess,server)).getBackendObj());

     progDlg.writeProgress(
          VxxUtil.stbyMsgBundle.getMessage("3828", false, new Object[]{m_errorMessageArgs}));
     
     // The resource is attached to the standby site id that getSites found.
     m_stbyDBResource.addDBRes(
       dbRes.getVboInfo(), //takes care of context..(MO)
       m_vboStandbySite.id); 
   }

   
  private void setStandbyProps() 
  throws VboInsufficientInitException, VboDataSourceUpdateException, 
         VboInitFailureException
  {
     if (stbyProps == null)
       return;
     VboResource vboStbyDBResource =null;

     // Iterate through the values ..
     VboPropertyInfo p;
     String key, val;

     Enumeration keys = stbyProps.keys();
     while(keys.hasMoreElements()) {
        key = (String) keys.nextElement();
        val = (String) stbyProps.get(key);

        p = new VboPropertyInfo(key, val);

        // Uses the resource added in addStandbyDBResource, the standby site id and the info from
        // getStbyResource; in both modes the standby resource was just added.
        m_stbyDBResource.setInitProperty(m_standbySite.getName(), m_vboStandbySite.id, 
           p, m_stbyDBResourceInfo);
     }  
  }

   
  /**
   * Must be called before addDRConfiguration to take effect. The map itself is stored and is read
   * when setPrimaryProps runs.
   */
  public void setPrmyProperties(Hashtable props) {
     prmyProps = props;    
  }

  
  /**
   * Same rule for the standby map, which setStandbyProps reads after the standby resource is
   * added.
   */
  public void setStbyProperties(Hashtable props) {
    stbyProps = props;
  }

  
}
