package oracle.sysman.vtt.standby;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Data Guard wizard that creates a configuration (command 14501: a primary database and its
 * first standby) or adds a standby site to the selected configuration (command 14502). The
 * standby is either an existing standby database or a new physical or logical one, which the
 * wizard builds on a node and software home that the management console has discovered: it copies the
 * primary's files there through the remote Data Guard control processes of both nodes, writes the
 * standby's parameter and listener files, starts and recovers the instance, and then adds the
 * configuration through the object server.
 */
public class AddDRWiz extends StandbyWizard
{
  private static final String DB_TYPE = "oracle_sysman_database";

  /** The standby types set by the standby selection page. */
  static final int EXISTING = 0;
  static final int PHYSICAL = 1;
  static final int LOGICAL = 2;

  private int m_commandType;
  private Client m_client;
  private StandbyTree m_tree;
  private VboDBServer m_objServer;
  private VxxOEMKey m_key;
  private StandbyTargetService m_stbyTS;
  private ConfigSessionManager m_sessionMgr;
  private boolean m_init = false;

  private ConfigInfo m_config;
  private SiteInfo m_primary;
  private SiteInfo m_standby;
  private String m_prmyTarget;
  private String m_stbyTarget;
  private VdbIDLSession m_prmySession;
  private VdbIDLSession m_stbySession;
  private String[] m_overrideCreds = new String[2];

  private String m_prmyArch;
  private boolean m_spfileUsed = false;
  private String m_initContent;

  private boolean m_standbyExist = false;
  private int m_stbyType = PHYSICAL;
  private String m_removeDest;
  private String[][] m_nodeSource;
  private String m_stbyNode;
  private String m_oracleHome;
  private String m_stbyInstanceName;
  private String m_stbyPW = "change_on_install";
  private boolean m_shutdownPrmy = false;

  private String m_listenerFile;
  private String m_listenerBuf;
  private String[] m_listenerInfo;
  private String m_listenerInstance;

  private String[] m_logfiles;
  private String[] m_tempfiles;
  private String[] m_controlFiles;
  private String[] m_dbFileList;
  private String[] m_logFileList;
  private String[] m_tempFileList;
  private String m_stbyArchDest;
  private boolean m_useOS = true;
  private boolean m_doCompress = false;
  private int m_conCopies = 1;

  private SmartCreate m_prmySmart;
  private SmartCreate m_stbySmart;
  private AddDRWizObject m_imageCopy;
  private StandbyProgressDialog m_progDlg;

  private AddDRWizConnectPrimary m_connectPrimaryPage;
  private AddDRWizConnectStandby m_connectStandbyPage;
  private AddDRWizImportStandby m_importStandbyPage;
  private AddDRWizCreateStandby m_createStandbyPage;
  private AddDRWizLocationPage m_locationPage;
  private AddDRWizOptions m_optionsPage;
  private AddDRWizLogicalSupport m_logicalPage;

  /** Steps of the standby creation already done, so that a restart skips them. */
  final ProgressState progState = new ProgressState();

  /** True while the primary is switching and archiving its current log. */
  boolean isQuiescing = false;

  static class ProgressState
  {
    boolean copyDone = false;
    boolean createDone = false;
    boolean renameDone = false;
    boolean recoverDone = false;
  }

  /**
   * The wizard that creates a configuration.
   */
  public AddDRWiz(BufferedFrame frame, int commandId, Client client, StandbyTree tree)
  {
    this(frame, commandId, client, tree, null, null, null);
  }

  /**
   * The wizard that adds a standby site to the configuration of the target, reached through the
   * session given.
   * @param targetName the configuration's target
   * @param realTargetName the database the session is connected to
   * @param sess the session of the configuration
   */
  public AddDRWiz(BufferedFrame frame, int commandId, Client client, StandbyTree tree,
                  String targetName, String realTargetName, VdbIDLSession sess)
  {
    super(frame, false);
    init(commandId, client, tree, targetName, realTargetName, sess);
  }

  private void init(int commandId, Client client, StandbyTree tree, String targetName,
                    String realTargetName, VdbIDLSession sess)
  {
    VxxtTRACE.out("AddDRWiz::init " + commandId);
    m_commandType = commandId;
    m_client = client;
    m_tree = tree;

    if (m_client == null || m_client.wasAlternateLogin())
    {
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("13039", false), 0);
      return;
    }
    m_objServer = EMClient.getBackendVboDBServer();
    m_key = (m_tree == null) ? null : m_tree.getEMKey();
    m_sessionMgr = (m_tree == null) ? null : m_tree.getConfigSessionManager();
    if (m_objServer == null || m_key == null || m_sessionMgr == null)
    {
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3077", false), 0);
      return;
    }
    m_stbyTS = new StandbyTargetService(m_key);

    m_standby = newSite(SiteInfo.STANDBY);
    if (isAddSite())
    {
      m_config = m_tree.getRepository().getConfig(targetName);
      if (m_config == null || m_config.getPrimary() == null)
      {
        VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3077", false), 0);
        return;
      }
      m_primary = m_config.getPrimary();
      m_prmyTarget = m_sessionMgr.getPrimaryDiscoveredTarget(m_config);
      // The configuration's session serves when it is connected to the primary.
      if (sess != null && (realTargetName == null || realTargetName.equalsIgnoreCase(m_prmyTarget)))
        m_prmySession = sess;
      else if (sess != null)
        m_prmySession = m_sessionMgr.createTargetSession(sess, realTargetName, m_prmyTarget,
                                                         m_prmyTarget, true);
    }
    else
    {
      m_config = new ConfigInfo();
      m_primary = newSite(SiteInfo.PRIMARY);
    }

    addPages();
    m_init = true;
  }

  private static SiteInfo newSite(String role)
  {
    SiteInfo site = new SiteInfo();
    site.setDefaultState(role);
    site.addDBRes(new DBResourceInfo(site, null));
    return site;
  }

  private void addPages()
  {
    addPage(new AddDRWizIntro("intro", this));
    if (!isAddSite())
    {
      addPage(new AddDRWizName("name", this));
      addPage(new AddDRWizImportPrimary("primary", this));
      addPage(m_connectPrimaryPage = new AddDRWizConnectPrimary("connectPrimary", this));
      m_connectPrimaryPage.setVisible(false);
    }
    addPage(new AddDRWizSelectStandby("select", this));
    addPage(m_importStandbyPage = new AddDRWizImportStandby("standby", this));
    addPage(m_connectStandbyPage = new AddDRWizConnectStandby("connectStandby", this));
    m_connectStandbyPage.setVisible(false);
    addPage(m_createStandbyPage = new AddDRWizCreateStandby("create", this));
    addPage(m_locationPage = new AddDRWizLocationPage("location", this));
    addPage(m_optionsPage = new AddDRWizOptions("options", this));
    addPage(m_logicalPage = new AddDRWizLogicalSupport("logical", this));
    addPage(new AddDRWizSummary("summary", this));
    setStandbyPage();
    // the work needs what every page gathers: Finish is on the summary page only
    setMustFinish(true);
  }

  public void runWizard()
  {
    // A wizard whose checks failed has already told the user why.
    if (m_init)
      super.runWizard();
    else
      destroyWizard();
  }

  /**
   * Shows the pages of the chosen kind of standby: an existing one is imported, a new one is
   * placed, copied and configured; the logical support page is for a new logical standby only.
   */
  void setStandbyPage()
  {
    boolean newStandby = !m_standbyExist;
    m_importStandbyPage.setVisible(!newStandby);
    if (newStandby)
      m_connectStandbyPage.setVisible(false);
    m_createStandbyPage.setVisible(newStandby);
    m_locationPage.setVisible(newStandby);
    m_optionsPage.setVisible(newStandby);
    m_logicalPage.setVisible(newStandby && m_stbyType == LOGICAL);
    m_optionsPage.setPhysical(newStandby && m_stbyType == PHYSICAL);
  }

  protected String getWizardTitle()
  {
    return VxxUtil.stbyMsgBundle.getMessage(isAddSite() ? "3805" : "3806", false);
  }

  protected int getWizardPageCount()
  {
    int count = 0;
    for (int i = 0; i < getPageCount(); i++)
    {
      if (getPageAt(i).isVisible())
        count++;
    }
    return count;
  }

  protected int getWizardCurrentPageIndex(StandbyWizardPage page)
  {
    int index = 0;
    for (int i = 0; i < getPageCount() && getPageAt(i) != page; i++)
    {
      if (getPageAt(i).isVisible())
        index++;
    }
    return index;
  }

  //------------------------------------------------------------------ the configuration

  int getCommandType()
  {
    return m_commandType;
  }

  /**
   * Whether a site is added to an existing configuration.
   */
  boolean isAddSite()
  {
    return m_commandType == 14502;
  }

  ConfigInfo getConfig()
  {
    return m_config;
  }

  void setConfigName(String name)
  {
    m_config.setName(name);
  }

  SiteInfo getPrimary()
  {
    return m_primary;
  }

  SiteInfo getStandby()
  {
    return m_standby;
  }

  VboDBServer getObjServer()
  {
    return m_objServer;
  }

  String getPrmyTarget()
  {
    return m_prmyTarget;
  }

  String getStbyTarget()
  {
    return m_stbyTarget;
  }

  /**
   * The session on the primary database.
   * @exception VxxStandbyException the session has been lost and can't be opened again
   */
  VdbIDLSession getPrmySession() throws VxxStandbyException
  {
    if (m_prmySession != null && !m_prmySession.isRealConnection())
    {
      VdbIDLSession session = (m_overrideCreds[0] == null) ? null
        : m_sessionMgr.connectToTarget(m_prmyTarget, m_overrideCreds[0], m_overrideCreds[1],
                                       "SYSDBA");
      if (session == null)
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3077", false));
      m_prmySession = session;
    }
    return m_prmySession;
  }

  //------------------------------------------------------------------ the databases

  /**
   * The discovered databases, by target name.
   * @param refresh whether to ask the target service again rather than reuse the last list
   */
  Object[] getDataSource(boolean refresh)
  {
    Vector names = new Vector();
    try
    {
      Vdn ts = m_tree.getTargetService();
      VdnTarget[] targets = ts.getTargets(m_key, DB_TYPE);
      for (int i = 0; targets != null && i < targets.length; i++)
        names.addElement(targets[i].name);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("AddDRWiz.getDataSource: " + e);
    }
    return names.toArray();
  }

  Object[] getDataSource()
  {
    return getDataSource(false);
  }

  private VdnTarget dbTarget(String target)
  {
    return new VdnTarget(target, DB_TYPE);
  }

  /**
   * The node of a discovered database, or "" when it can't be found.
   */
  String getHostFromInstance(String target)
  {
    try
    {
      VdnTargetItem item = m_tree.getTargetService().getTargetInfo(m_key, dbTarget(target));
      if (item != null && item.nodeName != null && item.nodeName.length() > 0)
        return item.nodeName;
      String[] info = StandbyTargetService.getInstanceInfo(
        m_tree.getTargetService().getTNSAddress(dbTarget(target)));
      if (info != null && info[1] != null)
        return info[1];
    }
    catch (Exception e)
    {
      VxxtTRACE.out("AddDRWiz.getHostFromInstance: " + e);
    }
    return "";
  }

  /**
   * Gives the site the host, instance and address of the discovered database, which becomes the
   * primary's or the standby's target.
   */
  void setInstanceInfo(SiteInfo site, String target)
  {
    String tns = null;
    try
    {
      tns = m_tree.getTargetService().getTNSAddress(dbTarget(target));
    }
    catch (Exception e)
    {
      VxxtTRACE.out("AddDRWiz.setInstanceInfo: " + e);
    }
    String[] info = (tns == null) ? null : StandbyTargetService.getInstanceInfo(tns);
    site.setHostName(getHostFromInstance(target));
    site.setInstanceName((info != null && info[0] != null) ? info[0] : target);
    site.setTNSAddr(tns);
    if (site == m_primary)
      m_prmyTarget = target;
    else
      m_stbyTarget = target;
  }

  /**
   * Connects to the database with the preferred credentials of its target. Without usable ones
   * the connect page of the database is shown next.
   * @return 1 when connected as SYSDBA, 0 when the credentials are to be entered
   */
  int connectDB(String target, boolean primary) throws VxxStandbyException
  {
    if (m_sessionMgr == null)
      throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3077", false));
    VdbIDLSession session = null;
    PreferredCredential pc =
      m_sessionMgr.getPreferredCredentials(target, target, DB_TYPE);
    if (pc != null && pc.getUsername() != null && pc.getUsername().length() > 0
        && pc.getPassword() != null && pc.getPassword().length() > 0)
      session = m_sessionMgr.connectToTarget(target, pc.getUsername(), pc.getPassword(), "SYSDBA");
    setSession(primary, session);
    showConnectPage(primary, session == null);
    return (session == null) ? 0 : 1;
  }

  /**
   * Connects to the primary's or the standby's database as SYSDBA with the credentials entered.
   */
  boolean connectDB(String user, String password, boolean primary)
  {
    VdbIDLSession session = m_sessionMgr.connectToTarget(primary ? m_prmyTarget : m_stbyTarget,
                                                         user, password, "SYSDBA", true);
    if (session != null)
      setSession(primary, session);
    return session != null;
  }

  private void setSession(boolean primary, VdbIDLSession session)
  {
    VdbIDLSession old = primary ? m_prmySession : m_stbySession;
    if (old != null && old != session)
      closeSession(old);
    if (primary)
      m_prmySession = session;
    else
      m_stbySession = session;
  }

  private void showConnectPage(boolean primary, boolean show)
  {
    StandbyWizardPage page = primary ? (StandbyWizardPage)m_connectPrimaryPage
                                     : (StandbyWizardPage)m_connectStandbyPage;
    if (page != null)
      page.setVisible(show);
  }

  private static void closeSession(VdbIDLSession session)
  {
    try
    {
      session.close();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("AddDRWiz.closeSession: " + e);
    }
  }

  String[] getOverrideCreds()
  {
    return m_overrideCreds;
  }

  void setOverrideCreds(String user, String password)
  {
    m_overrideCreds[0] = user;
    m_overrideCreds[1] = password;
  }

  /**
   * Checks that the primary is an open primary database in ARCHIVELOG mode, reached as SYSDBA,
   * and reads its architecture, its parameter file kind, its online and temporary files.
   * @param prefCreds whether the session was opened with preferred credentials: a session
   *                  without SYSDBA then leads to the connect page instead of an error
   */
  boolean validatePrmy(boolean prefCreds) throws VxxStandbyException
  {
    VdbIDLSession session = getPrmySession();
    if (session == null)
      return false;
    if (!"SYSDBA".equals(session.getCORBASession().getRole()))
    {
      if (prefCreds && m_connectPrimaryPage != null)
      {
        showConnectPage(true, true);
        return true;
      }
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3071", false), 0);
      return false;
    }
    String[][] db = VxxUtil.executeQuery(session,
                                         "select log_mode, database_role from v$database");
    if (db.length != 1 || !"ARCHIVELOG".equalsIgnoreCase(db[0][0])
        || !"PRIMARY".equalsIgnoreCase(db[0][1]))
    {
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3027", false), 0);
      return false;
    }
    try
    {
      m_spfileUsed = VxxUtil.isInstanceStartedWithSPFile(session);
    }
    catch (Exception e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    m_prmyArch = m_stbyTS.getArchForDiscoveredNode(getDiscoveredNode(m_primary));
    m_logfiles = null;
    m_tempfiles = column(VxxUtil.executeQuery(session, "select name from v$tempfile"));
    m_initContent = null;
    return true;
  }

  /**
   * Checks that the existing standby is a standby database reached as SYSDBA, and takes its kind
   * (physical or logical) from its role.
   */
  boolean validateStby(boolean prefCreds) throws VxxStandbyException
  {
    if (m_stbySession == null)
      return false;
    if (!"SYSDBA".equals(m_stbySession.getCORBASession().getRole()))
    {
      if (prefCreds)
      {
        showConnectPage(false, true);
        return true;
      }
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3071", false), 0);
      return false;
    }
    String[][] db = VxxUtil.executeQuery(m_stbySession, "select database_role from v$database");
    String role = (db.length == 1) ? db[0][0] : "";
    if (!role.toUpperCase().endsWith("STANDBY"))
    {
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3027", false), 0);
      return false;
    }
    m_standby.setStandbyType(role.toUpperCase().startsWith("LOGICAL") ? "logical" : "physical");
    return true;
  }

  private static String[] column(String[][] rows)
  {
    String[] col = new String[rows.length];
    for (int i = 0; i < rows.length; i++)
      col[i] = rows[i][0];
    return col;
  }

  boolean isPrmyArchNT()
  {
    return m_prmyArch != null && VxxUtil.isArchNT(m_prmyArch);
  }

  /**
   * Whether the new standby goes on the primary's node.
   */
  boolean isSameNode()
  {
    return m_stbyNode != null && m_primary.getHostName() != null
      && StandbyTargetService.stripNodeName(m_stbyNode).equalsIgnoreCase(
           StandbyTargetService.stripNodeName(m_primary.getHostName()));
  }

  String getDiscoveredNode(SiteInfo site)
  {
    return m_stbyTS.getDiscoveredNodeforSite(site);
  }

  /**
   * Whether the primary's parameters could be read; they are the base of the standby's.
   */
  boolean getPrmyInit() throws VxxStandbyException
  {
    if (m_initContent == null)
    {
      String params = VxxUtil.retrieveInit(getPrmySession(), false);
      if (params == null)
        return false;
      m_initContent = params;
    }
    return true;
  }

  //------------------------------------------------------------------ the kind of standby

  void setStandbyExist(int exist)
  {
    m_standbyExist = (exist == 1);
  }

  boolean getStandbyExist()
  {
    return m_standbyExist;
  }

  void setStbyType(int type)
  {
    m_stbyType = type;
  }

  int getStbyType()
  {
    return m_stbyType;
  }

  void setRemoveDest(String destId)
  {
    m_removeDest = destId;
  }

  String getRemoveDest()
  {
    return m_removeDest;
  }

  /**
   * Records the kind of standby. A new standby needs a free archive destination on the primary;
   * when all are in use the user picks the standby destination to give up.
   * @return false when the user declined to pick one, or the primary can't be read
   */
  boolean setStandbyExistAndFindDests(int exist)
  {
    setStandbyExist(exist);
    if (m_standbyExist)
      return true;
    try
    {
      String[][] free = VxxUtil.executeQuery(getPrmySession(),
        "select dest_id from v$archive_dest where destination is null and dest_id > 1");
      if (free.length > 0)
      {
        m_removeDest = null;
        return true;
      }
      LogDestDialog dlg = new LogDestDialog(getFrame(), getPrmySession(), this, true, false);
      dlg.show();
      return dlg.getStatus();
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(this, e.getMessage(), 0);
      return false;
    }
  }

  /**
   * An existing standby must already receive the primary's logs: the primary needs an active
   * standby destination.
   */
  boolean validateForExisting(int exist)
  {
    if (exist != 1)
      return true;
    try
    {
      if (VxxUtil.executeQuery(getPrmySession(), LogDestDialog.SELECT_SQL).length > 0)
        return true;
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("4013", false), 0);
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(this, e.getMessage(), 0);
    }
    return false;
  }

  /**
   * Lists the nodes and software homes of the discovered databases where the new standby can go; a
   * physical standby needs a node of the primary's architecture.
   * @return false, after telling the user, when there is none
   */
  boolean setNodeFilter(boolean physical)
  {
    Vector rows = new Vector();
    Hashtable seen = new Hashtable();
    Object[] targets = getDataSource(true);
    for (int i = 0; i < targets.length; i++)
    {
      String target = (String)targets[i];
      String node = getHostFromInstance(target);
      String home = m_stbyTS.getOracleHome(target);
      if (node.length() == 0 || home == null || seen.containsKey(node + "\n" + home))
        continue;
      if (physical && m_prmyArch != null)
      {
        String arch = m_stbyTS.getArchForDiscoveredNode(node);
        if (arch == null || VxxUtil.isArchNT(arch) != VxxUtil.isArchNT(m_prmyArch))
          continue;
      }
      seen.put(node + "\n" + home, node);
      rows.addElement(new String[] { node, home });
    }
    m_nodeSource = new String[rows.size()][];
    rows.copyInto(m_nodeSource);
    if (m_nodeSource.length == 0)
    {
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3102", false), 0);
      return false;
    }
    return true;
  }

  /**
   * The candidate nodes and software homes: { node, software home } rows.
   */
  String[][] getTargetNodeSource()
  {
    return m_nodeSource;
  }

  //------------------------------------------------------------------ the new standby

  void setStbyNode(String node)
  {
    if (m_stbySmart != null && m_stbySmart.getCtrlObject() != null)
      m_stbySmart.getCtrlObject().close();
    m_stbyNode = node;
    m_standby.setHostName(node);
    m_stbySmart = null;
  }

  String getStbyHost()
  {
    return m_stbyNode;
  }

  void setOracleHome(String home)
  {
    m_oracleHome = home;
  }

  String getOracleHome()
  {
    return m_oracleHome;
  }

  String getPrmyOracleHome()
  {
    return m_stbyTS.getOracleHome(m_prmyTarget);
  }

  /**
   * The standby's instance is named after the primary's until the user names it.
   */
  void setStbyInstanceNameFirstTime()
  {
    if (m_stbyInstanceName == null)
      setStbyInstanceName(m_primary.getInstanceName());
  }

  void setStbyInstanceName(String name)
  {
    m_stbyInstanceName = name;
    m_standby.setInstanceName(name);
  }

  String getStbyInstanceName()
  {
    return m_stbyInstanceName;
  }

  /**
   * Names the standby's database resource after its site and instance.
   * @return the name
   */
  String setStbyDBResName()
  {
    String name = VxxUtil.validateName(m_standby.getName() + "_" + m_stbyInstanceName);
    m_standby.getDBRes().setName(name);
    return name;
  }

  String getStbyPW()
  {
    return m_stbyPW;
  }

  void setStbyPassword(String password)
  {
    m_stbyPW = password;
  }

  /**
   * Asks for a password.
   * @return the password, or null when the dialog was cancelled
   */
  String runPWDlg(String title, String prompt, boolean askUser)
  {
    PasswordDialog dlg = new PasswordDialog(getFrame(), title, prompt, askUser);
    dlg.show();
    return dlg.getPW();
  }

  void setShutdownPrmy(boolean shutdown)
  {
    m_shutdownPrmy = shutdown;
  }

  /**
   * Gets the user's credentials on a node and starts the Data Guard control process there (the
   * primary's or the standby's), through which the wizard checks and builds the standby.
   * @param showDialog whether to ask the user for credentials not stored
   */
  boolean checkNodeCreds(String node, boolean showDialog, boolean primary)
  {
    if (node == null)
      return false;
    SmartCreate smart = primary ? m_prmySmart : m_stbySmart;
    if (smart != null && node.equals(smart.getNode()) && smart.getCtrlObject() != null)
      return true;
    if (ProcessCtrl.verifyNodeCreds(m_tree, getFrame(), node, showDialog, getWizardTitle(),
                                    VxxUtil.stbyMsgBundle.getMessage("13039", false)) == null)
      return false;
    smart = new SmartCreate(getFrame(), primary ? ProcessCtrl.PRIMARY : ProcessCtrl.STANDBY, node,
                            m_prmyArch, m_tree, primary ? getPrmyOracleHome() : m_oracleHome);
    if (smart.getCtrlObject() == null)
    {
      String err = ProcessCtrl.getLoginErr() != null ? ProcessCtrl.getLoginErr()
                                                      : ProcessCtrl.getPerlErr();
      VxxUtil.reportError(this, (err != null) ? err : VxxUtil.stbyMsgBundle.getMessage(
        primary ? "13030" : "13031", false), 0);
      ProcessCtrl.clearLoginErr();
      ProcessCtrl.clearPerlErr();
      return false;
    }
    if (primary)
      m_prmySmart = smart;
    else
      m_stbySmart = smart;
    return true;
  }

  /**
   * Runs a check on the standby's node; the message of a failed check names msgArgs.
   * @param isError whether a failed check stops the wizard; otherwise the user may go on
   */
  boolean stbyCheck(String check, String[] args, String[] msgArgs, boolean isError)
  {
    return smartCheck(m_stbySmart, check, args, msgArgs, isError, null);
  }

  /**
   * Runs a check on the standby's node; when it fails the user may have it mended by the command
   * named (MKDIR creates the missing directory).
   */
  boolean stbyCheck(String check, String[] args, String[] msgArgs, String fixCmd)
  {
    return smartCheck(m_stbySmart, check, args, msgArgs, true, fixCmd);
  }

  boolean prmyCheck(String check, String[] args, String[] msgArgs, boolean isError)
  {
    return smartCheck(m_prmySmart, check, args, msgArgs, isError, null);
  }

  private boolean smartCheck(SmartCreate smart, String check, String[] args, String[] msgArgs,
                             boolean isError, String fixCmd)
  {
    if (smart == null || smart.getCtrlObject() == null)
    {
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("13039", false), 0);
      return false;
    }
    try
    {
      if (smart.smartCmd(check, args))
        return true;
      String msg = smart.getError(check);
      msg = ((msg == null) ? check : msg) + "\n" + join(msgArgs);
      if (fixCmd != null)
      {
        if (!VxxUtil.displayQuestionDialog(this, msg))
          return false;
        if (smart.smartCmd(fixCmd, args))
          return true;
        VxxUtil.reportError(this, smart.getError(fixCmd) + "\n" + join(msgArgs), 0);
        return false;
      }
      if (isError)
      {
        VxxUtil.reportError(this, msg, 0);
        return false;
      }
      return VxxUtil.displayQuestionDialogDefaultNo(this, msg);
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(this, e.getMessage(), 0);
      return false;
    }
  }

  private static String join(String[] parts)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; parts != null && i < parts.length; i++)
    {
      if (i > 0)
        sb.append(' ');
      sb.append(parts[i]);
    }
    return sb.toString();
  }

  /**
   * Runs a command on the standby's node.
   * @param quote whether the arguments are sent in double quotes (paths with blanks)
   * @return the command's answer ("OK", or the value after "OK:"), null when it failed
   */
  String stbyCmd(String cmd, String[] args, boolean quote)
  {
    if (m_stbySmart == null || m_stbySmart.getCtrlObject() == null)
      return null;
    String[] sent = args;
    if (quote && args != null)
    {
      sent = new String[args.length];
      for (int i = 0; i < args.length; i++)
        sent[i] = "\"" + args[i] + "\"";
    }
    try
    {
      return m_stbySmart.getCtrlObject().getResult(cmd, sent);
    }
    catch (VxxStandbyException e)
    {
      VxxtTRACE.out("AddDRWiz.stbyCmd " + cmd + ": " + e.getMessage());
      return null;
    }
  }

  /**
   * The directory with the path separator of the primary's platform at its end.
   */
  String addTerminator(String dir)
  {
    String sep = isPrmyArchNT() ? "\\" : "/";
    return dir.endsWith(sep) ? dir : dir + sep;
  }

  //------------------------------------------------------------------ the files

  /**
   * Makes the image copy job object of the primary and hands it to the location page, which takes
   * the files to copy and their new names from it.
   */
  boolean setupImageCopy()
  {
    try
    {
      m_imageCopy = new AddDRWizObject(this, getPrmySession(), m_objServer, (EMClient)m_client);
      m_imageCopy.setTargetType(DB_TYPE);
      if (m_overrideCreds[0] != null && m_overrideCreds[1] != null)
        m_imageCopy.setOverrideCreds(m_overrideCreds[0], m_overrideCreds[1]);
      m_locationPage.setObject(m_imageCopy);
      return true;
    }
    catch (VtoCreationFailureException e)
    {
      VxxUtil.displayExceptionBox(this, e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxUtil.displayExceptionBox(this, e);
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(this, e.getMessage(), 0);
    }
    return false;
  }

  /**
   * Returns the redo log files of the primary, read from it the first time after it was
   * validated.
   *
   * @exception VxxStandbyException the primary's session has been lost and can't be opened again
   */
  String[] getLogfiles() throws VxxStandbyException
  {
    if (m_logfiles == null)
      m_logfiles = column(VxxUtil.executeQuery(getPrmySession(),
                                               "select member from v$logfile order by group#"));
    return m_logfiles;
  }

  String[] getTempfiles()
  {
    return m_tempfiles;
  }

  /**
   * Whether the primary's temporary files are placed too.
   */
  boolean doTempfiles()
  {
    return m_tempfiles != null && m_tempfiles.length > 0;
  }

  void setControlFiles(String[] files)
  {
    m_controlFiles = files;
  }

  /** Data files: pairs of primary name and standby name. */
  void setDbFileList(String[] pairs)
  {
    m_dbFileList = pairs;
  }

  void setLogFileList(String[] pairs)
  {
    m_logFileList = pairs;
  }

  void setTempFileList(String[] pairs)
  {
    m_tempFileList = pairs;
  }

  void setStbyArchDest(String dir)
  {
    m_stbyArchDest = dir;
  }

  boolean getCopyMode()
  {
    return m_useOS;
  }

  /**
   * Sets how the files are copied: by the control processes of both nodes (useOS), compressed or
   * not and so many at a time, or by the image copy job of the primary.
   * @return false when the copy between the nodes can't run, so the image copy job is used
   * @exception VxxStandbyException neither way of copying is at hand
   */
  boolean setCopyMode(boolean useOS, boolean compress, int conCopies, boolean sameNode)
    throws VxxStandbyException
  {
    m_useOS = useOS;
    m_doCompress = compress && !sameNode;
    m_conCopies = Math.max(1, conCopies);
    if (useOS && (m_prmySmart == null || m_prmySmart.getCtrlObject() == null
                  || m_stbySmart == null || m_stbySmart.getCtrlObject() == null))
    {
      if (m_imageCopy == null)
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13039", false));
      m_useOS = false;
      return false;
    }
    return true;
  }

  //------------------------------------------------------------------ the standby's files

  /**
   * Reads the listener file of the standby's software home.
   */
  boolean getListenerFile(String file)
  {
    String buf = null;
    ProcessCtrl ctrl = (m_stbySmart == null) ? null : m_stbySmart.getCtrlObject();
    if (ctrl instanceof StandbyProcessCtrl)
      buf = new GetListenerJob((StandbyProcessCtrl)ctrl, file).getListener();
    if (buf == null)
    {
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3762", false), 0);
      return false;
    }
    m_listenerFile = file;
    m_listenerBuf = buf;
    m_listenerInfo = null;
    return true;
  }

  /**
   * The standby's listener file with the entry of its instance: { listener name, content, net
   * service entry, "true" when the entry could be added }; null before the file is read.
   */
  String[] getModifiedListenerContent()
  {
    if (m_listenerBuf == null)
      return null;
    if (m_listenerInfo == null || !m_stbyInstanceName.equals(m_listenerInstance))
    {
      m_listenerInfo = new AddListenerData(m_listenerBuf, m_stbyInstanceName, m_stbyNode,
                                           m_oracleHome).addEntry();
      m_listenerInstance = m_stbyInstanceName;
    }
    return m_listenerInfo;
  }

  void setModifiedListenerContent(String content)
  {
    if (getModifiedListenerContent() != null)
      m_listenerInfo[1] = content;
  }

  /**
   * The standby's parameter file: the primary's parameters with the standby's control files,
   * archive destination and instance name.
   */
  String[] getInitContent()
  {
    try
    {
      if (!getPrmyInit())
        return new String[] { "" };
    }
    catch (VxxStandbyException e)
    {
      VxxUtil.reportError(this, e.getMessage(), 0);
      return new String[] { "" };
    }
    return new String[] { m_initContent };
  }

  void setInitContent(String content)
  {
    m_initContent = content;
  }

  private String standbyInitContent()
  {
    StringBuffer sb = new StringBuffer(getInitContent()[0]);
    if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '\n')
      sb.append('\n');
    if (m_controlFiles != null && m_controlFiles.length > 0)
    {
      sb.append("control_files=(");
      for (int i = 0; i < m_controlFiles.length; i++)
        sb.append(i > 0 ? ", '" : "'").append(m_controlFiles[i]).append('\'');
      sb.append(")\n");
    }
    if (m_stbyArchDest != null)
    {
      sb.append("standby_archive_dest='").append(m_stbyArchDest).append("'\n");
      sb.append("log_archive_dest_1='LOCATION=").append(m_stbyArchDest).append("'\n");
    }
    sb.append("instance_name=").append(m_stbyInstanceName).append('\n');
    sb.append("remote_login_passwordfile=exclusive\n");
    return sb.toString();
  }

  /**
   * Lets the user edit the listener file again after a failed creation.
   */
  void redoListenerOra()
  {
    new CreateStandbyDialog(this, CreateStandbyDialog.LISTENER).show();
  }

  /**
   * Lets the user edit the parameter file again after a failed creation.
   */
  void redoInitOra()
  {
    new CreateStandbyDialog(this, CreateStandbyDialog.INIT).show();
  }

  /**
   * The tables of the primary whose columns a logical standby can't maintain: rows of owner,
   * table, column and data type.
   */
  String[][] getLogicalUnsupported() throws VxxStandbyException
  {
    return VxxUtil.executeQuery(getPrmySession(),
      "select owner, table_name, column_name, data_type from dba_logstdby_unsupported "
      + "order by owner, table_name, column_name");
  }

  /**
   * The name a logical standby takes when its database is renamed: its instance's.
   */
  String getNewDBName()
  {
    if (m_stbyInstanceName == null || m_stbyInstanceName.length() == 0)
      return null;
    String name = m_stbyInstanceName.toUpperCase();
    return (name.length() > 8) ? name.substring(0, 8) : name;
  }

  //------------------------------------------------------------------ finishing

  /**
   * The wizard's work runs in a progress dialog: the new standby's creation, or the addition of
   * the existing standby to the configuration.
   */
  public void wizardFinished(WizardEvent e)
  {
    try
    {
      super.wizardFinished(e);
      new Thread(new Runnable()
      {
        public void run()
        {
          if (m_standbyExist)
            m_progDlg = new AddConfigProgressDialog(AddDRWiz.this);
          else
            m_progDlg = new CreateStandbyProgressDialog(AddDRWiz.this, m_spfileUsed);
          m_progDlg.m_progressDialog.setVisible(true);
          // a new configuration is listed anew under its folder (as a removed one is unlisted); a
          // site added shows under the selected configuration
          if (m_progDlg.m_success && m_tree != null && isAddSite())
            m_tree.updateSelected(m_config.getName());
          else if (m_progDlg.m_success && m_tree != null)
            m_tree.refreshRoot();
        }
      }).start();
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  public void wizardCanceled(WizardEvent e)
  {
    super.wizardCanceled(e);
    closeControls();
    destroyWizard();
  }

  private void closeControls()
  {
    if (m_prmySmart != null && m_prmySmart.getCtrlObject() != null)
      m_prmySmart.getCtrlObject().close();
    if (m_stbySmart != null && m_stbySmart.getCtrlObject() != null)
      m_stbySmart.getCtrlObject().close();
  }

  void setAction(String action)
  {
    if (m_progDlg != null)
      m_progDlg.m_progressDialog.setAction(action);
  }

  /**
   * Builds the new standby: copies the primary's files to the standby's node, creates the
   * instance there, and adds the configuration. After a failure the user may start again, with
   * the steps that are done skipped.
   */
  boolean createStandby()
  {
    while (true)
    {
      String err = null;
      try
      {
        if (!progState.copyDone)
        {
          copyFiles();
          progState.copyDone = true;
        }
        m_progDlg.nextStep();
        if (!progState.createDone)
        {
          err = createInstance();
          if (err == null)
            progState.createDone = true;
        }
        if (err == null)
        {
          boolean added = addConfig();
          closeControls();
          return added;
        }
      }
      catch (VxxStandbyException e)
      {
        err = e.getMessage();
      }
      m_progDlg.writeProgress(err);
      RestartDialog dlg = new RestartDialog(getFrame(), this, progState.copyDone,
                                            m_stbyType == LOGICAL);
      dlg.show();
      if (!dlg.isRestart())
      {
        closeControls();
        return false;
      }
      if (!dlg.isSkipCopy())
        progState.copyDone = false;
      progState.createDone = false;
    }
  }

  private void copyFiles() throws VxxStandbyException
  {
    VdbIDLSession prmy = getPrmySession();
    if (m_stbyType == LOGICAL)
      VxxUtil.executeDDL(prmy, "BEGIN DBMS_LOGSTDBY.BUILD; END;");
    String fromCF = m_imageCopy.getBackendObject().getNewControlfileLocation();
    String toCF = m_controlFiles[0];
    String[] files = m_dbFileList;
    BackupTracker tracker;
    if (m_useOS)
    {
      // Read-write tablespaces stay in hot backup while their files are copied.
      String[][] rows = VxxUtil.executeQuery(prmy,
        "select file_name, tablespace_name from sys.dba_data_files");
      Hashtable fileHash = new Hashtable();
      Hashtable tblHash = new Hashtable();
      for (int i = 0; i < rows.length && !m_shutdownPrmy; i++)
      {
        fileHash.put(rows[i][0], rows[i][1]);
        Integer n = (Integer)tblHash.get(rows[i][1]);
        tblHash.put(rows[i][1], new Integer((n == null) ? 1 : n.intValue() + 1));
      }
      tracker = new BackupTracker(m_stbyType, fileHash, tblHash, prmy);
    }
    else
    {
      // The image copy job leaves consistent copies under the new names on the primary's node;
      // those are sent on.
      tracker = new BackupTracker(m_stbyType, new Hashtable(), new Hashtable(), prmy);
      RMANCopyJob job = new RMANCopyJob(m_client, m_primary.getInstanceName(),
                                        m_tree.getRepository());
      job.setSession(prmy);
      job.setProgDlg(m_progDlg);
      job.listenForJob(m_imageCopy, m_dbFileList, m_stbyNode);
      if (!job.jobSuccess())
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3302", false));
      files = imageCopyPairs();
    }
    try
    {
      if (m_shutdownPrmy)
      {
        m_imageCopy.shutdownDB();
        m_imageCopy.startupMountDB(null, false);
      }
      try
      {
        DGCopyFiles copy = new DGCopyFiles(m_progDlg, files, tracker, fromCF, toCF, m_stbyNode,
                                           m_doCompress, isSameNode(), m_conCopies, prmy, 0);
        copy.execute((PrimaryProcessCtrl)m_prmySmart.getCtrlObject(),
                     (StandbyProcessCtrl)m_stbySmart.getCtrlObject());
        if (copy.getError())
          throw new VxxStandbyException(copy.getErrMsg());
      }
      finally
      {
        if (m_shutdownPrmy)
          m_imageCopy.openDB();
      }
    }
    catch (VboDataSourceUpdateException e)
    {
      throw new VxxStandbyException(e.reason);
    }
  }

  /**
   * The data file pairs with the image copy's name on the primary's node in place of the file's.
   */
  private String[] imageCopyPairs() throws VxxStandbyException
  {
    Hashtable copies = new Hashtable();
    try
    {
      VborDatafileItem[] items =
        m_imageCopy.getBackendObject().getRenamedFilesList();
      for (int i = 0; i < items.length; i++)
        copies.put(items[i].originalName, items[i].newName);
    }
    catch (VboInsufficientInitException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    String[] pairs = m_dbFileList.clone();
    for (int i = 0; i < pairs.length; i += 2)
    {
      if (copies.containsKey(pairs[i]))
        pairs[i] = (String)copies.get(pairs[i]);
    }
    return pairs;
  }

  /**
   * Writes the standby's files and starts, renames, recovers and opens its instance.
   * @return the error, or null
   */
  private String createInstance() throws VxxStandbyException
  {
    String[] listener = getModifiedListenerContent();
    if (listener == null)
      throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("3762", false));
    m_standby.setTNSAddr(listener[2]);
    CreateConfigJob job = new CreateConfigJob(m_client, m_stbyNode, getFrame(), m_progDlg,
                                              m_tree.getRepository(),
                                              (StandbyProcessCtrl)m_stbySmart.getCtrlObject(),
                                              m_tree, this);
    job.setSession(getPrmySession());
    return job.runHSCreate(standbyInitContent(), listener[1], m_stbyInstanceName,
                           m_listenerFile, listener[0], m_dbFileList,
                           (m_logFileList == null) ? new String[0] : m_logFileList,
                           m_stbyType, m_oracleHome, m_primary.getTNSAddr(), listener[2],
                           m_stbyPW, false, false, m_objServer, (EMClient)m_client);
  }

  /**
   * Adds the configuration (or the standby site, for command 14502) through the object server,
   * and keeps it in the repository with its sites.
   */
  boolean addConfig()
  {
    try
    {
      VdbIDLSession prmy = getPrmySession();
      if (m_progDlg instanceof AddConfigProgressDialog)
        m_progDlg.nextStep();
      CreateStandbyConfig creator = new CreateStandbyConfig(prmy, m_objServer, m_progDlg,
                                                            m_removeDest);
      boolean done = isAddSite() ? creator.addSite(m_config, m_primary, m_standby)
                                 : creator.addDRConfiguration(m_config, m_primary, m_standby);
      if (!done)
        return false;
      // Kept in the repository as a configuration created here ("C"), as the other tools keep theirs.
      m_config.setUID(Integer.parseInt(creator.getUID()));
      m_config.setDerived("C");
      m_config.setTargetName(m_config.getName());
      if (m_config.getConnectPoint() == null)
        m_config.setConnectPoint(m_prmyTarget);
      VxxUtil.updateConfigWithUIDandMIV(m_config, prmy);
      StandbyRepository repository = m_tree.getRepository();
      repository.addConfig(m_config);
      // and its sites, which the configuration's connect dialog lists
      if (!isAddSite())
        repository.addSite(m_config.getUID(), m_primary);
      repository.addSite(m_config.getUID(), m_standby);
      m_progDlg.nextStep();
      return true;
    }
    catch (VxxStandbyException e)
    {
      m_progDlg.writeProgress(e.getMessage());
      return false;
    }
  }

  /**
   * Adds the primary's temporary files to the standby under their new names.
   */
  boolean createTempfiles(VdbIDLSession stbySess)
  {
    if (!doTempfiles() || m_tempFileList == null)
      return true;
    try
    {
      String[][] rows = VxxUtil.executeQuery(getPrmySession(),
        "select file_name, tablespace_name, bytes from sys.dba_temp_files");
      for (int i = 0; i + 1 < m_tempFileList.length; i += 2)
      {
        for (int r = 0; r < rows.length; r++)
        {
          if (rows[r][0].equals(m_tempFileList[i]))
            VxxUtil.executeDDL(stbySess, "ALTER TABLESPACE " + rows[r][1] + " ADD TEMPFILE '"
                               + m_tempFileList[i + 1] + "' SIZE " + rows[r][2] + " REUSE");
        }
      }
      return true;
    }
    catch (VxxStandbyException e)
    {
      VxxtTRACE.out("AddDRWiz.createTempfiles: " + e.getMessage());
      return false;
    }
  }

  /**
   * Starts the logical standby's apply for the first time.
   */
  void setupLogical(VdbIDLSession stbySess) throws VxxStandbyException
  {
    VxxUtil.executeDDL(stbySess, "ALTER DATABASE START LOGICAL STANDBY APPLY INITIAL");
  }

  /**
   * Sends the archived logs the new standby needs for its recovery into its archive directory,
   * after the primary has archived its current log, and registers them with the standby.
   */
  void copyLogs(String archiveDest, VdbIDLSession stbySess) throws VxxStandbyException
  {
    VdbIDLSession prmy = getPrmySession();
    isQuiescing = true;
    new AddDRWizDelayedAction(this).start();
    try
    {
      VxxUtil.executeDDL(prmy, "ALTER SYSTEM ARCHIVE LOG CURRENT");
    }
    finally
    {
      isQuiescing = false;
    }
    String[][] scn = VxxUtil.executeQuery(stbySess,
      "select min(checkpoint_change#) from v$datafile_header");
    String from = (scn.length == 1 && scn[0][0] != null) ? scn[0][0] : "0";
    String[][] logs = VxxUtil.executeQuery(prmy,
      "select name from v$archived_log where dest_id = 1 and next_change# > " + Long.parseLong(from)
      + " order by sequence#");
    if (logs.length == 0)
      return;
    String[] pairs = new String[logs.length * 2];
    for (int i = 0; i < logs.length; i++)
    {
      pairs[i * 2] = logs[i][0];
      pairs[i * 2 + 1] = addTerminator(archiveDest) + VxxUtil.getFileName(logs[i][0]);
    }
    DGCopyLogs copy = new DGCopyLogs(m_progDlg, pairs, m_stbyNode, prmy, false);
    copy.execute((PrimaryProcessCtrl)m_prmySmart.getCtrlObject(),
                 (StandbyProcessCtrl)m_stbySmart.getCtrlObject());
    if (copy.getError())
      throw new VxxStandbyException(copy.getErrMsg());
    String kind = (m_stbyType == LOGICAL) ? "LOGICAL" : "PHYSICAL";
    for (int i = 1; i < pairs.length; i += 2)
      VxxUtil.executeDDL(stbySess, "ALTER DATABASE REGISTER " + kind + " LOGFILE '" + pairs[i] + "'");
  }
}
