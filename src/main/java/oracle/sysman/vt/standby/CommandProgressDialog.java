/*
 * Runs one standby-management command inside a modal progress dialog and writes its progress text
 * there. The constructor copies the target name, contexts, sessions and object type code from a
 * StandbyCommandHandler and builds up to three non-cancellable steps. The dialog then calls
 * execute, which picks a handler from the handler's execute type. Each handler builds a Config
 * (type 131), Site (132) or DBResource (133), narrows its backend object, acts on it, bounces any
 * databases the backend lists, and advances the steps. A log tail may run from startViewing until
 * stopViewing sets the done flag, which also silences writeToLog and onFailure.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.AddDRWizObject;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.DGProgressDialog;
import oracle.sysman.vtt.standby.DGProgressDialogClient;
import oracle.sysman.vtt.standby.ProcessCtrl;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.ViewLogDataV2;
import oracle.sysman.vtt.standby.ViewLogNode;
import oracle.sysman.vtt.standby.ViewLogWriter;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class CommandProgressDialog implements DGProgressDialogClient, ViewLogWriter
{

  /**
   * Filled by the static initializer from VxxUtil.stbyMsgBundle before any constructor runs;
   * supplies the dialog title and all button and status labels.
   */
  protected static MessageBundle m_msgBundle;
  /**
   * Created on first use by getImgBundle.
   */
  protected ImageBundle m_imgBundle;
  /**
   * Always this object, so the dialog calls back into this class for labels and execution.
   */
  protected DGProgressDialogClient m_progressClient;
  protected BufferedFrame m_frame;
  protected boolean m_success;
  /**
   * Set by stopViewing in its finally block; once true, writeToLog and onFailure add nothing more
   * to the dialog.
   */
  private boolean m_Done;
  /**
   * Configuration for the repository's current config, filled lazily by setSiteCtx, bounceDB,
   * onRestart, onResetBroker and the site-delete branch of execute; each of them reloads it only
   * while it is still null.
   */
  private ConfigInfo m_configInfo;
  private StandbyCommandHandler m_handler;
  /**
   * Object type code from the handler: 131 builds Config objects, 132 Site, 133 DBResource; -1
   * makes every handler return false without acting.
   */
  private int m_typeIndex;
  private StandbyTree m_tree;
  private String m_strTargetName;
  private StandbyContext m_ctx;
  /**
   * Context of the site whose log is tailed; set by setSiteCtx and read by startViewing.
   */
  private StandbyContext m_siteCtx;
  private VdbIDLSession m_sess;
  /**
   * When non-null, deletes first collect matching archive destination ids through this session.
   */
  private VdbIDLSession removeSess;
  private VboDBServer m_vboDbServer;
  DGProgressDialog m_progressDialog;
  /**
   * Step descriptions; the array length decides how many dialog steps exist, and only the first
   * three get a step object.
   */
  private String m_stepDesc[];
  /**
   * False when the site context has object id "0"; stopViewing only tears down a tail when this is
   * true.
   */
  private boolean m_contextValid;
  private int m_curSteps;
  /**
   * dest_id values gathered by determineDest for the sites being removed; returned by
   * getRemoveDestID.
   */
  private Vector removeDestID;
  /**
   * Query result cached after the first determineDest call, so a config delete over many sites
   * runs the query once.
   */
  private String destRes[][];
  /**
   * True only when the site host's architecture supports the tail viewer; gates both startViewing
   * and stopViewing.
   */
  private boolean m_V2LogMode;
  private ViewLogNode m_viewLogNode;
  private ViewLogDataV2 m_viewLogDataV2;
  private ConfigSessionManager m_configSessionManager;
  private StandbyTargetService m_stbyTS;

  /**
   * Builds the dialog immediately; steps must have at least one entry, because ds[0] is always
   * assigned and a zero-length array would throw here.
   */
  public CommandProgressDialog(StandbyCommandHandler handler, String steps[])
  {
    m_imgBundle = null;
    m_success = false;
    m_Done = false;
    m_configInfo = null;
    m_curSteps = 0;
    removeDestID = new Vector();
    m_V2LogMode = false;
    m_handler = handler;
    m_progressClient = this;
    m_stepDesc = steps;
    m_tree = m_handler.m_tree;
    m_frame = m_handler.m_frame;
    m_typeIndex = m_handler.m_typeIndex;
    m_strTargetName = m_handler.m_strTargetName;
    m_ctx = m_handler.m_ctx;
    m_sess = m_handler.m_sess;
    removeSess = m_handler.removeSess;
    m_vboDbServer = m_handler.m_vboDbServer;
    m_configSessionManager = m_tree.getConfigSessionManager();
    m_stbyTS = new StandbyTargetService(m_tree.getEMKey());
    // Modal progress dialog titled from the bundle, with this object as the client that supplies
    // labels and runs execute.
    m_progressDialog = new DGProgressDialog(m_frame, m_msgBundle.getMessage("3012", false), m_progressClient, true);
    // With one description only ds[0] is filled; with three, ds[0] to ds[2] are. Each extra step
    // lets a handler call nextStep once more.
    int nSteps = m_stepDesc.length;
    VtxProgressDialogStep ds[] = new VtxProgressDialogStep[nSteps];
    int stepIndex = 0;
    // Each step reads its description when the dialog asks, reports bounds 0, and cannot be
    // cancelled.
    ds[stepIndex++] = new VtxProgressDialogNoCancelStep()
    {

      public String getDescription()
      {
        return m_stepDesc[0];
      }

      public int getBounds()
      {
        return 0;
      }
    };
    if(nSteps > 1)
      ds[stepIndex++] = new VtxProgressDialogNoCancelStep()
      {

        public String getDescription()
        {
          return m_stepDesc[1];
        }

        public int getBounds()
        {
          return 0;
        }
      };
    if(nSteps > 2)
      ds[stepIndex++] = new VtxProgressDialogNoCancelStep()
      {

        public String getDescription()
        {
          return m_stepDesc[2];
        }

        public int getBounds()
        {
          return 0;
        }
      };
    // Title icon is loaded through the lazily created image bundle.
    Image titleIcon = getImgBundle().getImage("7001");
    m_progressDialog.create(true, titleIcon, null, ds);
  }

  /**
   * Chooses the site whose log is tailed: the primary for a config (131), the object's own context
   * for a site (132), and otherwise the site named by the context's parentName. Returns false when
   * the config or that site is missing. m_configInfo is still set when only the site lookup fails,
   * and execute relies on that when it checks the config separately.
   */
  boolean setSiteCtx()
  {
    m_configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
    if(m_configInfo == null)
      return false;
    VboStandbyContext vboCtx;
    switch(m_typeIndex)
    {
    case 131: 
      SiteInfo site = m_configInfo.getPrimary();
      if(site == null)
        return false;
      m_siteCtx = new StandbyContext(site);
      break;

    case 132: 
      m_siteCtx = m_ctx;
      break;

    default:
      vboCtx = m_ctx.getContext();
      site = m_configInfo.getSite(vboCtx.parentName);
      if(site == null)
        return false;
      m_siteCtx = new StandbyContext(site);
      break;
    }
    return true;
  }

  /**
   * Appends one line of text to the dialog's detail area.
   */
  void writeProgress(String s)
  {
    m_progressDialog.addText(s);
  }

  /**
   * An interruption while advancing is shown in a message box instead of being thrown to the
   * caller.
   */
  void nextStep()
  {
    try
    {
      m_progressDialog.nextStep();
    }
    catch(InterruptedException interruptedexception)
    {
      VxxUtil.displayExceptionBox(m_frame, interruptedexception);
    }
  }

  /**
   * Stops log viewing first, which sets m_Done, so tail output no longer mixes with the error
   * text. The reason is the localized message, else the reason field of the two Vbo exception
   * types, else a generic bundle message. For example, a VboInitFailureException with a null
   * localized message and reason R gives R, then R wrapped by message 3700, and that result
   * wrapped by the message with the given id.
   */
  void generateError(Exception e, String id)
  {
    stopViewing();
    Object args[] = new Object[1];
    if(e.getLocalizedMessage() != null)
      args[0] = e.getLocalizedMessage();
    else
    if(e instanceof VboDataSourceUpdateException)
      args[0] = ((VboDataSourceUpdateException)e).reason;
    else
    if(e instanceof VboInitFailureException)
      args[0] = ((VboInitFailureException)e).reason;
    else
      args[0] = VxxUtil.stbyMsgBundle.getMessage("3701", false);
    Object args2[] = new Object[1];
    args2[0] = VxxUtil.stbyMsgBundle.getMessage("3700", false, args);
    writeProgress(VxxUtil.stbyMsgBundle.getMessage(id, false, args2));
  }

  /**
   * Lazily creates the image bundle on first call and reuses it afterwards.
   */
  protected ImageBundle getImgBundle()
  {
    if(m_imgBundle == null)
      m_imgBundle = new ImageBundle("StandbyVto");
    return m_imgBundle;
  }

  /**
   * Dialog cancel hook; only ends log viewing, so any backend work already started is not rolled
   * back here.
   */
  public void cancelCleanup(DGProgressDialog dialog)
  {
    VxxtTRACE.out("CommandProgressDialog:Cancelcleanup");
    stopViewing();
  }

  public String getProcessingDoneMessage()
  {
    return m_msgBundle.getMessage("3361", false);
  }

  public String getProcessingFailedMessage()
  {
    return m_msgBundle.getMessage("3362", false);
  }

  public String getCancellingMessage()
  {
    return m_msgBundle.getMessage("3363", false);
  }

  public String getCancelledByUserMessage()
  {
    return m_msgBundle.getMessage("3364", false);
  }

  /**
   * Marks the dialog cancelled and returns empty text.
   */
  public String getForciblyTerminatedMessage()
  {
    m_progressDialog.setCancelled(true);
    return "";
  }

  public ImageLoader getImageLoader()
  {
    return null;
  }

  /**
   * Builds a new two-label array from the bundle on each call.
   */
  public String[] getCancelCloseButtonLabels()
  {
    String buttons[] = new String[2];
    buttons[0] = m_msgBundle.getMessage("3366", false);
    buttons[1] = m_msgBundle.getMessage("3367", false);
    return buttons;
  }

  public String[] getShowHideDetailsButtonLabels()
  {
    String buttons[] = new String[2];
    buttons[0] = m_msgBundle.getMessage("3368", false);
    buttons[1] = m_msgBundle.getMessage("3369", false);
    return buttons;
  }

  void moveBar(int n)
  {
    if(n > 100)
      n = 100;
  }

  /**
   * Runs on the dialog's behalf and returns whether the command succeeded. restarting is true for
   * every execute type except 14537, and that value is passed to startViewing. For delete (14506)
   * no site context is set up and no log is tailed. For other types the tail starts only when
   * setSiteCtx succeeds, but the command still runs if the config was found and only the site
   * lookup failed. A missing config stops the run with message 4039.
   */
  public boolean execute(DGProgressDialog progressDialog)
    throws Exception
  {
    VxxtTRACE.out("CommandProgressDialog::execute()");
    boolean retVal = false;
    boolean restarting = m_handler.m_executeType != 14537;
    if(m_handler.m_executeType != 14506)
    {
      String msg = VxxUtil.stbyMsgBundle.getMessage("3992", false);
      // Only 14537 gets message 3999; it also skips starting the tail here, because onRestart
      // starts it after reaching the site.
      if(!restarting)
        msg = VxxUtil.stbyMsgBundle.getMessage("3999", false);
      writeProgress(msg);
      if(setSiteCtx())
      {
        if(restarting)
          startViewing(restarting, m_sess);
      }
      if(m_configInfo == null)
      {
        writeProgress(VxxUtil.stbyMsgBundle.getMessage("4039", false));
        return false;
      }
    } else
    {
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("3993", false));
    }
    // Only 14537 reaches this two-second pause; an interruption just ends it early.
    if(!restarting)
      try
      {
        Thread.sleep(2000L);
      }
      catch(InterruptedException interruptedexception) { }
    switch(m_handler.m_executeType)
    {
    case 14504: 
      retVal = onVerify();
      break;

    case 14537: 
      retVal = onRestart();
      break;

    case 14541: 
      retVal = onResetBroker();
      break;

    // On success this branch advances an extra step for a config and, for a site, updates the tree
    // or repository using the config info cached before the delete.
    case 14506: 
      retVal = onDelete();
      // Calls the dialog directly, so an InterruptedException here leaves execute instead of being
      // shown in a box.
      if(retVal && m_typeIndex == 131)
        m_progressDialog.nextStep();
      if(retVal && m_typeIndex == 132)
      {
        if(m_configInfo == null)
          m_configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
        if(m_configInfo != null)
        {
          String connectName = m_configInfo.getConnectPoint();
          SiteInfo site = m_configInfo.getSite(m_strTargetName);
          if(site != null)
          {
            String targetName = site.getName();
            // Example: instance orcl on host h1 gives orcl_h1. When this matches the config's
            // connect point, the removed site was the connection point, so the whole config target
            // is disconnected instead of removing one site.
            String dbName = site.getInstanceName() + "_" + site.getHostName();
            if(connectName != null && connectName.equals(dbName))
            {
              targetName = m_configInfo.getTargetName();
              m_tree.doDisconnect(targetName);
            } else
            {
              String uid = null;
              Config cfg = new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
              VboConfig vboConfig = VboConfigHelper.narrow(cfg.getBackendObj());
              // The backend's DRC_UNIQUE_ID identifies the site in the repository; a non-numeric
              // value makes parseInt throw out of execute.
              uid = vboConfig.getProperty("DRC_UNIQUE_ID");
              if(uid != null)
                StandbyUtil.getStandbyTree().getRepository().removeSite(m_strTargetName, Integer.parseInt(uid));
            }
          }
        }
      }
      break;

    case 14532: 
    case 14527: 
    case 14528: 
    case 14531: 
      retVal = onSetState(m_handler.m_executeType);
      break;

    case 14530: 
    case 14529: 
      retVal = onEnableDisable(m_handler.m_executeType);
      break;

    default:
      VxxtTRACE.out("StandbyCommandHandler::execute ***** unknown command >>> " + m_handler.m_executeType);
      break;
    }
    VxxtTRACE.out("StandbyCommandHandler::execute(): complete");
    // Runs after every handler, including the default branch, so the done flag is set before the
    // dialog shows its final message.
    stopViewing();
    return retVal;
  }

  /**
   * Applies a state change to the object named by m_typeIndex and bounces each database the
   * backend reports as needing a restart. On success it advances two steps around verifyObject and
   * returns true. Only the four caught exception types are turned into dialog errors and false;
   * other exceptions propagate to execute.
   */
  private boolean onSetState(int cmdState)
  {
    boolean retVal = false;
    String msg = "";
    VxxtTRACE.out("CommandProgressDialog.onSetState for " + m_strTargetName + " " + cmdState);
    try
    {
      if(m_typeIndex != -1)
      {
        Config cfg;
        VboConfig vboConfig;
        VboConfigInfo vboConfigInfo;
        Vector siteList;
        VboTableInfo retTable;
        switch(m_typeIndex)
        {
        case 131: 
          // init(3) loads the config with its sites so that the ids returned by setState can be
          // mapped back to SiteInfo objects.
          cfg = new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          vboConfig = VboConfigHelper.narrow(cfg.getBackendObj());
          vboConfig.setObjectContext(m_ctx.getContext());
          vboConfig.init(3);
          vboConfigInfo = vboConfig.getConfigInfo();
          ConfigInfo config = new ConfigInfo(vboConfigInfo);
          VboSiteInfo vboSites[] = vboConfig.getSites();
          if(vboSites != null)
          {
            for(int i = 0; i < vboSites.length; i++)
            {
              config.addSite(vboSites[i]);
            }
          }
          // The returned table lists the ids of sites whose databases must be bounced; ids with no
          // matching site are skipped.
          retTable = vboConfig.setState(mapState(cmdState));
          siteList = VxxUtil.getSiteList(retTable);
          if(siteList != null && siteList.size() > 0)
          {
            for(Enumeration e = siteList.elements(); e.hasMoreElements();)
            {
              String nextSite = (String)e.nextElement();
              SiteInfo site = config.getSiteByID(nextSite);
              if(site != null)
                bounceDB(site);
            }

          }
          nextStep();
          vboConfig.verifyObject();
          nextStep();
          retVal = true;
          break;

        case 132: 
          Site site = new Site(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          VboSite vboSite = VboSiteHelper.narrow(site.getBackendObj());
          vboSite.setObjectContext(m_ctx.getContext());
          vboSite.init(1);
          retTable = vboSite.setState(mapState(cmdState));
          siteList = VxxUtil.getSiteList(retTable);
          if(siteList != null && siteList.size() > 0)
          {
            // For a site only the first listed id is checked, and it is bounced only if it is this
            // site's own id.
            String sid = (String)siteList.firstElement();
            VboSiteInfo vboSiteInfo = vboSite.getSiteInfo();
            SiteInfo siteInfo = new SiteInfo(vboSiteInfo);
            if(sid.equals(siteInfo.getSiteID()))
              bounceDB(siteInfo);
          }
          nextStep();
          vboSite.verifyObject();
          nextStep();
          retVal = true;
          break;

        case 133: 
          DBResource resource = new DBResource(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          VboResource vboResource = VboResourceHelper.narrow(resource.getBackendObj());
          vboResource.setObjectContext(m_ctx.getContext());
          vboResource.init(1);
          VboResourceInfo vboResourceInfo = vboResource.getResourceInfo();
          DBResourceInfo resourceInfo = new DBResourceInfo(vboResourceInfo);
          VboSiteInfo vboParentInfo = vboResource.getParentInfo();
          SiteInfo parentInfo = new SiteInfo(vboParentInfo);
          // A resource's state string depends on its parent site's role, so the parent info is
          // read before setState.
          retTable = vboResource.setState(mapDBState(parentInfo, cmdState));
          siteList = VxxUtil.getSiteList(retTable);
          if(siteList != null && siteList.size() > 0)
          {
            String sid = (String)siteList.firstElement();
            if(sid.equals(parentInfo.getSiteID()))
              bounceDB(parentInfo);
          }
          nextStep();
          vboResource.verifyObject();
          nextStep();
          retVal = true;
          break;
        }
      }
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboDataSourceUpdateException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    return retVal;
  }

  /**
   * 14528 maps to OFFLINE and 14532 to PAUSED; every other code, including 14527 and 14531, maps
   * to ONLINE.
   */
  private String mapState(int cmdState)
  {
    if(cmdState == 14528)
      return "OFFLINE";
    if(cmdState == 14532)
      return "PAUSED";
    else
      return "ONLINE";
  }

  /**
   * Maps a command code to a database state string for the given site. 14528 gives OFFLINE. 14531
   * gives READ-ONLY only on a physical standby; other roles fall through to ONLINE. 14532 gives
   * READ-WRITE on a primary, otherwise the physical or logical apply-ready state. Any other code
   * gives ONLINE. site must be non-null for 14531 and 14532.
   */
  public static String mapDBState(SiteInfo site, int cmdState)
  {
    if(cmdState == 14528)
      return "OFFLINE";
    if(cmdState == 14531)
    {
      if(site.isPhysicalStandby())
        return "READ-ONLY";
    } else
    if(cmdState == 14532)
    {
      String type = site.getType();
      if(type.equals("PRIMARY"))
        return "READ-WRITE";
      if(site.isPhysicalStandby())
        return "PHYSICAL-APPLY-READY";
      else
        return "LOGICAL-APPLY-READY";
    }
    return "ONLINE";
  }

  /**
   * Restarts the database of one site through a session opened to that site, which may prompt the
   * user for login. The same object type as the command is rebuilt on that session, so the bounce
   * runs against that site. The session is removed afterwards so it is not reused. A missing
   * config or session ends the call silently or with an error box; it does not change the caller's
   * result.
   */
  private void bounceDB(SiteInfo site)
  {
    try
    {
      if(m_configInfo == null)
        m_configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
      if(m_configInfo == null)
      {
        VxxtTRACE.out("CommandProgressDialog:onRestart - no config found for " + m_strTargetName);
        return;
      }
      String prompt = VxxUtil.stbyMsgBundle.getMessage("13240", false);
      String target = m_configSessionManager.getDiscoveredTarget(site);
      Object args3[] = new Object[1];
      args3[0] = target;
      String message = VxxUtil.stbyMsgBundle.getMessage("13241", false, args3);
      // The true flag, prompt and message are passed so the session manager can ask for
      // credentials naming the discovered target.
      VdbIDLSession sess = m_configSessionManager.createSessionIfNeeded(m_sess, m_configInfo, site, m_frame, true, prompt, message);
      if(sess == null)
      {
        VxxUtil.reportError(VxxUtil.stbyMsgBundle.getMessage("13242", false, args3));
        return;
      }
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("13087", false, args3));
      switch(m_typeIndex)
      {
      case 131: 
        Config cfg = new Config(m_strTargetName, m_ctx, sess, 0, m_vboDbServer);
        VboConfig vboConfig = VboConfigHelper.narrow(cfg.getBackendObj());
        vboConfig.setObjectContext(m_ctx.getContext());
        vboConfig.init(3);
        // Passes the instance name with the flags false and true; the same call is made in all
        // three branches.
        vboConfig.bounceDB(site.getInstanceName(), false, true);
        m_configSessionManager.removeSession(m_configInfo.getName(), site.getName());
        break;

      case 132: 
        Site oss = new Site(m_strTargetName, m_ctx, sess, 0, m_vboDbServer);
        VboSite vboSite = VboSiteHelper.narrow(oss.getBackendObj());
        vboSite.setObjectContext(m_ctx.getContext());
        vboSite.init(1);
        vboSite.bounceDB(site.getInstanceName(), false, true);
        m_configSessionManager.removeSession(m_configInfo.getName(), site.getName());
        break;

      case 133: 
        DBResource resource = new DBResource(m_strTargetName, m_ctx, sess, 0, m_vboDbServer);
        VboResource vboResource = VboResourceHelper.narrow(resource.getBackendObj());
        vboResource.setObjectContext(m_ctx.getContext());
        vboResource.init(1);
        vboResource.bounceDB(site.getInstanceName(), false, true);
        m_configSessionManager.removeSession(m_configInfo.getName(), site.getName());
        break;
      }
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboDataSourceUpdateException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
  }

  /**
   * Enables the object for code 14529 and disables it for any other code, then bounces the
   * databases listed in the returned table. Unlike onSetState, it neither verifies the object nor
   * advances steps. Returns true after the action and false when one of the caught exceptions
   * occurs.
   */
  private boolean onEnableDisable(int enableState)
  {
    boolean retVal = false;
    try
    {
      if(m_typeIndex != -1)
      {
        Config cfg;
        VboConfig vboConfig;
        VboConfigInfo vboConfigInfo;
        Vector siteList;
        switch(m_typeIndex)
        {
        case 131: 
          cfg = new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          vboConfig = VboConfigHelper.narrow(cfg.getBackendObj());
          vboConfig.setObjectContext(m_ctx.getContext());
          vboConfig.init(3);
          vboConfigInfo = vboConfig.getConfigInfo();
          ConfigInfo config = new ConfigInfo(vboConfigInfo);
          VboSiteInfo vboSites[] = vboConfig.getSites();
          if(vboSites != null)
          {
            for(int i = 0; i < vboSites.length; i++)
            {
              config.addSite(vboSites[i]);
            }
          }
          // Only the enable call yields a table of sites to bounce; after disable this stays null
          // when passed to getSiteList.
          VboTableInfo retTable = null;
          if(enableState == 14529)
            retTable = vboConfig.enable();
          else
            vboConfig.disable();
          siteList = VxxUtil.getSiteList(retTable);
          if(siteList != null && siteList.size() > 0)
          {
            for(Enumeration e = siteList.elements(); e.hasMoreElements();)
            {
              String nextSite = (String)e.nextElement();
              SiteInfo site = config.getSiteByID(nextSite);
              if(site != null)
                bounceDB(site);
            }

          }
          retVal = true;
          break;

        case 132: 
          Site objSite = new Site(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          VboSite vboSite = VboSiteHelper.narrow(objSite.getBackendObj());
          vboSite.setObjectContext(m_ctx.getContext());
          vboSite.init(1);
          retTable = null;
          if(enableState == 14529)
            retTable = vboSite.enable();
          else
            vboSite.disable();
          siteList = VxxUtil.getSiteList(retTable);
          if(siteList != null && siteList.size() > 0)
          {
            String sid = (String)siteList.firstElement();
            VboSiteInfo vboSiteInfo = vboSite.getSiteInfo();
            SiteInfo site = new SiteInfo(vboSiteInfo);
            if(sid.equals(site.getSiteID()))
              bounceDB(site);
          }
          retVal = true;
          break;

        case 133: 
          DBResource resource = new DBResource(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          VboResource vboResource = VboResourceHelper.narrow(resource.getBackendObj());
          vboResource.setObjectContext(m_ctx.getContext());
          vboResource.init(1);
          VboResourceInfo vboResourceInfo = vboResource.getResourceInfo();
          DBResourceInfo resourceInfo = new DBResourceInfo(vboResourceInfo);
          VboSiteInfo vboParentInfo = vboResource.getParentInfo();
          SiteInfo parentInfo = new SiteInfo(vboParentInfo);
          retTable = null;
          if(enableState == 14529)
            retTable = vboResource.enable();
          else
            vboResource.disable();
          siteList = VxxUtil.getSiteList(retTable);
          if(siteList != null && siteList.size() > 0)
          {
            String sid = (String)siteList.firstElement();
            if(sid.equals(parentInfo.getSiteID()))
              bounceDB(parentInfo);
          }
          retVal = true;
          break;
        }
      }
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboDataSourceUpdateException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    return retVal;
  }

  /**
   * Only a config (131) can be verified; its backend is verified without an explicit init. Any
   * other type is traced and returns false.
   */
  public boolean onVerify()
  {
    boolean retVal = false;
    try
    {
      if(m_typeIndex == -1)
        return retVal;
      switch(m_typeIndex)
      {
      case 131: 
        Config cfg = new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
        VboConfig vboConfig = VboConfigHelper.narrow(cfg.getBackendObj());
        vboConfig.verifyObject();
        retVal = true;
        break;

      default:
        VxxtTRACE.out("Verifying unknown object: " + m_typeIndex + ", " + m_strTargetName);
        retVal = false;
        break;
      }
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
      return retVal;
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
      return retVal;
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
      return retVal;
    }
    return retVal;
  }

  /**
   * Adds to removeDestID the dest_id of every archive destination whose destination text equals
   * the site's connect string. The comparison loop starts at index 1, so the first row returned by
   * executeQuery is never compared. Any exception, including a failed query, is swallowed, leaving
   * removeDestID with whatever was added so far.
   */
  private void determineDest(VboSiteInfo vboSiteInfo)
  {
    String query = "select destination, dest_id from v$archive_dest";
    try
    {
      if(destRes == null)
        destRes = VxxUtil.executeQuery(removeSess, query);
      if(destRes.length == 0)
        return;
      for(int i = 1; i < destRes.length; i++)
        if(vboSiteInfo.connect.equals(destRes[i][0]))
        {
          VxxtTRACE.out("CommandProgressDialog.determineDest(): site matches destination " + i);
          removeDestID.addElement(destRes[i][1]);
        }

    }
    catch(Exception exception) { }
  }

  /**
   * Returns the live vector, so callers see ids added by later deletes.
   */
  public Vector getRemoveDestID()
  {
    return removeDestID;
  }

  /**
   * Removes the object from the data source. When removeSess is set, the archive destinations
   * pointing at each affected site are gathered first, while the object's site info is still
   * readable. Returns true once removal finishes; the caught exceptions produce a dialog error and
   * false.
   */
  public boolean onDelete()
  {
    boolean retVal = false;
    try
    {
      if(m_typeIndex != -1)
      {
        Config cfg;
        VboConfig vboConfig;
        switch(m_typeIndex)
        {
        // A config delete gathers destinations for every site in it.
        case 131: 
          cfg = new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          if(removeSess != null)
          {
            vboConfig = VboConfigHelper.narrow(cfg.getBackendObj());
            vboConfig = VboConfigHelper.narrow(cfg.getBackendObj());
            VboSiteInfo vboSites[] = null;
            vboConfig.setObjectContext(m_ctx.getContext());
            vboConfig.init(3);
            vboSites = vboConfig.getSites();
            if(vboSites != null)
            {
              for(int i = 0; i < vboSites.length; i++)
                determineDest(vboSites[i]);
            }
          }
          cfg.removeFromDataSource();
          retVal = true;
          break;

        case 132: 
          Site osp = new Site(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          VboSite vboSite = VboSiteHelper.narrow(osp.getBackendObj());
          vboSite.setObjectContext(m_ctx.getContext());
          if(removeSess != null)
          {
            vboSite.setObjectContext(m_ctx.getContext());
            vboSite.init(1);
            determineDest(vboSite.getSiteInfo());
          }
          vboSite.removeFromDataSource();
          // A non-empty warning from the backend is shown with a title prefix; the removal still
          // counts as a success.
          String warning = vboSite.getWarningInfo();
          if(!warning.equals(""))
          {
            VxxtTRACE.out("Warning from remove site");
            String title = VxxUtil.stbyMsgBundle.getMessage("13223", false);
            warning = title + warning;
            VxxUtil.reportError(warning, 1);
          }
          retVal = true;
          break;

        // A resource delete gathers destinations for its parent site.
        case 133: 
          DBResource resource = new DBResource(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          VboResource vboResource = VboResourceHelper.narrow(resource.getBackendObj());
          if(removeSess != null)
          {
            vboResource.setObjectContext(m_ctx.getContext());
            vboResource.init(1);
            determineDest(vboResource.getParentInfo());
          }
          vboResource.removeFromDataSource();
          retVal = true;
          break;
        }
      }
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboDataSourceUpdateException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    return retVal;
  }

  /**
   * Restarts a resource's database (133 only; other types return false). The parent site session
   * is requested without prompting. If none exists and the session manager's reason mentions the
   * code in the comment below, the user is offered a startup, and the result of tryStartupDB is
   * returned from the end of the method. Otherwise the method starts the tail, pauses two seconds,
   * bounces through the site session, verifies, and advances two steps. The finally block removes
   * the config's session on every exit, including the early returns.
   */
  private boolean onRestart()
  {
    SiteInfo site = null;
    boolean retVal = false;
    String msg = "";
    VboConfig vboConfig = null;
    DBResource resource = null;
    boolean tryStartup = false;
    try
    {
      if(m_typeIndex == -1)
        return retVal;
      switch(m_typeIndex)
      {
      case 133: 
        if(m_configInfo == null)
          m_configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
        if(m_configInfo == null)
        {
          VxxtTRACE.out("CommandProgressDialog:onRestart - no config found for " + m_strTargetName);
          return false;
        }
        VboStandbyContext vboCtx = m_ctx.getContext();
        site = m_configInfo.getSite(vboCtx.parentName);
        if(site == null)
        {
          VxxtTRACE.out("CommandProgressDialog:onRestart - no site found for " + m_strTargetName + " : " + vboCtx.parentName);
          return false;
        }
        VdbIDLSession sess2 = m_configSessionManager.createSessionIfNeeded(m_sess, m_configInfo, site, m_frame, false);
        if(sess2 == null)
        {
          VxxtTRACE.out("CommandProgressDialog:onRestart - no session found for " + m_strTargetName);
          // ORA-01034: the database is down, so offer to start it up instead
          if(m_configSessionManager.getReason() != null && m_configSessionManager.getReason().indexOf("ORA-01034") != -1)
          {
            tryStartup = tryStartupDB(site);
            break;
          } else
          {
            return false;
          }
        }
        startViewing(false, m_sess);
        try
        {
          Thread.sleep(2000L);
        }
        catch(InterruptedException interruptedexception) { }
        // The resource is rebuilt on the site session so the bounce runs against that site, while
        // the log tail started above uses the original session.
        resource = new DBResource(m_strTargetName, m_ctx, sess2, 0, m_vboDbServer);
        VboResource vboResource = VboResourceHelper.narrow(resource.getBackendObj());
        vboResource.setObjectContext(m_ctx.getContext());
        vboResource.bounceDB(site.getInstanceName(), false, true);
        nextStep();
        vboResource.verifyObject();
        nextStep();
        return true;

      default:
        return retVal;
      }
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
      return retVal;
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
      return retVal;
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
      return retVal;
    }
    catch(VboDataSourceUpdateException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
      return retVal;
    }
    finally
    {
      m_configSessionManager.removeSession(m_configInfo.getTargetName());
    }
    return tryStartup;
  }

  /**
   * Resets the broker when a site (132) is the selected object: toggles broker start on all sites,
   * then verifies the config on the original session and advances two steps. Other types return
   * false. The finally block removes the config's session on every exit.
   */
  private boolean onResetBroker()
  {
    boolean retVal = false;
    String message = "";
    try
    {
      if(m_typeIndex == -1)
        return retVal;
      switch(m_typeIndex)
      {
      case 132: 
        if(m_configInfo == null)
          m_configInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
        if(m_configInfo == null)
        {
          VxxtTRACE.out("CommandProgressDialog.onResetBroker - no config found for " + m_strTargetName);
          return false;
        }
        retVal = doResetBroker(m_configInfo, m_configSessionManager, m_sess);
        if(retVal)
        {
          nextStep();
          Config cfg = new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
          VboConfig vboConfig = VboConfigHelper.narrow(cfg.getBackendObj());
          vboConfig.verifyObject();
          nextStep();
          retVal = true;
        }
        break;
      }
    }
    catch(VtoCreationFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
      return retVal;
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
      return retVal;
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
      return retVal;
    }
    finally
    {
      m_configSessionManager.removeSession(m_configInfo.getTargetName());
    }
    return retVal;
  }

  /**
   * Turns the broker start parameter off on the primary, then off and back on for each non-primary
   * site, and finally on again on the primary before waiting for the broker. With primary P and
   * standbys S1 and S2 the order is P off, S1 off, S1 on, S2 off, S2 on, P on, with at least 16
   * seconds of pauses in total. Sites without a session are skipped, and a primary without a
   * session is never toggled. Any VxxStandbyException stops the sequence and returns false;
   * sessions are removed in every case.
   */
  public static boolean doResetBroker(ConfigInfo configInfo, ConfigSessionManager configSessionManager, VdbIDLSession sess)
  {
    SiteInfo newInfo = null;
    VdbIDLSession primSess = null;
    VdbIDLSession newSess = null;
    try
    {
      BufferedFrame frame = StandbyUtil.getApp().getFrame();
      SiteInfo site = configInfo.getPrimary();
      if(site == null)
      {
        VxxtTRACE.out("CommandProgressDialog.doResetBroker - no site found for " + configInfo.getName());
        return false;
      }
      // True lets the session manager prompt for credentials; the same flag is used for each
      // standby below.
      primSess = configSessionManager.createSessionIfNeeded(sess, configInfo, site, frame, true);
      if(primSess != null)
        setDrsStart(primSess, "false", site);
      try
      {
        Thread.sleep(2000L);
      }
      catch(InterruptedException interruptedexception) { }
      Enumeration e;
      for(e = configInfo.getSiteList(); e.hasMoreElements();)
      {
        newInfo = (SiteInfo)e.nextElement();
        if(newInfo.isPrimary())
          continue;
        newSess = configSessionManager.createSessionIfNeeded(sess, configInfo, newInfo, frame, true);
        if(newSess == null)
        {
          VxxtTRACE.out("CommandProgressDialog.onResetBroker - skippin, no session found for " + newInfo.getName());
          continue;
        }
        setDrsStart(newSess, "false", newInfo);
        try
        {
          // The longer pause keeps the broker stopped for a while before it is restarted on this
          // site.
          Thread.sleep(5000L);
        }
        catch(InterruptedException interruptedexception1) { }
        setDrsStart(newSess, "true", newInfo);
        try
        {
          Thread.sleep(2000L);
        }
        catch(InterruptedException interruptedexception2) { }
      }

      if(primSess != null)
      {
        setDrsStart(primSess, "true", site);
        // Waits on the primary session for the broker once it is running again.
        VxxUtil.waitForDR(primSess);
      }
    }
    catch(VxxStandbyException e)
    {
      VxxtTRACE.out(e);
      return false;
    }
    finally
    {
      configSessionManager.removeSession(configInfo.getTargetName());
    }
    return true;
  }

  /**
   * Starts tailing the broker log of the site in m_siteCtx into the dialog; setSiteCtx must have
   * run first. A context with object id "0" is treated as invalid and nothing starts. An unknown
   * architecture is only traced and then handed to isV2LogMode, which decides whether the tail
   * runs at all. If there is no control object and a login error is recorded, that error text is
   * shown instead. Every Throwable is swallowed, so a viewing failure never stops the command.
   */
  public void startViewing(boolean restarting, VdbIDLSession sess)
  {
    try
    {
      VboStandbyContext vboCtx = m_siteCtx.getContext();
      m_contextValid = true;
      if(vboCtx.objectID.equals("0"))
        m_contextValid = false;
      if(!m_contextValid)
      {
        VxxtTRACE.out("CommandProgressDialog:startViewing Invalid site id");
        return;
      }
      SiteInfo site = (SiteInfo)m_siteCtx.getStandbyInfo();
      String arch = m_stbyTS.getArchForNode(site.getHostName());
      if(arch == null)
        VxxtTRACE.out("CommandProgressDialog:startViewing() Cannot determine node architecture");
      m_V2LogMode = VxxUtil.isV2LogMode(arch);
      if(!m_V2LogMode)
        return;
      m_viewLogNode = new ViewLogNode(m_frame, m_tree, site.getHostName(), getPerlHome(site), false);
      if(m_viewLogNode.getCtrlObject() != null || ProcessCtrl.getLoginErr() == null)
      {
        // The view writes back through this object's writeToLog and also holds the dialog itself.
        m_viewLogDataV2 = new ViewLogDataV2(restarting, m_frame, sess, m_siteCtx, m_viewLogNode.getCtrlObject(), null, this, "TAIL_FILE", null, false);
        m_viewLogDataV2.setProgressDialog(m_progressDialog);
        m_viewLogDataV2.startViewing();
      } else
      {
        String loginErr = ProcessCtrl.getLoginErr();
        m_progressDialog.addText(loginErr);
        return;
      }
    }
    catch(Throwable t)
    {
      VxxtTRACE.out("CommandProgressDialog:startViewing Throwable");
    }
  }

  /**
   * Looks up the home directory for the site's discovered target, falling back to a lookup by TNS
   * address; either lookup may yield null.
   */
  private String getPerlHome(SiteInfo site)
  {
    String oraHome = null;
    String targetName = m_configSessionManager.getDiscoveredTarget(site);
    oraHome = m_stbyTS.getOracleHome(targetName);
    if(oraHome == null)
      oraHome = m_stbyTS.getOHome(site.getTNSAddr());
    return oraHome;
  }

  /**
   * Stops the tail only if startViewing actually created it. m_Done is set in the finally block,
   * even after a failure, so later log lines and the failure message are dropped.
   */
  public void stopViewing()
  {
    try
    {
      if(m_contextValid)
        if(m_V2LogMode)
          if(m_viewLogDataV2 != null)
          {
            m_viewLogDataV2.stopViewing();
            m_viewLogNode.killCtrlObject();
          }
    }
    catch(Throwable t)
    {
      VxxtTRACE.out("CommandProgressDialog:stopViewing Throwable");
    }
    finally
    {
      m_Done = true;
    }
  }

  /**
   * Receives tail text from the log viewer; after stopViewing it is ignored.
   */
  public void writeToLog(String text)
  {
    if(!m_Done)
      m_progressDialog.addText(text);
  }

  public void onStart()
  {
  }

  public void onCompletion()
  {
  }

  /**
   * Shows the failure message only while viewing has not been stopped.
   */
  public void onFailure()
  {
    if(!m_Done)
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("3998", false));
  }

  /**
   * Asks the user whether to start the site's database and continues only when alert button 1 is
   * pressed. Both the discovered and the connected target names must exist. It connects with the
   * current session's username and password. A startup error is reported, but the method still
   * waits for the broker, closes the session, advances two steps and returns true. Only a
   * VxxStandbyException from setup or waitForDR makes it return false.
   */
  private boolean tryStartupDB(SiteInfo site)
  {
    String message = VxxUtil.stbyMsgBundle.getMessage("13475", false);
    AppAlert alert = new AppAlert(m_frame, message, 1, 3);
    int btnDown = alert.runAlert();
    if(btnDown != 1)
      return false;
    boolean retVal = false;
    RestartDB db = new RestartDB();
    String discoveredTarget = m_configSessionManager.getDiscoveredTarget(site);
    String connectedTarget = m_configSessionManager.getConnectedTarget(site);
    if(discoveredTarget == null || connectedTarget == null)
      return false;
    String username = m_sess.getCORBASession().getUsername();
    String password = m_sess.getCORBASession().getPassword();
    try
    {
      Object args[] = new Object[2];
      args[0] = site.getInstanceName();
      args[1] = site.getHostName();
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("3816", false, args));
      db.setup(username, password, site.getTNSAddr(), m_vboDbServer, m_handler.m_client);
      try
      {
        db.startupDB();
      }
      catch(VboDataSourceUpdateException e)
      {
        VxxtTRACE.out("RestartDB.startupDB()" + ": VboDataSourceUpdateException " + e);
        generateError(e, "3918");
      }
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("3853", false));
      // Waits on the new standby session for the broker before that session is closed; a close
      // error is ignored.
      VxxUtil.waitForDR(db.stbySess);
      try
      {
        db.stbySess.close();
      }
      catch(Exception ignore) { }
      nextStep();
      nextStep();
      retVal = true;
    }
    catch(VxxStandbyException e)
    {
      VxxtTRACE.out("RestartDB.startupDB() " + e);
      generateError(e, "3918");
    }
    return retVal;
  }

  /**
   * state is joined straight into the statement; callers pass only "true" or "false". SCOPE=BOTH
   * applies the setting to the running instance and to the server parameter file.
   */
  private static void setDrsStart(VdbIDLSession sess, String state, SiteInfo site)
    throws VxxStandbyException
  {
    VxxtTRACE.out("CommandProgressDialog.setDrsStart " + state + " on site " + site.getName());
    VxxUtil.executeDML(sess, "ALTER SYSTEM SET dg_broker_start = " + state + " SCOPE=BOTH");
  }

  /**
   * Runs at class load, so m_msgBundle is set before the constructor uses it for the dialog title.
   */
  static 
  {
    m_msgBundle = VxxUtil.stbyMsgBundle;
  }

  /**
   * Opens a SYSDBA session to a database by TNS address and starts that database through an
   * AddDRWizObject; setup must succeed before startupDB is called.
   */
  private class RestartDB
  {

    public VdbIDLSession stbySess;
    private AddDRWizObject stbyObj;
    private VboDBServer m_objServer;
    private EMClient m_client;

    /**
     * Connects first, since the wizard object is built on stbySess. Creation and init failures are
     * rethrown as VxxStandbyException carrying their reason.
     */
    public void setup(String user, String pw, String tnsaddr, VboDBServer serverObj, Client emClient)
      throws VxxStandbyException
    {
      m_objServer = serverObj;
      m_client = (EMClient)emClient;
      connectToTarget(tnsaddr, user, pw);
      try
      {
        stbyObj = new AddDRWizObject(null, stbySess, m_objServer, (EMClient)emClient);
        stbyObj.getBackendObject().init(1);
      }
      catch(VtoCreationFailureException e)
      {
        VxxtTRACE.out("CreateDirectCtrl.setup(): " + e.reason);
        throw new VxxStandbyException(e.reason);
      }
      catch(VboInitFailureException e)
      {
        VxxtTRACE.out("CreateDirectCtrl.setup(): " + e.reason);
        throw new VxxStandbyException(e.reason);
      }
    }

    /**
     * Requires an EM session key, and fails without one. The password is UTF-8 encoded, encrypted
     * with the client crypto context and turned into an ASCII string before it is sent. A managed
     * session is tried first and its failure ignored. If a disconnected session can then be
     * opened, it replaces stbySess and the managed session is closed. A lost connection with error
     * 1034 or a non-positive code, and an SQL error with a non-positive code, are only traced. Any
     * other error is rethrown as VxxStandbyException.
     */
    private void connectToTarget(String tnsaddr, String user, String pw)
      throws VxxStandbyException
    {
      VxxtTRACE.out("CreateDirectCtrl.connectToTarget()");
      VxxtTRACE.out("\tusername = " + user);
      VxxtTRACE.out("\ttargetName = " + tnsaddr);
      VxxOEMKey sessionKey = m_client.getSessionKey();
      if(sessionKey == null)
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13026", false));
      try
      {
        Locale loc = VxxLocale.getLocale(sessionKey.locale);
        String localTnsName = StandbyTargetService.rebuildTNSAddressNoOracleHome(tnsaddr);
        VxxTargetCredentials args = new VxxTargetCredentials(user, pw, localTnsName, "SYSDBA", loc.toString());
        args.password = VxxxString.byteArrayToAsciiString(EMClient.getClientCryptoContext(sessionKey).encrypt(args.password.getBytes("UTF8")));
        try
        {
          stbySess = new VdbIDLSession(m_objServer.getManagedSession(sessionKey, args));
        }
        catch(Exception ign) { }
        VxxtTRACE.out("\tgetting session to non-existent standby");
        VdbIDLSession discSess = new VdbIDLSession(m_objServer.getSessionDisconnected(sessionKey, args));
        if(stbySess != null)
        {
          try { stbySess.close(); }
          catch(Exception ign) { }
        }
        stbySess = discSess;
      }
      catch(VdbLostConnectionException e)
      {
        VxxtTRACE.out("CreateDirectCtrlconnectToTarget(): VdbLostConnectionException: " + e.reason);
        // Error 1034 is expected here, since this path exists to start a database that is down.
        if(e.oracleError > 0 && e.oracleError != 1034)
          throw new VxxStandbyException(e.reason);
      }
      catch(VdbSQLException e)
      {
        VxxtTRACE.out("CreateDirectCtrlconnectToTarget(): VdbSQLException: " + e.reason);
        if(e.oracleError > 0)
          throw new VxxStandbyException(e.reason);
      }
      catch(VxxdCryptoSessionException e)
      {
        VxxtTRACE.out("CreateDirectCtrlconnectToTarget(): VxxdCryptoSessionException: " + e.getMessage());
        throw new VxxStandbyException(e.getMessage());
      }
      catch(UnsupportedEncodingException e)
      {
        VxxtTRACE.out("CreateDirectCtrlconnectToTarget(): java.io.UnsupportedEncodingException: " + e.getMessage());
        throw new VxxStandbyException(e.getMessage());
      }
      catch(Throwable t)
      {
        VxxtTRACE.out("CreateDirectCtrl.connectToTarget(): Throwable");
        t.printStackTrace();
        throw new VxxStandbyException(VxxUtil.stbyVboMsgBundle.getMessage("0117") + t.toString());
      }
    }

    /**
     * Delegates the startup to the wizard object created in setup, with a null argument.
     */
    public void startupDB()
      throws VboDataSourceUpdateException
    {
      VxxtTRACE.out("starting database.");
      stbyObj.startupDB(null);
    }

    public RestartDB()
    {
    }
  }

}
