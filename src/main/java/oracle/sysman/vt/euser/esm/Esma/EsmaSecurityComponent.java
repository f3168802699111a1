/*
 * Runs the application component of a directory security console: it builds the operations menu,
 * keeps named directory clients, opens the create, edit, delete, login and preference dialogs, and
 * refreshes the tree's data sources after each change. Clients are made over CORBA, bound to a
 * remote directory object factory, or locally when forceFat or the euser.fat property selects
 * that, and almost every dialog method works on the default client fetched through
 * getClientForExisting. Tree selection handlers push state in through setSelectedObjectType,
 * setSelectedObjectDNList and setCurrentSelectedNode, and delete and the create methods read that
 * state back to decide what to remove or refresh. In standalone mode initializeComponent runs
 * first and sets up the factory, then the menu, client and tree; login later fills in the root
 * label, the menu state and the DAS URL.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ComponentListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ldap.util.Util;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.common.corba.LooseName;
import oracle.sysman.emSDK.common.corba.ORB;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.database.DbSessionManager;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactory;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryHelper;
import oracle.sysman.vt.euser.base.AlertUtil;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoCleaner;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.esm.Esmt.EsmtAboutBox;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDatabaseCreateDialog;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDomainCreateDialog;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDomainsDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtLDAPOptionsDialog;
import oracle.sysman.vt.euser.esm.Esmt.EsmtRoleCreateDialog;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchDNDialog;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogAddDBGlobalRoles;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogAdminContext;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogDatabases;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogEnterpriseRoles;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogPath;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogUserMapping;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogUserSearchBase;
import oracle.sysman.vt.euser.esm.Esmt.searchDialog.searchDialogUsers;
import oracle.sysman.vt.euser.esm.Esmt.user.AddUserGuiObject;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;

public class EsmaSecurityComponent extends EsmoAppComponent implements EsmoCleaner
{

  /**
   * ORB used to bind the directory object factory; it is set only when the CORBA backend is
   * chosen.
   */
  private ORB m_orb;
  /**
   * Null until setMenu runs; until then addToolBar and updateMenus do nothing.
   */
  public EsmaCommandHandler m_commandAdapter;
  /**
   * Remote factory handed to each CORBA client; in local mode it stays null, so
   * getEsmsDirObjectFactory calls setDirectoryObjectServer again on every request there.
   */
  private EsmsDirObjectFactory dirObjectServer;
  /**
   * Owned by this component and released in cleanupResources, which destroy reaches because the
   * constructor registers this object as a cleaner.
   */
  private DbSessionManager m_dbSessionManager = null;
  private EsmaSecurityApp m_app;
  private DataDrivenTree m_tree = null;
  /**
   * Invisible root data source; initializeRoot replaces it on every tree setup and logout, and
   * after a standalone login its first item is relabelled with the directory host.
   */
  private EsmaInvisibleRootDataSource m_data = null;
  /**
   * Static, so the resource package set in the constructor applies to every instance.
   */
  protected static MessageBundle m_msgBundle = new MessageBundle("Esmt");
  private AdminImage m_imgBundle;
  private BufferedFrame m_frame;
  /**
   * DNs of the objects selected in the tree; delete acts on these, and for a user only the first
   * entry is removed. Cleared after a successful domain, role or database delete.
   */
  private String[] m_selectedObjectDNList = null;
  private String m_selectedNamingContext = null;
  /**
   * Holds one of the OBJECT_TYPE constants; it decides which remove call delete makes and which
   * data source is refreshed afterwards.
   */
  private int m_selectedObjectType = 0;
  private MenuCommandItem m_loginMenuItem = null;
  private MenuCommandItem m_logoutMenuItem = null;
  private MenuCommandItem m_preferencesMenuItem = null;
  //Remove User
  private MenuCommandItem m_RemUserMenuItem = null;
  //Delete Domain
  private MenuCommandItem m_RemDomainMenuItem = null;
  //Delete Role
  private MenuCommandItem m_RemRoleMenuItem = null;
  //Enrol Database
  private MenuCommandItem m_EnrolDBMenuItem = null;
  //DeREGister Database
  private MenuCommandItem m_DeREGDBMenuItem = null;
  /**
   * Static flag set by isConnected once any connection check succeeds; it is shared by all
   * instances and is separate from m_everConnected, which login manages.
   */
  private static boolean everConnected = false;

  /**
   * Tree data sources registered through setTreeDataSource; any of them may stay null, and then
   * the matching refresh method does nothing.
   */
  private TreeDataSource  m_enterpriseDomainTreeDS = null;
  private TreeDataSource  m_enterpriseRoleTreeDS = null;
  private TreeDataSource  m_enterpriseUserTreeDS = null;
  private TreeDataSource  m_enterpriseDatabaseTreeDS = null;

  /**
   * Cleaners run by destroy in the order they were added, starting with this component itself.
   */
  private Vector m_cleaners = null;

  /**
   * Copied from the root data source each time the top node is selected; dataSourceOpened reports
   * this copy, not a live value.
   */
  private boolean m_dataSourceOpened = false;
  private boolean m_forceFat = false;
  private boolean m_standalone = false;

  /**
   * Clients keyed by name; the table is created on the first addClient call.
   */
  private Hashtable m_clientObjects = null;
  
 // Private instance variables
  private Vector               m_operationEventListeners = new Vector();
  /**
   * Single listener told about user creation, separate from the operation listener list.
   */
  private OperationEventListener m_userEventListener = null;

  private static String DEFAULT_CLIENT_NAME = "default";

  /**
   * Marker passed to create_role meaning no context or domain is known, so the role dialog opens
   * without presets.
   */
  private static String UNASSIGNED_DN = "UNASSIGNED_DN";

  //Default values for the user creation options
  private static final String EMAIL_EXT = "mycompany.com";
  /**
   * Defaults the user creation options start from; the getDefault methods return these constants
   * even after the static values below change.
   */
  private static final String SUFFIX = "";
  private static final String SYS_PASSWORD = "<SYS_PASSWORD>";
  /**
   * DAS URL read from the directory during the last login; getDefaultDasUrl returns it, while
   * m_dasUrl starts equal to it and can be overridden by setDasUrl.
   */
  private String DASURL;
  /**
   * The option values are static, so a setter called on one instance changes what every instance
   * returns.
   */
  private static String m_emailExt = EMAIL_EXT;
  private static String m_suffix = SUFFIX;
  private static String m_sysPassword = SYS_PASSWORD;
  private String m_dasUrl;
  
  /**
   * Logon record of the last successful logon dialog; login hands it back to the client to resume
   * that connection when a later attempt fails.
   */
  private DirLogonRec m_backupLogonRec = null;
  private boolean m_everConnected = false;
  /**
   * Tree node last selected; create_database and create_domain check its type, and
   * refreshEnterpriseDomain refreshes it or its parent.
   */
  private TreeItem m_curNode = null;
  
  /**
   * Opens an LDAP directory context using simple authentication, over SSL when ssl is set.
   */
  private InitialDirContext getDefaultDirCtx(
      String host, String port, String user, String passwd, boolean ssl)
      throws NamingException {
      
    Hashtable hashTable = createCtxHash(
        host, port, user, passwd, ssl);
    return new InitialDirContext(hashTable);
  }

  /**
   * Builds the JNDI environment for getDefaultDirCtx from inherited naming settings plus the given
   * host, port, credentials and SSL choice.
   */
  private static Hashtable createCtxHash(
      String host, String port, String user, String passwd, boolean ssl) {
      
    Hashtable hashTable = new Hashtable();

    // Copies every java.naming.* system property so JVM-wide JNDI settings carry over, except a
    // property whose value is one particular application-server context factory class; that one is
    // left out.
    Enumeration systemPropKeys = System.getProperties().keys();
    while (systemPropKeys.hasMoreElements()) {
      String key = (String) systemPropKeys.nextElement();
      if ( key.startsWith("java.naming.") && ! 
           System.getProperty(key).equals(
               "com.evermind.server.ApplicationInitialContextFactory")) {
        hashTable.put(key, System.getProperty(key));
      }
    }

    // Falls back to the JDK's LDAP context factory when no initial factory was inherited.
    if (hashTable.get("java.naming.factory.initial") == null) {
      hashTable.put("java.naming.factory.initial",
          "com.sun.jndi.ldap.LdapCtxFactory");
    }
    hashTable.put("java.naming.provider.url",
        (ssl ? "ldaps://" : "ldap://") + host + ":" + port + "/");
    // These puts come after the copied properties, so the simple bind with the given user DN and
    // password replaces any inherited authentication settings.
    hashTable.put("java.naming.security.authentication",
        "simple");
    hashTable.put("java.naming.security.principal",
        user);
    hashTable.put("java.naming.security.credentials",
        passwd);

    return hashTable;
  }

   
  /**
   * Set when the user declines the delete confirmation; getDeleteOKMessage then returns an empty
   * string.
   */
  private boolean m_deleteCanceled = false;

  
  /**
   * Captures the frame from the application once; with a null application, as in the no-argument
   * constructor, m_frame stays null. Registering itself as the first cleaner lets destroy release
   * the session manager.
   */
  public EsmaSecurityComponent(EsmaSecurityApp app, boolean standalone, boolean forceFat)
  {
    super(app);
    m_forceFat = forceFat;
    m_standalone = standalone;
    m_app = app;
    m_dbSessionManager = new DbSessionManager();
    m_cleaners = new Vector();
    m_msgBundle.setPackage("oracle.sysman.resources");
    m_imgBundle = new AdminImage("Esmt");
    m_frame = getApplicationFrame();
    m_selectedObjectType = OBJECT_TYPE_UNKNOWN;
    addCleaner(this);
  }

  /**
   * Builds a non-standalone component with no application.
   */
  public EsmaSecurityComponent()
  {
    this(null, false, false);
  }


  /**
   * The factory must be bound before any CORBA client is made. Building the menu already creates
   * and registers the default client through getClientForCreate, so the setClient call afterwards
   * reuses it; the standalone flag doubles as its alert flag.
   */
  protected void initializeComponent() throws Exception
  {
    debug("initializeComponent: enter..");
    setDirectoryObjectServer();
    if (m_standalone)
    {
      setMenu();
      setClient(m_standalone);
      setTree();
    }
  }


  /**
   * Only standalone components initialize here, and any failure is reported in an alert instead of
   * being thrown.
   */
  protected void initClient()
  {
    super.initClient();
    if (m_standalone)
    {
      try
      {
        initializeComponent();
      }
      catch (Exception e)
      {
        showOperationErrorMessageByAlert(getMessage("2519", false));
      }
    }
  }


  protected BufferedFrame getApplicationFrame()
  {
    return m_app == null ? null : (BufferedFrame)m_app.getFrame();
  }


  public BufferedFrame getComponentFrame()
  {
    return m_frame;
  }


  /**
   * In CORBA mode the boot properties are ensured first, then the factory is bound by name and
   * narrowed; any failure is logged and rethrown so callers such as initializeComponent see it. In
   * local mode nothing is bound and dirObjectServer keeps its value.
   */
  protected void setDirectoryObjectServer() throws Exception
  {
    debug("setDirectoryObjectServer: enter..");

    if (corbaBackend())
    {
      try {
        setBootProperties();
        m_orb = new ORB(false, "SYSMAN");
        LooseName name = new LooseName("EsmsDirObjectFactory");
        debug("Binding to EsmsDirObjectFactory.");
        org.omg.CORBA.Object object = m_orb.bind(name);
        debug("Bound to EsmsDirObjectFactory.");
        dirObjectServer = EsmsDirObjectFactoryHelper.narrow(object);
      } catch (Exception ex) {
        debug("Corba Exception in setDirectoryObjectServer..");
        throw ex;
      }
    }
    else
    {
      debug("setDirectoryObjectServer: no corba..");
    }
  }


  /**
   * A non-empty oem.BootHost is kept as is; otherwise both oem.BootHost and oem.BootPort are set
   * to fixed defaults, which replaces any port that was already present.
   */
  protected void setBootProperties()
  {
    String host = System.getProperty("oem.BootHost");
    if (host != null && host.length() > 0)
    {
      debug("setBootProperties: found host "+host);
    }
    else
    {
      Properties props = System.getProperties();
      host = getBootHost();
      String port = getBootPort();
      props.put(new String("oem.BootHost"), new String(host));
      props.put(new String("oem.BootPort"), new String(port));
      System.setProperties(props);
    }
  }


  private String getBootHost()
  {
    String host = "oraoms"; // default boot host
    return host;
  }


  private String getBootPort()
  {
    String port = "7771"; // default boot port
    return port;
  }


  /**
   * Stores the handler in m_commandAdapter, which addToolBar and updateMenus depend on.
   */
  protected void setMenu()
  {
    m_commandAdapter = getCommandHandler();
    // set the operations menu
    LWMenu ops = addOperationMenu();
    m_commandAdapter.addMenu(ops);
  }


  /**
   * Creates or reuses the named client and registers it. A client error builds its alert text from
   * the message and the additional error; that alert appears only when alert is true, and the
   * splash screen is hidden first. Other exceptions are only printed.
   */
  protected void setClient(boolean alert, String clientName)
  {
    debug("setClient: enter..");
    try
    {
      ClientObject clientObject = getClientForCreate(true, clientName);
      addClient(clientName, (Object)clientObject);
    }
    catch (EsmcEdClientException e)
    {
      debug("caught ["+e.toString()+"]..");
      String alertMessage = getAlertMessage(e.message,
                                            e.getAdditionalError(),
                                            false);
      if (alert)
      {
        String title = getMessage("1002", false);
        AlertUtil alert2 = new AlertUtil();
        hideSplashScreen();
        alert2.showExceptionAlert(m_frame,
                                  alertMessage,
                                  title,
                                  e);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  protected void setClient(boolean alert)
  {
    setClient(alert, DEFAULT_CLIENT_NAME);
  }


  /**
   * Registering a second client under the same name replaces the first.
   */
  private void addClient(String clientName, Object clientObject)
  {
    if (m_clientObjects == null)
      m_clientObjects = new Hashtable();

    m_clientObjects.put(clientName, clientObject);
  }


  /**
   * Rebuilds the root and selects the top node, then drops every registered operation event
   * listener, so anything listening before a rebuild must register again.
   */
  protected void setTree()
  {
    m_tree = getTreeMaster().getTree();
    initializeRoot();
    setTopNodeSelected();
    m_operationEventListeners.removeAllElements();
  }

    
  protected void hideSplashScreen()
  {
    m_app.hideSplashScreen();
  }


  protected EsmaCommandHandler getCommandHandler()
  {
    return new EsmaCommandHandler(m_app, this);
  }


  /**
   * Local mode is chosen when forceFat was passed or the euser.fat system property exists with any
   * value, even an empty one; otherwise clients talk to the CORBA factory.
   */
  protected boolean corbaBackend()
  {
    boolean backendCorba = true;
    String fat = System.getProperty("euser.fat");

    if (m_forceFat || fat != null)
      backendCorba = false;

    return backendCorba;
  }


  /**
   * Get reference to the directory object server.
   */
  public EsmsDirObjectFactory getEsmsDirObjectFactory() throws Exception
  {
    // Binds lazily, so the first caller after construction triggers the CORBA lookup if
    // initializeComponent has not already done it.
    if (dirObjectServer == null)
    {
      setDirectoryObjectServer();
    }
    return dirObjectServer;
  }


  /**
   * Runs every registered cleaner in order, skipping null entries, and calls super.destroy only
   * after them.
   */
  public void destroy()
  {
    debug("destroy: enter..");

    // lets go and clean up resources..
    if (m_cleaners != null && m_cleaners.size() > 0)
    {
      EsmoCleaner cleaner = null;
      for (int clean = 0,
               culim = m_cleaners.size();
           clean < culim; ++clean)
      {
        cleaner = (EsmoCleaner)m_cleaners.elementAt(clean);
        if (cleaner != null)
          cleaner.cleanupResources();
      }
    }

    // call the super class destroy() to clean up the client stuff..
    super.destroy();
  }


  /**
   * Without a tree only a debug line is written, and m_data keeps its previous value.
   */
  private void initializeRoot()
  {
    if (m_tree != null)
    {
      m_data = new EsmaInvisibleRootDataSource(m_tree);
      getTreeMaster().setTreeRoot(m_data);
    }
    else
    {
      debug("initializeRoot: uninitialized tree!");
    }
  }


  /**
   * With clipped set, a fixed message replaces the text. Otherwise the result joins the message,
   * the text of message 1021 and the number with spaces; for example, message X with error 12
   * gives X, that text, then 12.
   */
  private String getAlertMessage(String message, int additionalError, boolean clipped)
  {
    String msg = null;
    if (clipped)
    {
      msg = getMessage("1020", false);
    }
    else
    {
      String when = getMessage("1021", false);
      msg = message + " "+when+ " "+additionalError;
    }
    return msg;
  }


  /**
   * Also records the top node as m_curNode, so create and refresh logic starts from the root after
   * setup or logout.
   */
  protected void setTopNodeSelected()
  {
    TreeItem t = null;
    if (m_data != null)
    {
      t = m_data.getNode();
      m_curNode = t;
      m_data.setNodeSelected(t);
      //Retrieving m_dataSourceOpened only after returning from setNodeSelected(t)
      m_dataSourceOpened = m_data.dataSourceOpened();
   }
    else
    {
      debug("setTopNodeSelected: null data source!");
    }
  }


  public boolean dataSourceOpened()
  {
    return m_dataSourceOpened;
  }


  private LWMenu addDirectoryMenu()
  {

    LWMenu dir_menu = new LWMenu(getMessage("2435", false), new LWPopupMenu());
    m_loginMenuItem = new MenuCommandItem("LOGIN", getMessage("2436", false));
    dir_menu.getSubMenu().add(m_loginMenuItem);
    m_logoutMenuItem = new MenuCommandItem("LOGOUT", getMessage("2437", false));
    dir_menu.getSubMenu().add(m_logoutMenuItem);

    return dir_menu;
  }

  /**
   * Which items appear depends on the default client's version check: user create and remove, and
   * database enrol and deregister, appear only for a non-version-10 client, and the DAS launch
   * item only for a version-10 client. Domain and role items always appear. If getting the client
   * fails, the user and database items are left out.
   */
  private LWMenu addOperationMenu()
  {
    LWMenu ops_menu = new LWMenu(getMessage("2591", false), new LWPopupMenu());
    EsmcEdClient Cli = null;
    try
    { 
      // This creates and registers the default client when none exists yet.
      Cli = (EsmcEdClient)getClientForCreate();
      if((Cli.isESMVersion10())==false)
      {
        MenuCommandItem user = new MenuCommandItem("CREATE_USER", getMessage("2587", false));
        ops_menu.getSubMenu().add(user);
        m_RemUserMenuItem = new MenuCommandItem("REMOVE_USER", getMessage("2586", false));
        ops_menu.getSubMenu().add(m_RemUserMenuItem);
        ops_menu.getSubMenu().add(new LWMenuSeparator());
      }
    }
    catch(Exception e)
    { 
      debug(e.getMessage());
    }

    MenuCommandItem domain = new MenuCommandItem("CREATE_DOMAIN", getMessage("2588", false));
    ops_menu.getSubMenu().add(domain);
    m_RemDomainMenuItem = new MenuCommandItem("REMOVE_DOMAIN", getMessage("2584", false));
    ops_menu.getSubMenu().add(m_RemDomainMenuItem);
  
    ops_menu.getSubMenu().add(new LWMenuSeparator());
    MenuCommandItem role = new MenuCommandItem("CREATE_ROLE", getMessage("2589", false));
    ops_menu.getSubMenu().add(role);
    m_RemRoleMenuItem = new MenuCommandItem("REMOVE_ROLE", getMessage("2585", false));
    ops_menu.getSubMenu().add(m_RemRoleMenuItem);
    
    if(Cli != null && (Cli.isESMVersion10())==false)
    {
      ops_menu.getSubMenu().add(new LWMenuSeparator());
      m_EnrolDBMenuItem = new MenuCommandItem("CREATE_DATABASE", getMessage("2594", false));
      ops_menu.getSubMenu().add(m_EnrolDBMenuItem);
      m_DeREGDBMenuItem = new MenuCommandItem("REMOVE_DATABASE", getMessage("2595", false));
      ops_menu.getSubMenu().add(m_DeREGDBMenuItem);
      
    }
    
    try 
    {
      if((Cli.isESMVersion10())) 
        {
          ops_menu.getSubMenu().add(new LWMenuSeparator());
          MenuCommandItem das= new MenuCommandItem ("LAUNCH_DAS_URL", getMessage("2596", false));
          ops_menu.getSubMenu().add(das);
        }
  
    } catch (Exception e) {
          debug(e.getMessage());
    }

    return ops_menu;
  }

  /**
   * Worked example: an enterprise domain selection gives {on, off, on, off, off}, enabling only
   * the delete button and Remove Domain. Folders, admin contexts, no selection and unknown types
   * disable all five. Outside standalone mode nothing changes.
   */
  public void setMenuSelections(int selectionType)
  {
    Boolean off = new Boolean(false);
    Boolean on = new Boolean(true);
    debug("setMenuSelections: enter..");
    if (m_standalone)
    {
      // order: delete button, remove user, remove domain, remove role, deregister database
      if (selectionType != SELECTION_TYPE_FOLDER && selectionType != SELECTION_TYPE_ADMIN_CONTEXT)
      {
        if (selectionType == SELECTION_TYPE_DATABASE)
          setAllMenuSelections(new Boolean[] {off, off, off, off, on});
        else if (selectionType == SELECTION_TYPE_ENTERPRISE_DOMAIN)
          setAllMenuSelections(new Boolean[] {on, off, on, off, off});
        else if (selectionType == SELECTION_TYPE_ENTERPRISE_ROLE)
          setAllMenuSelections(new Boolean[] {on, off, off, on, off});
        else if (selectionType == SELECTION_TYPE_AUTHORIZED_USER)
          setAllMenuSelections(new Boolean[] {on, on, off, off, off});
        else if (selectionType == SELECTION_TYPE_NOTHING)
          setAllMenuSelections(new Boolean[] {off, off, off, off, off});
        else
          setAllMenuSelections(new Boolean[] {off, off, off, off, off});
      }
      else
      {
        setAllMenuSelections(new Boolean[] {off, off, off, off, off});
      }
    }
  }

  /**
   * Index 0 drives the toolbar delete button, and indices 2 and 3 always drive the domain and role
   * remove items. Indices 1 and 4 are applied only for a non-version-10 client, since only then do
   * those items exist; if the client lookup fails, 1 and 4 are skipped but 2 and 3 are still set.
   */
  private void setAllMenuSelections(Boolean value[])
  {
    debug("setAllMenuSelections: enter..");
    setToolBarCommandButtonState(getDeleteToolBarButton(), value[0]);   //deleteButton
    try {
    if((((EsmcEdClient) getClientForExisting()).isESMVersion10()) == false)
    {
        //Remove User and DeREG Database menu items exist only when not version10.
        m_RemUserMenuItem.setEnabled(value[1]);  //Remove User Menu
        m_DeREGDBMenuItem.setEnabled(value[4]);  //DeREG Database
    }
    }catch (Exception e) {
      debug("Caught exception in sub-menu : "+e);
          }
    //setting version independent menus...
    m_RemDomainMenuItem.setEnabled(value[2]);
    m_RemRoleMenuItem.setEnabled(value[3]);
  }

  /**
   * Enables the Enrol Database menu item only when the directory's
   * RDBMS schema version is 90100 or later.
   */
  private void updateSchemaVersion()
  {
    try 
    {
       EsmcEdClient Cli = (EsmcEdClient) getClientForExisting();
       // A version-10 client skips the check entirely and leaves the enrol item untouched.
       if((Cli.isESMVersion10())==false)
       {
          // Reads the entry cn=RDBMS,cn=OracleSchemaVersion and takes the first value of its
          // orclproductversion attribute, matching the attribute name without regard to case.
          String cn_rdbms="cn=RDBMS";
          String cn_oracle="cn=OracleSchemaVersion";
          String oraclesyschemaversion_base=cn_rdbms+","+cn_oracle;
          Attribute[] attributes = Cli.getObjectAttributes(oraclesyschemaversion_base);
          String schema_version = null;
              
          for(int i = 0; i < attributes.length; i++)
          {
            Attribute attr = attributes[i];
            if((attr.getType()).equalsIgnoreCase("orclproductversion"))
            {
              String[] vals = attr.getValues();
              schema_version = vals[0];
              break;
            }
          }
            // Example: 90100 or higher enables the item, while 81700 disables it. If no such
            // attribute exists or the value is not numeric, parseInt throws; the catch only logs,
            // and the item keeps its state.
            int checkVersion = Integer.parseInt(schema_version);
            if ((checkVersion < 90100) )
              {
                      m_EnrolDBMenuItem.setEnabled(false);
              } 
            else if (checkVersion >= 90100)
              {
                      m_EnrolDBMenuItem.setEnabled(true);
              }
              return ;   
       }
    } 
    catch (Exception e) 
    {
       debug("Encountered exception when tryingtoget the client..");
    }


  }

  protected ToolBarCommandButton getDeleteToolBarButton()
  {
    return m_app.m_deleteToolBarButton;
  }

  /**
   * Unboxes the flag; a null button is skipped.
   */
  private void setToolBarCommandButtonState(ToolBarCommandButton tb, Boolean e)
  {
    boolean state = e;
    if (tb != null)
      tb.setEnabled(state);
  }


  public void addToolBar(ToolBar toolbar)
  {
    if (m_commandAdapter != null)
    {
      m_commandAdapter.addToolBar(toolbar);
    }
  }


  public void updateMenus()
  {
    if (m_commandAdapter != null)
    {
      m_commandAdapter.checkStandardMenus();
    }
  }


  public void showAboutBox()
  { 
    EsmtAboutBox aboutBox = new EsmtAboutBox((BufferedFrame)this.getContainer().getFrame(), getMessage("1002", false));
    aboutBox.show();
  }


  /**
   * Each unsupported method prints a stack trace and returns its default, null or nothing, without
   * throwing.
   */
  public String getSelectedDomainDN()
  {
    unsupported();
    return null;
  }
  
  public String getSelectedDatabaseDN()
  {
    unsupported();
    return null;
  }

  public void setSelectedDomainDN(String DN)
  {
    unsupported();
  }

  public void setSelectedDatabaseDN(String DN)
  {
    unsupported();
  }


  public void setDirectoryRootDataSource(TreeDataSource ts)
  {
    unsupported();
  }


  public void listenForDataSourceEvent(Object data)
  {
    unsupported();
  }


  /**
   * Remembers the tree data source for one object type so later refreshes can reach it; other
   * types are ignored, and a second call for the same type replaces the first.
   */
  public void setTreeDataSource(int objectType, TreeDataSource ts)
  {
    if (objectType == OBJECT_TYPE_ENTERPRISE_DOMAIN)
      m_enterpriseDomainTreeDS = ts;
    else if (objectType == OBJECT_TYPE_ENTERPRISE_DATABASE)
      m_enterpriseDatabaseTreeDS = ts;
    else if (objectType == OBJECT_TYPE_DIRECTORY_USER)
      m_enterpriseUserTreeDS = ts;
    else if (objectType == OBJECT_TYPE_ENTERPRISE_ROLE)
      m_enterpriseRoleTreeDS = ts;

  }


  public void refresh()
  {
    refreshOnNewDirectoryObject();
  }


  /**
   * Asks the client which object was just created and refreshes only the matching data source; if
   * the lookup throws or returns null, nothing is refreshed.
   */
  private void refreshOnNewDirectoryObject()
  {
    debug("refresh: enter..");

    DirectoryObject obj = null;
    try
    {
      obj = ((EsmcEdClient)getClientForExisting()).getNewDirectoryObject();
    }
    catch (Exception e)
    {
      // ignore error
    }

    if (obj != null)
    {
      int objType = obj.getType();
      // A new domain refreshes with bCreate true, so the selected node itself is treated as the
      // container that lists domains.
      if (objType == DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_DOMAIN)
        refreshEnterpriseDomain(true);
      else if (objType == DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_ROLE)
        refreshEnterpriseRole();
      else if (objType == DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_USER)
        refreshEnterpriseUser();
      else if (objType == DirectoryObject.DIRECTORY_OBJECT_DATABASE)
        refreshEnterpriseDatabase();
    }
  }


  /**
   * Picks the data source from m_selectedObjectType, so delete must call this before clearing the
   * selection. Afterwards the admin-context selection turns all five menu and toolbar states off.
   */
  private void refreshOnDeleteDirectoryObject()
  {
    if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_DOMAIN)
    {
      debug("refreshOnDeleteDirectoryObject: domain..");
      refreshEnterpriseDomain(false);
    }
    else if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_ROLE)
    {
      debug("refreshOnDeleteDirectoryObject: role..");
      refreshEnterpriseRole();
    }
    else if (m_selectedObjectType == OBJECT_TYPE_DIRECTORY_USER)
    {
      debug("refreshOnDeleteDirectoryObject: user..");
      refreshEnterpriseUser();
    }
    else if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_DATABASE)
    {
      debug("refreshOnDeleteDirectoryObject: database..");
      refreshEnterpriseDatabase();
    }

    setMenuSelections(SELECTION_TYPE_ADMIN_CONTEXT);
  }


  /**
   * Refreshes the registered domain data source, then the deferring node under which domains are
   * listed: the selected node itself on create, its parent on delete. That node's source is
   * refreshed only when it is an EsmtDomainsDataSource; with no selected node, or one that is not
   * deferring, only a debug line is written.
   */
  private void refreshEnterpriseDomain(boolean bCreate)
  {
    if (m_enterpriseDomainTreeDS != null)
      m_enterpriseDomainTreeDS.refreshData();

    // refresh the node's data source as well..
    boolean proceed = false;
    if (m_curNode != null)
    {

      if (bCreate && m_curNode instanceof DTreeDeferringParent)
        proceed = true;
      else if (!bCreate && m_curNode.getParent() instanceof DTreeDeferringParent)
        proceed = true;
    }

    if (!proceed)
      debug("refreshEnterpriseDomain: no refresh possible");
    else
    {
      TreeItem node = null;
      if (bCreate)
        node = m_curNode;
      else
        node = (TreeItem)m_curNode.getParent();

      if (node != null)
      {
        OneDDataSource ds = ((DTreeDeferringParent)node).getDataSource();
        if (ds instanceof EsmtDomainsDataSource)
        {
          EsmtDomainsDataSource ads = (EsmtDomainsDataSource)ds;
          ads.refreshData();
        }
      }
    }
  }


  private void refreshEnterpriseRole()
  {
    debug("refreshEnterpriseRole: enter..");
    if (m_enterpriseRoleTreeDS != null)
      m_enterpriseRoleTreeDS.refreshData();
  }


  private void refreshEnterpriseUser()
  {
    debug("refreshEnterpriseUser: enter..");
    if (m_enterpriseUserTreeDS != null)
      m_enterpriseUserTreeDS.refreshData();
  }


  private void refreshEnterpriseDatabase()
  {
    debug("refreshEnterpriseDatabase: enter..");
    if (m_enterpriseDatabaseTreeDS != null)
      m_enterpriseDatabaseTreeDS.refreshData();
  }


  public void onChangeServerConnection()
  {
    unsupported();
  }


  public void removeData(EsmoDataSourceEvent event)
  {
    unsupported();
  }


  public void processStartupError(Exception e)
  {
    unsupported();
  }

  public Image getSplashImage()
  {
    unsupported();
    return null;
  }


  public void showDetailBannerPanel(Image image, String message)
  {
    unsupported();
  }

  /**
   * @return ClientObject
   * @param forceReuse reuse the named client if it already exists
   * @param clientName
   */
  public ClientObject getClientForCreate(boolean forceReuse, String clientName) throws Exception
  {
    // With forceReuse, the named client is looked up and, if absent, made and registered under
    // that name; without it, a fresh unregistered client is returned on each call. Every result is
    // marked as creating, including a reused one.
    debug("getClientForCreate: enter.."+forceReuse);
    EsmcEdClient client = null;
    if (forceReuse)
    {
      ClientObject client_o = getClient(clientName);
      if (client_o == null)
      {
        // CORBA clients wrap the remote factory, so the factory is bound here if that has not
        // happened yet.
        if (corbaBackend())
         {
             debug("in getClientForCreate : force_reuse..");
             client_o = (ClientObject) new EsmcEdClient(getEsmsDirObjectFactory());
         }
      else  
        client_o = (ClientObject) new EsmcEdClient(true, false);
      
        client_o.setName(clientName);
        addClient(clientName, client_o);
      }
      client = (EsmcEdClient) client_o;
    }
    else
    {
      if (corbaBackend()) 
            {
            debug("in getClientForCreate : NOT force_reuse..");
            client = new EsmcEdClient(getEsmsDirObjectFactory());
            }
         else
            client = new EsmcEdClient(true, false);
    }
    client.setCreating(true);
    return client;
  }


  public ClientObject getClientForCreate(boolean forceReuse) throws Exception
  {
    return getClientForCreate(forceReuse, DEFAULT_CLIENT_NAME);
  }


  public ClientObject getClientForCreate() throws Exception
  {
// reuse the client..
    return getClientForCreate(true);
  }


  public ClientObject getClientForExisting(String clientName, int relax, boolean is_db) throws Exception
  {
    // A registered client is returned as is. With is_db, a new client is made but not registered,
    // so each call gives a different instance. Otherwise an unknown name falls back to the default
    // client, and null comes back while that one is not made yet. creating is set to false on any
    // non-null result.
    debug("getClientForExisting: enter for "+clientName);

    ClientObject client = getClient(clientName);
    if (client != null)
      debug("return existing client..");
    else if (is_db)  // let's create the client regardless of non-existency..
    {
      debug("null client, make a new one..");
      // Only the CORBA constructor receives relax; the local client is built without it.
      if(corbaBackend())
        client = new EsmcEdClient(clientName, getEsmsDirObjectFactory(), relax);
      else 
        client = new EsmcEdClient(false, false);
    }
    else
    {
      debug("getClientForExisting: no client for "+clientName);
      // The recursion ends here because the default name maps straight to null instead of calling
      // itself again.
      client = DEFAULT_CLIENT_NAME.equals(clientName) ? null : getClientForExisting();
    }
    if (client != null)
      ((EsmcEdClient)client).setCreating(false);
    return client;
  }


  public ClientObject getClientForExisting(String clientName, int relax) throws Exception
  {
    return getClientForExisting(clientName, relax, false);
  }


  public ClientObject getClientForExisting(int relax) throws Exception
  {
    return getClientForExisting(DEFAULT_CLIENT_NAME, relax);
  }


  public ClientObject getClientForExisting(String clientName) throws Exception
  {
    return getClientForExisting(clientName, 0);
  }


  /**
   * @return ClientObject
   */
  public ClientObject getClientForExisting() throws Exception
  {
    return getClientForExisting(DEFAULT_CLIENT_NAME);
  }


  /**
   * Returns null both before any client is registered and for an unknown name.
   */
  private ClientObject getClient(String clientName)
  {
    ClientObject client_o = null;

    debug("getClient: enter "+clientName);
    if (m_clientObjects != null)
    {
      client_o = (ClientObject)m_clientObjects.get(clientName);
    }
    else
    {
      debug("getClient: no clients have been added yet!");
    }
    return client_o;
  }


  public String getDefaultClientName()
  {
    return DEFAULT_CLIENT_NAME;
  }


  public void setData(Object object)
  {
    // do nothing..
  }


  public int showAlert(String message, int title, int type)
  {
    unsupported();
    return 0;
  }


  public void processError(Exception e)
  {
    e.printStackTrace();
  }


  public void processFatalError(Exception e)
  {
    unsupported();
  }


  public void processConfigLDAPError(Exception e)
  {
    unsupported();
  }


  public void processServerUnavailableError(Exception e)
  {
    unsupported();
  }

    
  public void processCorbaUnavailableError(Exception e)
  {
    unsupported();
  }


  /**
   * Always shows the object's property panel. The result is true only when no connection exists
   * now and isConnected has never seen one; this very check can set that static flag.
   */
  public boolean testShowGuiObject(GuiObject obj)
  {
    debug("testShowGuiObject: enter..");
    getTreeDetail().showPropertyPanel(obj);
    boolean OK_to_continue = false;

    if (!isConnected())
    {
      if (!everConnected)
      OK_to_continue = true;
    }
    return OK_to_continue;
  }


  public void showGuiObject(GuiObject obj)
  {
    testShowGuiObject(obj);
  }


  public MultiColumnWidget showMCW(DataSource ds, ComponentListener subpanel)
  {
    unsupported();
    return null;
  }


  /**
   * Updates the status line and the root data source's enterprise users node, so setTree must have
   * created m_data first.
   */
  public void showUserSearchBaseStatus(String searchBase)
  {
    debug("showUserSearchBaseStatus: "+searchBase);
    String userSearchBase = getMessage("2545", false);
    showStatus(userSearchBase+" "+searchBase);
    m_data.setEnterpriseUsersNode(searchBase);
  }


  protected void showStatus(String status)
  {
    m_app.showStatus(status);
  }


  public Object getEMDbSessionManager() throws Exception
  {
    return (Object)m_dbSessionManager;
  }


  /**
   * Returns false when no default client exists or the check throws; a true result latches the
   * static everConnected flag.
   */
  public boolean isConnected()
  {
    debug("isConnected: enter..");
    EsmcEdClient client = null;

    try
    {
      client = (EsmcEdClient)getClientForExisting();
    }
    catch (Exception e)
    {
      debug("CAught exception from getClientForExisting..");
    }
    boolean connected = false;
    if (client != null)
    {
      try
      {
        connected = client.isConnected();
      }
      catch (EsmcEdClientException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("isConnected: no Client!");
    }
    if (connected)
      everConnected = true;
    return connected;
  }


  public String getFilter(String source)
  {
    unsupported();
    return null;
  }


  /**
   * Shows the logon dialog for the default client, updates the tree and menus depending on the
   * outcome, and then tries to read the DAS URL from the directory whatever that outcome was.
   */
  public boolean login(boolean chk_con)

  {
    boolean connected = false;
    EsmcEdClient client = null;

    try
    {
      client = (EsmcEdClient)getClientForExisting();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    if (client != null)
    {
      try
      {
        // launchLogonDlg also saves a successful logon record as the backup used in the failure
        // branch below.
        boolean logonOK = launchLogonDlg(getMessage("2537", false), client);

        if (standAlone() && logonOK)
        {
          // On a standalone success, the root item is labelled with the directory host, all
          // selection states are reset, and the enrol item follows the schema version. Outside
          // standalone mode a success skips these UI updates but applies the same first-connection
          // rule.
          TreeItemData root = (TreeItemData)m_data.getData(0);
          root.label = client.getLogon().getHost();
              
          setMenuSelections(SELECTION_TYPE_ADMIN_CONTEXT);
              
          // Update the schema version
          updateSchemaVersion();

          // The first successful connection keeps the tree built at startup; any later login
          // rebuilds it, which also drops the operation listeners.
          if (!m_everConnected && isCurSectionConnected(client))
          {
            m_everConnected = true;
            debug("connected at first time");
          }
          else
            setTree();
              
          connected = true; 
        }
        else if (!logonOK)
        {
          // When logon does not succeed: after an earlier success, a client that is no longer
          // connected is pointed back at the last good logon record; if no connection ever
          // succeeded, cancelling exits the application.
          if (!isCurSectionConnected(client) && m_everConnected)
          {
            debug("current connect attempt failed, resume..");

            // current attempt failed, but need to resume previous connect 
            client.initializeDirectory(m_backupLogonRec);
          }
          else if (!m_everConnected)
          {
            debug("never connected before, cancle is exit");

            //never connect successfully, treat cancel same as exit.
            exit();
          }
        }
        else  //login really successful
        {
          //first time to login successfully after we get the console started
          if (!m_everConnected && isCurSectionConnected(client))
            m_everConnected = true;
          else
            setTree();
              
          connected = true;
        }

      }
      catch (Exception e)
      {
        showOperationErrorMessageByAlert(e.toString());
      }
    }
    else
    {
      debug("login: null client!");
    }

    // read the DAS url from the directory
    try {
         // Opens a separate LDAP context with the client's current host, port, user DN and
         // password, using ldaps when one-way or two-way SSL authentication is configured.
         InitialDirContext defaultDirCtx = getDefaultDirCtx(client.getLogon().getHost(),
                                                            client.getLogon().getPort(), 
                                                            client.getLogon().getUserDN(),
                                                            client.getLogon().getPassword(),
                                                            client.getLogon().getSSLAuthenticationLevel() == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_ONE_WAY
                                                            || client.getLogon().getSSLAuthenticationLevel() == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY);
         try {

	// The URL is the base part followed by the console part, both looked up through the LDAP
	// utility. The context is closed even when a lookup fails, and any failure is only logged, so
	// DASURL and m_dasUrl keep their previous values.
	DASURL = Util.getDASUrl(defaultDirCtx, Util.DASURL_BASE);
	DASURL = DASURL.concat(Util.getDASUrl(defaultDirCtx, Util.DASURL_EUS_CONSOLE));
        
	m_dasUrl = DASURL;
         } finally {
           defaultDirCtx.close();
         }
    } catch (Exception e) {
	debug(e.getMessage());
    }   
    

    return connected;
  }


  public boolean login()
  {
    return login(true);
  }


  protected void exit()
  {
    m_app.exit();
  }

  public void addCleaner(EsmoCleaner cleaner)
  {
    m_cleaners.addElement(cleaner);
  }

  /**
   * Called by destroy through the cleaner list, since the constructor registered this object.
   */
  public void cleanupResources()
  {
    debug("cleanupResources: enter..");
    if (m_dbSessionManager != null)
      m_dbSessionManager.cleanup();
  }




  public String getLoginOKMessage()
  {
    return getMessage("2561", false);
  }


  /**
   * Returns true only when the client logout did not throw; the tree root is rebuilt and the top
   * node reselected in every case, even with no client.
   */
  public boolean logout()
  {
    boolean drop_conn = false;

    EsmcEdClient client = null;

    try
    {
      client = (EsmcEdClient)getClientForExisting();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    if (client != null)
    {
      try
      {
        client.logout();
        drop_conn = true; //if no exception, it's always true.
      }
      catch (EsmcEdClientException e)
      {
        e.printStackTrace();
      }
    }

    initializeRoot();
    setTopNodeSelected();
    return drop_conn;
  }


  public String getLogoutOKMessage()
  {
    return getMessage("2562", false);
  }

  /**
   * Opens the object dialog for the default client, then clears the client's pending actions and
   * lets the dialog clean up. Returns true once the dialog finished without an exception.
   */
  public boolean create()
  {
    boolean OK_to_continue = false;

    EsmcEdClient client = null;

    try
    {
      client = (EsmcEdClient)getClientForExisting();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    if (client != null)
    { 
      try
      {
        String title = getMessage("2565", false); // title is a property
        EsmaObjectGuiObject obj = getObjectGuiObject(title, client);
        obj.launchDialog(this, true);
        client.clearActions();
        obj.doCleanUp();
        OK_to_continue = true;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("login: null client!");
    }
    return OK_to_continue;
  }

  /**
   * @return EsmaObjectGuiObject
   */
  protected EsmaObjectGuiObject getObjectGuiObject(String title, EsmcEdClient client)
  {
    return new EsmaObjectGuiObject(title, client, m_app);
  }


  /**
   * Shows the LDAP options dialog for the default client and clears its pending actions
   * afterwards; returns true once that completed.
   */
  public boolean preferences()
  {
    boolean OK_to_continue = false;

    EsmcEdClient client = null;

    try
    {
      client = (EsmcEdClient)getClientForExisting();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    if (client != null)
    {
      try
      {
        String title = getMessage("2570", false);
        EsmtLDAPOptionsDialog obj = new EsmtLDAPOptionsDialog(m_frame, title, client);
        if (obj != null)
        {
          obj.show();
          client.clearActions();
          OK_to_continue = true;
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("login: null client!");
    }
    return OK_to_continue;
  }


  /**
   * @return EsmaPreferencesGuiObject
   * @param title Pref Dialog title
   * @param client
   */
  protected EsmaPreferencesGuiObject getPreferencesGuiObject(String title, EsmcEdClient client)
  {
    return new EsmaPreferencesGuiObject(title, client, m_app);
  }


  /**
   * A launchDialog result of 0 notifies the single user listener with event type 0; other results
   * only clean up. The return value shows whether the dialog ran, not whether a user was made.
   */
  public boolean create_user()
  {
    boolean OK_to_continue = false;

    EsmcEdClient client = null;

    try
    {
      client = (EsmcEdClient)getClientForExisting();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    if (client != null)
    {
      try
      {
        String title = getMessage("2200", false); // title is a property
     
        WebApplication container = this.getContainer();
        
        debug("create_user:: Now Constructing AddUserGuiObject");
        AddUserGuiObject obj = new AddUserGuiObject(this, client, title , true, null, container);
        int res = obj.launchDialog(this, true);
        debug("create_user: exit with : "+res);
        client.clearActions();
        obj.doCleanUp();
        OK_to_continue = true;

        // dialog confirmed: notify the user listener
        if (res == 0)
        {
          fireUserOperationEvent(0);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("login: null client!");
    }
    return OK_to_continue;
  }





  /**
     Method for creating a database in directory
  **/

  public boolean create_database()
  {
    // Compares the selected node's type with the type name at selection index 9. Only on a match
    // is the dialog preset with the client's administration context; otherwise an empty context is
    // passed. If reading the context fails, an alert is shown and the dialog still opens with the
    // empty context.
    String currentType = EsmoTypeConstants.indexToSelectionTypeName(9);
    boolean databaseTypeNode = false;
    
    if (m_curNode != null)
    {
      String nodeType = m_curNode.getType();
      debug("create_database: selected node is ["+nodeType+"]");
      if (nodeType != null)
        databaseTypeNode = (nodeType.compareTo(currentType) == 0);
    }
    
    if (databaseTypeNode)
    {
      try
      {
        String currentContext = ((EsmcEdClient) getClientForExisting()).getOracleAdministrationContext();
        return create_database(currentContext);
      }
      catch (Exception e)
      {
        showOperationErrorMessageByAlert(e.toString());
      }
    }
    
    return create_database("");
  }



  
  
  /**
   * Returns true once the dialog has been shown, whether or not it was cancelled. On confirm it
   * refreshes the database data source, fires operation event 6 and shows an info alert whose text
   * places the client's updated database DN between two messages. Any exception is only logged.
   */
  private boolean create_database(String context)
  {
    boolean OK_to_continue = false;

    EsmcEdClient client = null;

    try
    {
      client = (EsmcEdClient)getClientForExisting();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    if (client != null)
    { 
      try
      {
        String title = getMessage("2018", false); // title is a property
        EsmtDatabaseCreateDialog obj =
             new EsmtDatabaseCreateDialog(m_frame, title, client);
        
        // configure the dialog box
        obj.contextSelectionSetup(context);
        obj.show();
        client.clearActions();
        OK_to_continue = true;
        if (!obj.isCanceled())
        {
          refreshEnterpriseDatabase();
          fireOperationEvent(6);
          String updatedDatabaseDN = client.getUpdatedEnterpriseDatabaseDN();
          String infoString = getMessage("5038", false) + updatedDatabaseDN+
                              getMessage("5039", false);
          Alert infoAlert = new Alert(m_frame, infoString, 1, 1);
          infoAlert.setTitle(getMessage("2594", false));
          if (1 == infoAlert.runAlert()) {}
        }
      }
      catch (Exception e)
      {
        debug("catching exception in create_database..");
      }
    }
    else
    {
      debug("login: null client!");
    }
    return OK_to_continue;
  }




  /**
   * Uses the same node test as create_database: the administration context is preset only when the
   * selected node has the type at selection index 9.
   */
  public boolean create_domain()
  {
    String currentType = EsmoTypeConstants.indexToSelectionTypeName(9);
    boolean databaseTypeNode = false;
    
    if (m_curNode != null)
    {
      String nodeType = m_curNode.getType();
      debug("create_domain: selected node is ["+nodeType+"]");
      if (nodeType != null)
        databaseTypeNode = (nodeType.compareTo(currentType) == 0);
    }
    
    if (databaseTypeNode)
    {
      try
      {
        String currentContext = ((EsmcEdClient) getClientForExisting()).getOracleAdministrationContext();
        return create_domain(currentContext);
      }
      catch (Exception e)
      {
        showOperationErrorMessageByAlert(e.toString());
      }
    }
    
    return create_domain("");
  }

  
  
  
  
  /**
   * On confirm the domain sources are refreshed with the selected node as container, and operation
   * event 1 is fired; the result is true once the dialog ran, cancelled or not.
   */
  private boolean create_domain(String context)
  {
    boolean OK_to_continue = false;

    EsmcEdClient client = null;

    try
    {
      client = (EsmcEdClient)getClientForExisting();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    if (client != null)
    {
      try
      {
        String title = getMessage("2017", false); // title is a property
        EsmtDomainCreateDialog obj = new EsmtDomainCreateDialog(m_frame, title, client);
                    
        // configure the dialog box
        obj.contextSelectionSetup(context);
        obj.show();

        client.clearActions();
        OK_to_continue = true;
        if (!obj.isCanceled())
        {
          refreshEnterpriseDomain(true);
          fireOperationEvent(1);
        }
      }
      catch (Exception e)
      {
        debug("catching exception in create_domain..");
        e.printStackTrace();
      
      }
            
    }
    else
    {
      debug("login: null client!");
    }
    return OK_to_continue;
  }


  /**
   * @return boolean
   * @param context administration context
   * @param domain enterprise domain DN, or UNASSIGNED_DN
   */
  public boolean create_role(String context, String domain)
  {
    boolean OK_to_continue = false;
    EsmcEdClient client = null;

    try
    {
      client = (EsmcEdClient)getClientForExisting();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    if (client != null)
    {
      try
      {
        String title = getMessage("2016", false); // title is a property
        debug("Launching CreateROLE dlg..");
        EsmtRoleCreateDialog obj = new EsmtRoleCreateDialog(m_frame,
                                                            title,
                                                            client);
        // A domain of UNASSIGNED_DN leaves the dialog without presets; any other value presets
        // both the context and the domain DN.
        if (!domain.equals(UNASSIGNED_DN))
          obj.knownDNsSetup(context, domain);

        obj.show();
        client.clearActions();
        OK_to_continue = true;
        // Confirmed roles refresh the role data source and fire operation event 2.
        if (!obj.isCanceled())
        {
          refreshEnterpriseRole();
          fireOperationEvent(2);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("login: null client!");
    }

    return OK_to_continue;
  }


  /**
   * @return boolean
   */
  public boolean create_role()
  {
    // Only when a domain is selected are the client's administration context and last selected
    // domain passed on; any other selection, or a failing client lookup, opens the dialog with
    // UNASSIGNED_DN for both.
    if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_DOMAIN)
    {
      String newDomain = null;
      String newContext = null;

      try
      {
        newContext = ((EsmcEdClient)getClientForExisting()).getOracleAdministrationContext();
        debug("Create ROLE: context:"+newContext);
        newDomain = ((EsmcEdClient)getClientForExisting()).getLastSelectedEnterpriseDomain();
        debug("Create ROLE: domain:"+newDomain);

        return create_role(newContext, newDomain);
      }
      catch (Exception e)
      {
    // If getting the client fails, use UNASSIGNED_DN.
        debug("create_role:getClient() failed!");
        return create_role(UNASSIGNED_DN, UNASSIGNED_DN);
      }
    }
    else
      return create_role(UNASSIGNED_DN, UNASSIGNED_DN);
  }


  protected ImageLoader getImageLoader()
  {
    return (ImageLoader)this.getContainer();
  } 


  /**
   * Uses the same dialog as create_user but hands it the record to edit; a null base DN is only
   * logged, and no user event is fired.
   */
  public boolean edit_user(UserRec dummy)
  {
    if ((dummy.getBaseDN())==null)
        debug("edit_user: null BaseDN");
    
    EsmcEdClient client = null;
    boolean OK_to_continue = false;

    try
    {
      client = (EsmcEdClient)getClientForExisting();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    if (client != null)
    {
      try
      {
        String title = getMessage("2150", false); // title is a property
        WebApplication container = this.getContainer();
        
        debug("edit_user:: Now Constructing AddUserGuiObject");
        AddUserGuiObject obj = new AddUserGuiObject(this, client, title , true, dummy, container);
        obj.launchDialog(this, true);
        client.clearActions();
        obj.doCleanUp();
        OK_to_continue = true;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      debug("login: null client!");
    }
    return OK_to_continue;
  }


  public String getCreateOKMessage()
  {
    return getMessage("2563", false);
  }


  /**
   * A declined confirmation counts as success, with m_deleteCanceled set so the caller shows an
   * empty message. With a null or empty DN list nothing is removed and false is returned.
   */
  public boolean delete()
  {
    boolean deleteOK = false;

    if (!deleteConfirmed())
    {
      deleteOK = true;
      m_deleteCanceled = true;
    }
    else if (validObjectDNList())
    {
      try
      {
        EsmcEdClient client = null;
        try
        {
          client = (EsmcEdClient)getClientForExisting();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        boolean deleted = false;
        // Domains, roles and databases are removed as a whole list, while a user delete removes
        // only the first DN.
        if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_DOMAIN)
        {
          deleted = client.removeEnterpriseDomain(m_selectedObjectDNList);
        }
        else if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_ROLE)
        {
          deleted = client.removeEnterpriseRole(m_selectedObjectDNList);
        }
        else if (m_selectedObjectType == OBJECT_TYPE_ENTERPRISE_DATABASE)
        {
          deleted = client.removeEnterpriseDatabase(m_selectedObjectDNList);
        }
        else if (m_selectedObjectType == OBJECT_TYPE_DIRECTORY_USER)
        {
          if (m_selectedObjectDNList != null && m_selectedObjectDNList.length > 0)
          {
            client.removeUser(m_selectedObjectDNList[0]);
            deleteOK = true;
          }
          else
            debug("unable to delete user!");
        }
        else
        {
          debug("unknown selected object type!");
        }

        // Runs before the selection is cleared, because the refresh reads m_selectedObjectType.
        refreshOnDeleteDirectoryObject();

        if (deleted)
        {
          m_selectedObjectType = OBJECT_TYPE_UNKNOWN;
          m_selectedObjectDNList = null;
          deleteOK = true;
        }
        else
          debug("remove operation appeared to fail..");
      }
      catch (EsmcEdClientException e)
      {
    // don't show the error message again if it has already been shown..
        if (e.hint != EsmcEdClientException.ESMC_REFUSED)
          e.printStackTrace();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    else
    {
      debug("delete: invalid DN list!");
    }

    return deleteOK;
  }


  public String getDeleteOKMessage()
  {
    String message = "";
    if (!m_deleteCanceled)
      message = getMessage("2564", false);

    return message;
  }


  public String getMessage(String id, boolean guest)
  {
    return m_msgBundle.getMessage(id, guest);
  }


  public String getMessage(String id)
  {
    return getMessage(id, false);
  }


  private boolean validObjectDNList()
  {
    return (m_selectedObjectDNList != null &&
                          m_selectedObjectDNList.length > 0);
  }


  /**
   * Returns the user's answer to a confirmation that uses one generic message for every object
   * type.
   */
  private boolean deleteConfirmed()
  {
    AlertUtil alert = new AlertUtil();
    String title = getMessage("1002", false);

    String message = messageForObjectDelete();
    return alert.showExclmConfirmMessage(m_frame, message, title);
  }


  String messageForObjectDelete()
  {
    String message = null;
    //no need for object type here..
    message = getMessage("2552", false);

    return message;
  }
  
  /**
   * The stored naming context is what getCustomSearchDNDialog passes to the user search base
   * dialog.
   */
  public void setSelectedNamingContext(String DN)
  {
    m_selectedNamingContext = DN;
  }
  
  
  public String getSelectedNamingContext()
  {
    return m_selectedNamingContext;
  }

  public void setSelectedObjectDNList(String[] DNArray)
  {
    m_selectedObjectDNList = DNArray;

    if (m_selectedObjectDNList != null && m_selectedObjectDNList.length > 0)
      debug("setSelectedObjectDNList ["+m_selectedObjectDNList[0]+"]..");
  }


  public void setSelectedObjectType(int type)
  {
    m_selectedObjectType = type;
  }


  public int getSelectedObjectType()
  {
    return m_selectedObjectType;
  }


  // custom search dialogs
  public BaseTreeSearchDialog getCustomUserMapTree(EsmoDistinguishedNameSelector dnSelector,
                               BufferedFrame parentFrame,
                               String title)
  {
    return new searchDialogUserMapping(dnSelector, parentFrame, title);
  }
  
  public BaseTreeSearchDialog getCustomTreePath(EsmoDistinguishedNameSelector dnSelector,
                               BufferedFrame parentFrame,
                               String title)
  {
    return new searchDialogPath(dnSelector, parentFrame, title);
  }
  
    public BaseTreeSearchDialog getCustomTreeUsers(EsmoDistinguishedNameSelector dnSelector,
                               BufferedFrame parentFrame,
                               String title)
  {
    return new searchDialogUsers(dnSelector, parentFrame, title);
  }
  
  // selector type 0: admin context, 1: user search base
  public BaseDialog getCustomSearchDNDialog(EsmoDistinguishedNameSelector dnSelector,
                                            BufferedFrame parentFrame,
                                            String title)
  {
    // Any other selector type returns null.
    EsmtSearchDNDialog res = null;
    
    int type = dnSelector.getSelectorType();
    
    if (type == 0)
      res = (EsmtSearchDNDialog) new searchDialogAdminContext(dnSelector, parentFrame, title);
    else if (type == 1)
    {
      String host = getSelectedNamingContext();
      // The selected naming context is passed as the host argument; it is null until
      // setSelectedNamingContext is called.
      res = (EsmtSearchDNDialog) new searchDialogUserSearchBase(dnSelector, parentFrame, title, host);
    }
    else
      debug("getCustomSearchDNDialog: no dialog possible!");
      
    return res;
  }


  public BaseListDialog getCustomListChoiceDialog(EsmoDistinguishedNameSelector dnSelector,
  BufferedFrame parentFrame,
  String title, String[] choices)
  {
    return new searchDialogDatabases(dnSelector, parentFrame, title, choices);
  }


// Show operation errors without caring for the type ..
  public void showOperationErrorMessage(String message, int hint)
  {
    showOperationErrorMessageByAlert(message, hint);
  }


// show operation errors based on the type of operation
  public void showOperationErrorMessage(String operation)
  {
    String message = null;
    String login = "LOGIN";
    String logout = "LOGOUT";
    String create = "CREATE";
    String delete = "DELETE";
    String preferences = "PREFERENCES";
    String user_create = "USER_CREATE";
    String no_dbauthtype = "NO_DBAUTHTYPE_ERROR";

    // Names match without regard to case; for example, delete with a directory user selected gives
    // the user delete message. Logout, create, preferences and user creation share the fatal
    // directory message, and an unmatched name leaves message null, which is passed on to the
    // alert as is.
    if (operation.equalsIgnoreCase(login))
      message = getLogonOperationErrorMessage();
    else if (operation.equalsIgnoreCase(logout))
      message = getFatalDirectoryErrorMessage();
    else if (operation.equalsIgnoreCase(create))
      message = getFatalDirectoryErrorMessage();
    else if (operation.equalsIgnoreCase(delete))
    {
      if (m_selectedObjectType == OBJECT_TYPE_DIRECTORY_USER)
        message = getUserDeleteOperationErrorMessage();
      else
        message = getFatalDirectoryErrorMessage();
    }
    else if (operation.equalsIgnoreCase(preferences))
      message = getFatalDirectoryErrorMessage();
    else if (operation.equalsIgnoreCase(user_create))
      message = getFatalDirectoryErrorMessage();
    else if (operation.equalsIgnoreCase(no_dbauthtype))
      message = getNoDBAuthTypeErrorMessage();

    showOperationErrorMessageByAlert(message);
  }




  private String getLogonOperationErrorMessage()
  {
    return getMessage("2419", false);
  }


  private String getUserDeleteOperationErrorMessage()
  {
    return getMessage("3011", false);
  }


  private String getFatalDirectoryErrorMessage()
  {
    return getMessage("2513", false);
  }


  private String getNoDBAuthTypeErrorMessage()
  {
      return getMessage("3025", false);
  }


  /**
   * Wraps the text in an exception with the refused hint so the exception alert can be reused; the
   * alert text comes from that exception's message and additional error code.
   */
  public void showOperationErrorMessageByAlert(String message)
  {
    int hint = EsmcEdClientException.ESMC_REFUSED;
    EsmcEdClientException e = new EsmcEdClientException(message, hint, 0);
    String alertMessage = getAlertMessage(e.message,
                                          e.getAdditionalError(),
                                          false);

    String title = getMessage("1002", false);
    AlertUtil alert2 = new AlertUtil();
    alert2.showExceptionAlert(m_frame,
                              alertMessage,
                              title,
                              e);
  }


  /**
   * Same as the public variant, except that the given hint, not the exception's additional error,
   * is the number shown in the text.
   */
  private void showOperationErrorMessageByAlert(String message, int hint)
  {
    EsmcEdClientException e = new EsmcEdClientException(message, EsmcEdClientException.ESMC_REFUSED, 0);
    String alertMessage = getAlertMessage(e.message,
                                          hint,
                                          false);

    String title = getMessage("1002", false);
    AlertUtil alert2 = new AlertUtil();
    alert2.showExceptionAlert(m_frame,
                              alertMessage,
                              title,
                              e);
  }


  /**
   * Throws and catches at once so the printed stack trace shows which unsupported method was
   * called; callers carry on normally.
   */
  private void unsupported()
  {
    try
    {
      throw new Exception("unsupported!");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Offers simple and SSL panels, plus a native panel when os.name starts with Windows. The
   * handler records whether logon succeeded; its result is read once setVisible returns, and a
   * success replaces m_backupLogonRec with the handler's current logon record.
   */
  private boolean launchLogonDlg(String title, EsmcEdClient client)
  {
    ImageBundle imgBundle = new ImageBundle(m_app, "Vtk");
    Image logoImage = imgBundle.getImage("1000");

    // create the dialog
    LogonDialog logonDlg = new LogonDialog(m_frame, title, true, logoImage);
    // Add Simple logon panel
    logonDlg.addLogonPanel(m_msgBundle.getMessage("3107", false), new EsmaSimpleLogonPanel());
    // Add SSL logon panel
    logonDlg.addLogonPanel(m_msgBundle.getMessage("3108", false), new EsmaSSLLogonPanel(client));
    // only add Native Panel if on windows
    if (System.getProperty("os.name").startsWith("Windows"))
    {
      // Add Native logon panel
      logonDlg.addLogonPanel(m_msgBundle.getMessage("3109", false), new EsmaNativeLogonPanel());
    }
    // Add Action listener to dialog
    LogonDlgActionHandler ah = new LogonDlgActionHandler(client, m_msgBundle);
    logonDlg.addActionListener(ah);

    // done
    logonDlg.setVisible(true);

    boolean logoned = ah.isLogoned();
    if (logoned)
      m_backupLogonRec = ah.getCurrentLogonRec();

    return logoned;
  }


  /**
   * An exception from the client counts as not connected.
   */
  protected boolean isCurSectionConnected(EsmcEdClient client)
  {
    boolean isConnected = false;

    try
    {
      isConnected = client.isConnected();
    }
    catch (EsmcEdClientException e)
    {
      debug("client object isConnected() failed!");
    }

    return isConnected;
  }

  public boolean standAlone()
  {
    return m_standalone;
  }


  private void debug(String message)
  {
    AdminTRACE.out("EsmaSecurityComponent: "+message);
  }

  public BaseListDialog getCustomAddEnterpriseRolesDialog(EsmoDistinguishedNameSelector dnSelector,
                                                          BufferedFrame parentFrame,
                                                          String title, String[] choices,
                                                          String parentDN)
  {
    return new searchDialogEnterpriseRoles(dnSelector, parentFrame, title, choices, parentDN);
  }
 
public BaseListDialog getCustomAddDBGlobalRolesDialog(EsmoDistinguishedNameSelector dnSelector,
                                                      BufferedFrame parentFrame,
                                                      String title, String[] choices)
  {
    return new searchDialogAddDBGlobalRoles(dnSelector, parentFrame, title, choices);
  }



/****For the user creation options dialog.****/
 public boolean dasUrlValue()
  {
    // Both option methods open the same user creation options dialog with different titles, and
    // both always return true.
    EsmaSetUserCreateOptionsDialog dialog = new EsmaSetUserCreateOptionsDialog(m_frame, m_msgBundle.getMessage("5043",false), this);
    dialog.show();
    return true;
  } 

 public boolean createUserOptions()
  {
    String title = getMessage("5020", false); // title is a property
    EsmaSetUserCreateOptionsDialog dialog = new EsmaSetUserCreateOptionsDialog(m_frame, title, this);
    dialog.show();
    return true;
  } 

 public boolean goto_das_url()
  {
	// Opens m_dasUrl in a browser with a new frame as parent; the URL is null until login reads it
	// or setDasUrl sets it.
	Frame frame = new Frame();
	String url = getDasUrl();

	return BrowserLauncher.showURLInBrowser(frame, null, url);
  }

  public void setEmailExt(String emailExt)
  {
    m_emailExt = emailExt; 
  }
  
  public void setDasUrl(String dasUrl)
  {
    m_dasUrl = dasUrl;
  } 
  
  public void setSuffix(String suffix)
  {
    m_suffix = suffix; 
  }

  public void setSysPassword(String sysPassword)
  {
    m_sysPassword = sysPassword; 
  }
 
  public String getEmailExt()
  {
    return m_emailExt;
  }
  
  public String getDasUrl()
  {
    return m_dasUrl;
  } 
  
  public String getSuffix()
  {
    return m_suffix;
  }
 
  public String getSysPassword()
  {
    return m_sysPassword;
  }
  /*Returns the default Email extension, not the currently set 
    Email extension*/
  public String getDefaultEmailExt()
  {
    return EMAIL_EXT ;  
  } 
  
  /**
   * Returns the URL read at the last login, not one set through setDasUrl.
   */
  public String getDefaultDasUrl() throws Exception
  {
     return DASURL;
  } 
  
  public String getDefaultSuffix()
  {
    return SUFFIX;
  }
 
  public String getDefaultSysPassword()
  {
    return SYS_PASSWORD;
  }
  
  /**
   * The node whose ID is ORACLEDEFAULTDOMAIN, matched without regard to case, disables Remove
   * Domain; any other node of the enterprise domain type enables it, and other nodes leave it as
   * is. Every node then becomes m_curNode.
   */
  public void setCurrentSelectedNode(TreeItem node)
  {
     TreeItem t = null;
     String key_name = "ORACLEDEFAULTDOMAIN";
     String currentType = "ORACLE_SYSMAN_ENTERPRISE_DOMAIN";
     t = node;
     String selectedType = t.getType();
     debug("setCurrentSelectedNode: selected node is ["+selectedType+"]");
     if(t.getID() !=null)
     {
        if( t.getID().equalsIgnoreCase(key_name) )
              m_RemDomainMenuItem.setEnabled(false);
             else if (selectedType.equalsIgnoreCase(currentType))
               m_RemDomainMenuItem.setEnabled(true);
      }
      m_curNode = node;
   }

   public TreeItem getCurrentSelectedNode()
   {
       return m_curNode;
   }

  /**
   * Registered listeners are dropped each time setTree runs, so callers must register again after
   * a tree rebuild.
   */
  public void addOperationEventListener(OperationEventListener l)
  {
    synchronized(m_operationEventListeners) {
      m_operationEventListeners.addElement(l);
      debug("addOperationEventListener: listener count is "+m_operationEventListeners.size());
    }
  }
    
  /**
   * Removing a listener that was never added has no effect.
   */
  public void removeOperationEventListener(OperationEventListener l)
  {
    synchronized(m_operationEventListeners) {
      if(!m_operationEventListeners.isEmpty())
      m_operationEventListeners.removeElement(l);
    }
  }

  //--------------------------------------------------------
  public void setUserOperationEventListener(OperationEventListener l)
  {
    m_userEventListener = l;
  }

  //--------------------------------------------------------
  private void fireOperationEvent(int type)
  {
    // The empty check skips creating an event when nobody listens. Listeners are called on a copy
    // of the list while its lock is held, so a listener that adds or removes itself from the same
    // thread does not disturb the loop.
    if(m_operationEventListeners.isEmpty())
      return;

    OperationEvent e = new OperationEvent(this, type);
    debug("The size of listener list now is "+m_operationEventListeners.size());

    synchronized(m_operationEventListeners) {
      Vector targets = (Vector)m_operationEventListeners.clone();
      Enumeration elements = targets.elements();
      while(elements.hasMoreElements()) {
      ((OperationEventListener)elements.nextElement()).operationPerformed(e);
      }
    }

  }

  //--------------------------------------------------------
  private void fireUserOperationEvent(int type)
  {
    // Only the single user listener is told, not the operation listener list.
    OperationEvent e = new OperationEvent(this, type);
    m_userEventListener.operationPerformed(e);

  }


}
