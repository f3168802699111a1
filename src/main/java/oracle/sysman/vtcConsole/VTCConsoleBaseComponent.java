/*
 * Hosts the console application inside a WebApplication container: init logs a ConsoleClient in,
 * from a launch-context credential or interactively, then builds the main and tools panels, menus,
 * toolbar and six notification adapters around that client. getDisplay restores the saved window
 * and panel layout from the session user's rows in smp_vtc_layout_properties. destroy writes that
 * layout back, destroys every registered view and logs out. Menu and toolbar commands reach
 * commandIssued through the command adapter, which dispatches on the command id. Calls must run in
 * the order constructor, init, getDisplay, destroy, because many methods dereference m_client or
 * the panels, which exist only between init and destroy.
 */
package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.image.ColorModel;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionEvent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionListener;
import oracle.sysman.emSDK.client.omsClient.ConsoleClient;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.EventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.EventNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.NotificationListener;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.OmsDisconnectAlert;
import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.SecurityNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.VtkEMEventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.VtkEMStateChangeListener;
import oracle.sysman.emSDK.client.omsClient.VtkEMTargetNotificationAdapter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdm.VdmManager;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnNodeStatus;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetHasNoAgentException;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtcConsole.vtcn.VtcnNavigator;
import oracle.sysman.vtcConsole.vtcr.GenerateReport;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxUtility;

import org.omg.CORBA.SystemException;

/**
 * Serves as the container's Displayable (init, getDisplay, isExitAllowed, destroy), as an image
 * loader that delegates to the container, and as a listener for commands, security notifications
 * and client connection changes. init registers it with the command adapter, the client and the
 * security adapter.
 */
public class VTCConsoleBaseComponent
  implements Displayable, CommandListener, ImageLoader, SecurityNotificationAdapterListener, VtoApp, ClientConnectionListener
{
  /**
   * Static, so every console instance shares this one pool; each constructor call reapplies the
   * conservation policy to it.
   */
  private static final ThreadPoolManager workManager = new ThreadPoolManager(2, 8);
  /**
   * getDisplay gives it the frame, the master display and the main panel under fixed names.
   */
  LayoutListener layoutListener = new LayoutListener();
  protected WebApplication myContainer;
  private VtcConsoleCommandAdapter commandAdapter;
  private VtoAdminObjectEventAdapter vtoEventAdapter;
  private VtoPSManager vtoPSManager;
  /**
   * Fetched from the client during init; null before init, after a failed fetch and after destroy.
   */
  private EMClientRegistry m_consoleReg = null;

  private VtkEMTargetNotificationAdapter m_targetNotificationAdapter;
  private VtkEMEventNotificationAdapter  m_eventNotificationAdapter;
  private TargetNotificationAdapter       m_targetAdapter;
  private JobNotificationAdapter         m_jobAdapter;
  private EventNotificationAdapter       m_eventAdapter;
  private SecurityNotificationAdapter    m_securityAdapter;

  private LWMenu[] myMenus;
  private EwtContainer masterDisplay;
  private VtcMainPanel consoleDisplay;
  private VtcToolsPanel toolDisplay;
  /**
   * isExitAllowed and destroy cast every element to VTCView, so only views may be added; init adds
   * the main and tools panels, and constructPanels adds the navigator.
   */
  private Vector m_vtcViews; // all the VTC views (panes)
  private ConsoleClient m_client = null;
  private Object m_qtl = null;
  private EMSelectionManager m_selectionManager;

  private ImageBundle m_vtcImgBundle;
  private ImageBundle m_vtxImgBundle;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
  private static MessageBundle m_msgBundleVta = MessageBundle.getMessageBundle("Vta");
  private static MessageBundle m_msgBundleVtaDB = MessageBundle.getMessageBundle("VtaDB");

  private VtcnNavigator m_navigator = null;

  private Locale[] m_locales = null;
  private VtcManageUsersDialog m_dlgUsers = null;
  private static ColorModel m_rgb = null;
  /**
   * Collects pane ids from initializePanel until initRemaining sets it to null; an initializePanel
   * call after that throws NullPointerException.
   */
  private Vector m_vecPanesForInit = new Vector();

  private VtaPrefRegistry m_prefReg = null;

  private Object m_GroupMgrInitMonitor = "Group Manager Init Monitor";

  /**
   * Lazily cached java.net.URL class, used as the parameter type for the reflective proxy lookup
   * in init.
   */
  static Class urlClass;

  /**
   * Only stores the container and creates the two image bundles; the client, panels and adapters
   * are built later in init.
   */
  public VTCConsoleBaseComponent(WebApplication app) {
    myContainer = app;
    m_vtcImgBundle = new ImageBundle(this, "Vtc");
    m_vtxImgBundle = new ImageBundle(this, "Vtx");

    // Applies to the static shared pool, so each new instance sets it again.
    workManager.setResourceConservationPolicy(50);

    // Without a launch context, hand the web application context to the report generator.
    boolean bNullLaunchContext = false;
    // A null app leaves the flag false. Any exception from getLaunchContext is traced and also
    // leaves it false, so the report generator is not configured in either case.
    try {
      bNullLaunchContext = ((app != null) && (app.getLaunchContext() == null));
    }
    catch (Exception e) {
      VxxtTRACE.stackTrace(e);
    }
    if (bNullLaunchContext) {
      ReportGenerator.setWebApplicationContext(app.getAppletContext());
      // The separator and code base are passed on only when an applet context exists; a null
      // context is still handed to the report generator above.
      if (app.getAppletContext() != null) {
        ReportGenerator.setWebApplicationFileSeparator(app.getProperty("file.separator"));
        ReportGenerator.setWebApplicationCodeBase(app.getCodeBase());
      }
    }
  }

  /**
   * Handle finalizing of objects
   */
  protected void finalize()
  {
  }

  /**
   * Like the other m_client delegates in this class, it needs init to have created the client and
   * destroy not to have cleared it; otherwise it throws NullPointerException.
   */
  public ApplicationName getAppName() {
    return m_client.getAppName();
  }

  /********************
   * Console framework
   ********************/

  /**
   * Acquire a worker from the work manager.
   * @return assigned worker.
   * @throws oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException
   */
  public static Worker getWorker() throws NoAvailabilityException {
    // Throws NoAvailabilityException when the shared pool cannot supply a worker; pingAgent lets
    // that exception reach its generic handler, which only traces it.
    return workManager.getWorker();
  }

  /**
   * Return the given worker to the work manager.
   * @param worker to be returned.
   */
  public static void returnWorker(Worker worker) {
    workManager.returnWorker(worker);
  }

  public void maximize(Component c) {
    // Delegates to the main panel, which exists only between init and destroy.
    consoleDisplay.maximize(c);
  }
  public void unMaximize() {
    consoleDisplay.unMaximize();
  }

  public boolean isSuperUser()
  {
    return m_client.isSuperUser();
  }

  public boolean hasJobAccess()
  {
    return m_client.hasJobAccess();
  }

  public boolean hasEventAccess()
  {
    return m_client.hasEventAccess();
  }

  public boolean hasGroupAccess()
  {
    return m_client.hasGroupAccess();
  }

  /**
   * Returns null before init and after destroy.
   */
  public ConsoleClient getClient()
  {
    return m_client;
  }

  public boolean isToolBarVisible()
  {
    // The container holds toolbar visibility, and saveConsoleState reads it back through this
    // method.
    return myContainer.isToolBarVisible();
  }

  public void setToolBarVisible(boolean vis)
  {
    myContainer.setToolBarVisible(vis);
  }

  public boolean isStatusBarVisible()
  {
    return myContainer.isStatusBarVisible();
  }

  public void setStatusBarVisible(boolean vis)
  {
    myContainer.setStatusBarVisible(vis);
  }

  /**
   * The client calls this after init registers this component as a connection listener.
   */
  public void omsClientConnectionChanged(ClientConnectionEvent evt)
  {
    if( evt.getID() == ClientConnectionEvent.DISCONNECTED ) {
      if( VxxtTRACE.isLevelEnabled(15) )
        VxxtTRACE.out("VTCConsoleBaseComponent: client has disconnected from the OMS");
    } else if( evt.getID() == ClientConnectionEvent.OMS_UNAVAILABLE ) {
      if( VxxtTRACE.isLevelEnabled(15) )
        VxxtTRACE.out("VTCConsoleBaseComponent: OMS not available!");
    }
    // The alert is shown for every event ID; DISCONNECTED and OMS_UNAVAILABLE only choose the trace line.
    OmsDisconnectAlert.instance().display( (BufferedFrame) myContainer.getFrame() );
    // Records on the event that an alert was shown for it.
    evt.setAlertShown(true);
  }

  /**
   * Synchronized on this component together with setSessionKey, so a key read and a key
   * replacement never interleave here.
   */
  public synchronized VxxOEMKey getSessionKey()
  {
    return m_client.getSessionKey();
  }

  public synchronized void setSessionKey(VxxOEMKey key)
  {
    m_client.setSessionKey(key);
  }

  public String getSessionUsername()
  {
    return m_client.getSessionUsername();
  }

  public String getOMSName()
  {
    return m_client.getDomainName();
  }

  /**
   * When the client throws InitException, the message is traced, the stack is printed and null is
   * returned, so callers must handle a null manager.
   */
  public TargetManager getTargetManager()
  {
    TargetManager returnValue = null;
    try {
      returnValue = m_client.getTargetManager();
    }
    catch (InitException exception) {
      VxxtTRACE.out(exception.getMessage());
      exception.printStackTrace();
    }
    return returnValue;
  }

  /**
   * Every exception from the client, checked or not, is traced and becomes a null result.
   */
  public Object getCredentials()
  {
    Object credentials = null;
    try {
      credentials = m_client.getCredential();
    }
    catch (Exception e) {
      VxxtTRACE.out(e);
    }
    return credentials;
  }

  /**
   * Created in init; pingAgent reads the first selection from it.
   */
  public EMSelectionManager getSelectionManager() {
    return this.m_selectionManager;
  }

  public SystemCommandAdapter getCommandAdapter() {
    return commandAdapter;
  }

  public VtoAdminObjectEventAdapter getVtoEventAdapter() {
    return vtoEventAdapter;
  }

  public VtoPSManager getVtoPSManager() {
    return vtoPSManager;
  }

  /**
   * getNavigator creates the navigator on first use, and the navigator is then initialised.
   */
  public void initNavPane( )
  {

    if( VxxtTRACE.isLevelEnabled(15) )
      VxxtTRACE.out("Initializing Nav Panel");

    getNavigator().init();

    if( VxxtTRACE.isLevelEnabled(15) )
      VxxtTRACE.out("Nav Panel init complete");
  }

  public void initJobPane() {
  }

  public void initEventPane() {
  }

  /**
   * Only queues the pane id; nothing is initialised until initRemaining runs.
   */
  void initializePanel(int whichPanel)
  {
    m_vecPanesForInit.addElement(new Integer(whichPanel));
  }

  /**
   * Copies the queued ids into an array, lets the tools panel finish its deferred setup, then
   * drops the queue.
   */
  void initRemaining()
  {
    final Integer[] arPanes = new Integer[m_vecPanesForInit.size()];
    m_vecPanesForInit.copyInto(arPanes);

    toolDisplay.initRemaining();

    m_vecPanesForInit = null;        // Nullify vector now that we're done with it
  }

  /**
   * Registers the navigator as a view and links it back to this component, so isExitAllowed and
   * destroy include it; the two flags do not affect what it does.
   */
  private void constructPanels(boolean shouldInitJob, boolean shouldInitEvent)
  {
    VtcnNavigator nav = this.getNavigator();
    m_vtcViews.addElement(nav);
    nav.setConsoleComponent(this);
  }

  public EMClientRegistry getEMClientRegistry()
  {
    return m_consoleReg;
  }

  public VtkEMEventNotificationAdapter getEventNotificationAdapter()
  {
    return m_eventNotificationAdapter;
  }

  public VtkEMTargetNotificationAdapter getTargetNotificationAdapter()
  {
    return m_targetNotificationAdapter;
  }

  public WebApplication getContainer()
  {
    return myContainer;
  }

  /**
   * Null-guarded, so before init or after destroy the listener is dropped, not queued.
   */
  public final void addNotificationListener(NotificationListener listener)
  {
    if (m_client != null)
      m_client.addNotificationListener(listener);
  }

  public final void removeNotificationListener(
    NotificationListener listener)
  {
    if (m_client != null)
      m_client.removeNotificationListener(listener);
  }

  /**
   * addStateChangeListener - Add a listener of state change notifications
   *
   * @param listener VtkEMStateChangeListener
   */
  public final void addStateChangeListener(VtkEMStateChangeListener listener)
  {
    // Registers the listener on both the target and the event state-change adapters, so it hears
    // changes from either one; an adapter that is still null is skipped.
    if (m_targetNotificationAdapter != null)
      m_targetNotificationAdapter.addStateChangeListener(listener);
    if (m_eventNotificationAdapter != null)
      m_eventNotificationAdapter.addStateChangeListener(listener);
  }

  /**
   * removeStateChangeListener - Remove a listener of state change notifications
   *
   * @param listener VtkEMStateChangeListener
   */
  public final void removeStateChangeListener(VtkEMStateChangeListener listener)
  {
    if (m_targetNotificationAdapter != null)
      m_targetNotificationAdapter.removeStateChangeListener(listener);
    if (m_eventNotificationAdapter != null)
      m_eventNotificationAdapter.removeStateChangeListener(listener);
  }

  public final void addEventAdapterListener(
    EventNotificationAdapterListener l)
  {
    // Like the other adapter add and remove methods, this does nothing when the adapter is null,
    // which is the case before init and after destroy.
    if (m_eventAdapter != null)
      m_eventAdapter.addListener(l);
  }

  public final void addJobAdapterListener(
    JobNotificationAdapterListener l)
  {
    if (m_jobAdapter != null)
      m_jobAdapter.addListener(l);
  }

  public final void addTargetAdapterListener(
    TargetNotificationAdapterListener l)
  {
    if (m_targetAdapter != null)
      m_targetAdapter.addListener(l);
  }

  public final void addSecurityAdapterListener(
    SecurityNotificationAdapterListener l)
  {
    if (m_securityAdapter != null)
      m_securityAdapter.addListener(l);
  }

  public final void removeEventAdapterListener(
    EventNotificationAdapterListener l)
  {
    if (m_eventAdapter != null)
      m_eventAdapter.removeListener(l);
  }

  public final void removeJobAdapterListener(
    JobNotificationAdapterListener l)
  {
    if (m_jobAdapter != null)
      m_jobAdapter.removeListener(l);
  }

  public final void removeTargetAdapterListener(
    TargetNotificationAdapterListener l)
  {
    if (m_targetAdapter != null)
      m_targetAdapter.removeListener(l);
  }

  public final void removeSecurityAdapterListener(
    SecurityNotificationAdapterListener l)
  {
    if (m_securityAdapter != null)
      m_securityAdapter.removeListener(l);
  }

  // Displayable implementation

  public void init()
  {
    // init runs in three phases: an optional proxy check that can end the method before anything
    // is built, creation and login of the client, then construction of the panels, adapters, menus
    // and toolbar. The client and command adapter must exist before the menus and toolbar are
    // generated.
    EMApplicationName appName;

    // The proxy check runs only with an applet context. Without one, an image and two messages are
    // fetched and the results are discarded.
    if (myContainer.getAppletContext() != null) {
      // If a proxy is configured for the web server, alert the user
      // that we can't proceed.
      try {
        String httpHost = myContainer.getProperty("oem.HTTP_HOST");
        if (httpHost != null) {
          // Format the URL properly.
          String urlStr = "http://" + httpHost;
          VxxtTRACE.out("webserver is " + urlStr);
          // Get the proxy server host and port from JInitiator
          Class cc = Class.forName("oracle.jinitiator.ProxySettings");
          // The ProxySettings class is looked up by name and its static getProxyForURL(URL) is
          // invoked reflectively, so this class has no compile-time link to it. The URL parameter
          // type comes from urlClass, which classForName fills on first use.
          java.lang.reflect.Method m = cc.getDeclaredMethod("getProxyForURL", new Class[] {urlClass == null ? (urlClass = VTCConsoleBaseComponent.classForName("java.net.URL")) : urlClass});
          String fullProxyStr = (String)m.invoke(null, new Object[] {new URL(urlStr)});
          VxxtTRACE.out("proxy is " + fullProxyStr);
          // A non-null proxy string shows an alert and returns from init, so m_client and every
          // panel and adapter stay null.
          if (fullProxyStr != null) {
            new AppAlert(myContainer.getFrame(),
                m_msgBundleVta.getMessage("2014", false),
                0, 1).runAlert();
            return;
          }
        }
      }catch (ClassNotFoundException  cnfe) {
        VxxtTRACE.out(cnfe);
      }catch (NoSuchMethodException  nsme) {
        VxxtTRACE.out(nsme);
      }catch (IllegalAccessException iae) {
        VxxtTRACE.out(iae);
      }catch (InvocationTargetException ite) {
        VxxtTRACE.out(ite);
      }catch (MalformedURLException  mue) {
        VxxtTRACE.out(mue);
      }
    }
    else {
      m_vtcImgBundle.getImage("0001");
      m_msgBundle.getMessage("3200", false);
      m_msgBundle.getMessage("9000", false);
    }

    try {
      // A rejected name leaves appName null, and the ConsoleClient constructor still receives it.
      appName = new EMApplicationName("Console");
    }
    catch (BadParameterException e) {
      appName = null;
    }

    m_client = new ConsoleClient(appName, myContainer.getAppletContext() != null);
    // A subclass that implements QuickTourProvider is registered with the client; generateMenus
    // adds the quick-tour help entry under the same test.
    if( this instanceof QuickTourProvider )
      m_client.setQuickTourProvider((QuickTourProvider) this);

    myContainer.addHelpBook("oracle.sysman.help.vtc.VtcDoc", "vtc{0}", "master",
                            m_msgBundle.getMessage("3200", false));

    String pinBoxMsg = m_msgBundleVta.getMessage("3032", false);

    // m_rgb is static, so every instance overwrites the same default RGB model.
    m_rgb = ColorModel.getRGBdefault();

    if (myContainer.getAppletContext() == null) {
      Object context      = null;
      OEMContext oemContext = null;

      try
        {
          try{
            // Each of these lookup failures counts as having no launch context and leads to the
            // interactive login.
            context = myContainer.getLaunchContext();
          }catch(ClassNotFoundException cnfe) {
            context = null;
          }catch(MissingPropertyException mpe) {
            context = null;
          }catch(LaunchPropertyException lpe) {
            context = null;
          }catch(MalformedPropertyException mpe) {
            context = null;
          }

          // Only an OEMContext supplies a stored credential for a non-interactive login. Any other
          // context, or none, prompts the user with the frame and the pin-box message.
          if(context!=null & (context instanceof OEMContext) )
            {
              OEMContext c = null;
              c = (OEMContext)context;
              if(c!=null)
                {
                oemContext = c;
                m_client.login(oemContext.getOEMCredential());
              }
            }
          else
            {
              m_client.login((BufferedFrame) myContainer.getFrame(), this, pinBoxMsg);
            }
        }
        catch (InvalidLoginCredentialsException e)
        {
          // Every login failure is handled the same way: the stack is printed and the container is
          // asked to exit.
          e.printStackTrace();
          myContainer.exit();
        }
        catch (NoDomainException e)
        {
          e.printStackTrace();
          myContainer.exit();
        }
        catch (ServiceInitException e)
        {
          e.printStackTrace();
          myContainer.exit();
        }
        catch (OmsClientVersionMismatchException e)
        {
          e.printStackTrace();
          myContainer.exit();
        }
        catch (SecureCommException e)
        {
          e.printStackTrace();
          myContainer.exit();
        }
      }
      else {
        // With an applet context, the container itself is also passed to login.
        m_client.login((BufferedFrame) myContainer.getFrame(), this, myContainer, pinBoxMsg);
      }
      // Registered only after login, so connection changes reach omsClientConnectionChanged from
      // this point on.
      m_client.registerConnectionListener(this);

      // Make empty panels...
      masterDisplay = new EwtContainer();

      // pingAgent reads the user's target selection from this manager.
      m_selectionManager = new EMSelectionManager(); // initiate the selection manager

      // Make empty panels...
      m_vtcViews = new Vector();

      consoleDisplay = new VtcMainPanel();
      commandAdapter = new VtcConsoleCommandAdapter(myContainer);
      vtoEventAdapter = new VtoAdminObjectEventAdapter();
      vtoPSManager = new VtoPSManager( (BufferedFrame)myContainer.getFrame(), myContainer);

      // Each of the six adapters is created and then registered with the client as a notification
      // listener. The add and remove listener methods above stay inert until their adapter is
      // assigned here.
      m_eventNotificationAdapter = new VtkEMEventNotificationAdapter();
      addNotificationListener(m_eventNotificationAdapter);

      m_targetNotificationAdapter = new VtkEMTargetNotificationAdapter();
      addNotificationListener(m_targetNotificationAdapter);

      m_eventAdapter = new EventNotificationAdapter();
      addNotificationListener(m_eventAdapter);

      m_targetAdapter = new TargetNotificationAdapter();
      addNotificationListener(m_targetAdapter);

      m_jobAdapter = new JobNotificationAdapter();
      addNotificationListener(m_jobAdapter);

      m_securityAdapter = new SecurityNotificationAdapter();
      addNotificationListener(m_securityAdapter);

      VtcDisplayProxy displayProxy = new VtcDisplayProxy();

      // The main panel is registered as a view before its own init runs, so exit checks and
      // destroy include it.
      m_vtcViews.addElement(consoleDisplay);
      consoleDisplay.setConsoleComponent(this);
      consoleDisplay.init();

      try
      {
        // A registry failure prints the stack and asks the container to exit, leaving m_consoleReg
        // null.
        m_consoleReg = m_client.getEMClientRegistry();
      }
      catch (InitException e)
      {
        e.printStackTrace();
        myContainer.exit();
      }

      boolean shouldInitJob = m_client.hasJobAccess();
      boolean shouldInitEvent = m_client.hasEventAccess();

      // The menus must come after commandAdapter exists, because generateMenus calls
      // checkStandardMenus on it and isSuperUser on the client.
      myMenus = generateMenus();
      commandAdapter.addMenus(myMenus);

      Image logo = m_vtcImgBundle.getImage("1010");

      // The title-area logo is optional; a null image is not added.
      if (logo != null)
        myContainer.addTitleAreaImage(logo);

      // The main panel supplies this panel toolbar's toggle buttons, and its actions go to the
      // same command adapter as the main toolbar.
      VtcPanelToolbar pt = new VtcPanelToolbar();
      consoleDisplay.generateToolBarToggle(pt);
      pt.setBackground(UIManager.getColor( LookAndFeel.DARK_LOOK ));
      myContainer.addTitleAreaComponent(pt);

      ToolBar toolBar = new ToolBar();
      generateToolBar(toolBar);
      commandAdapter.addToolBar(toolBar);
      pt.addToolBarActionListener(commandAdapter);

      // From here, commands issued through the adapter's menus and toolbars reach commandIssued.
      commandAdapter.addCommandListener(this);

      // The tools panel is registered as a view before its init, so isExitAllowed and destroy
      // include it.
      toolDisplay = new VtcToolsPanel(myContainer);           // pass the WA pointer in constructor
      m_vtcViews.addElement(toolDisplay);
      toolDisplay.setConsoleComponent(this);
      toolDisplay.init();

      // The title is message 3201, a space, message 6800 followed directly by the session user, a
      // space, then message 3508 followed directly by the domain name.
      StringBuffer title = (new StringBuffer())
        .append(m_msgBundle.getMessage("3201", false)).append(" ")
        .append(m_msgBundle.getMessage("6800", false)).append(m_client.getSessionUsername()).append(" ")
        .append(m_msgBundle.getMessage("3508", false)).append(m_client.getDomainName());

      myContainer.getFrame().setTitle(title.toString());
      // Security notifications now reach notify, which warns when event or job access is revoked.
      addSecurityAdapterListener(this);

      // Font preferences load last, because getPrefRegistry needs the session key and the user
      // manager of the logged-in client.
      _loadUserPref();
    }

    private void _loadUserPref()
    {
      VtaFontPrefCmd cmd = new VtaFontPrefCmd(myContainer.getFrame(), getPrefRegistry());
      cmd.load();
    }

    public VtaPrefRegistry getPrefRegistry()
    {
      // Built once and cached. If the user lookup fails for any of the three caught reasons, the
      // registry is still created with a null user, and that registry is kept for the rest of the
      // session.
      if(m_prefReg==null)
      {
        VdvUser user = null;
        try {
          VxxOEMKey authKey = this.getSessionKey();
          user = this.getBackendUserManager().getUser(authKey, this.getSessionUsername());
        }
        catch (VdvNoSuchUserException e) {
        }
        catch(VxxIllegalAccessException e){
        }
        catch(VxxInvalidOEMKeyException e){
        }
        m_prefReg = new VtaOMSPrefRegistry("Console", user);
      }
      return m_prefReg;
    }
    private VdbIDLSession getRepSession() {
      // Wraps a CORBA repository session obtained with the session key. An invalid key yields
      // null, which the property and release helpers below treat as nothing to do.
      VdbIDLSession vdbSession = null;
      try {
        vdbSession = new VdbIDLSession(m_client.getBackendVboDBServer().
                                       getRepositorySession(m_client.getSessionKey()));
      } catch (VxxInvalidOEMKeyException e) {
      }
      return vdbSession;
    }

    private void releaseRepSession(VdbIDLSession session) {
      // Pairs with getRepSession. Null is ignored and release errors are swallowed, so calls from
      // finally blocks cannot throw these exceptions.
      if (session == null)
        return;
      try {
        m_client.getBackendVboDBServer().releaseRepositorySession(session.getCORBASession());
      } catch (VdbSQLException ve) { }
      catch (VdbLostConnectionException lce) { }
    }

    private Hashtable getConsoleProperties(VdbIDLSession session) throws VdbSQLException, VdbLostConnectionException {
      // A null session gives null, which restoreConsoleState treats as no saved state. Otherwise
      // each row maps property to value for the session user; if a property appeared twice, the
      // later row would win.
      if (session == null)
        return null;
      String username  = m_client.getSessionUsername();
      String sortquery = "SELECT property, value FROM smp_vtc_layout_properties WHERE username = ?";
      String[][] listSet = session.executeQueryWithBinds( sortquery, new String[] {username} );
      Hashtable hash = new Hashtable();
      for (int i = 0; i < listSet.length; i++) {
        String[] elements = listSet[i];
        hash.put(elements[0], elements[1]);
      }
      return hash;
    }

    public String getConsolePropertyValue(VdbIDLSession session, String key) throws VdbSQLException, VdbLostConnectionException {
      // Binds both the property and the user. Only the first column of the first row is returned,
      // and no row gives null.
      if (session == null)
        return null;
      String username  = m_client.getSessionUsername();
      String sortquery = "SELECT value FROM smp_vtc_layout_properties WHERE property = ? AND username = ?";
      String[][] listSet = session.executeQueryWithBinds( sortquery, new String[] {key, username} );
      if (listSet.length > 0 && listSet[0].length > 0)
        return listSet[0][0];
      else
        return null;
    }

    public void setConsolePropertyValue(VdbIDLSession session, String key, String value) throws VdbSQLException, VdbLostConnectionException {
      if (session == null)
        return;
      String[] binds = new String[3];
      String setquery;
      // Reads the current value first to choose the statement. Null to a value inserts, a value to
      // null deletes, a different value updates, and no change (null to null included) writes
      // nothing. For example, an old value of 'false' and a new one of 'true' run the UPDATE with
      // binds [true, key, user].
      String old = getConsolePropertyValue(session, key);
      if ((old == null && value == null) || (old != null && value != null && old.equals(value)))
        return;
      String username = m_client.getSessionUsername();
      if (old == null) {
        setquery = "INSERT INTO smp_vtc_layout_properties (value, property, username) VALUES (?, ?, ?)";
      } else if (value == null) {
        setquery = "DELETE FROM smp_vtc_layout_properties WHERE value = ? AND property = ? AND username = ?";
        // The DELETE matches on value, so the stored old value is bound in its place. All three
        // statements take value, property and username in that order, which lets one binds array
        // serve every case.
        value = old;
      } else {
        setquery = "UPDATE smp_vtc_layout_properties SET value = ? WHERE property = ? AND username = ?";
      }
      binds[0] = value;
      binds[1] = key;
      binds[2] = username;
      session.executeDMLWithBinds(setquery, binds);
    }

    private void restoreConsoleState() {
      VdbIDLSession session = null;
      try {
        session = getRepSession();
        Hashtable table = getConsoleProperties(session);
        // A null table means no repository session, so nothing is applied; the finally block still
        // runs and releasing a null session does nothing.
        if (table == null)
          return;
        String frameBounds = (String)table.get("FRAME");
        // The saved frame bounds, which may be null, go to the container together with a 200 by
        // 100 minimum size.
        Dimension minSize = new Dimension(200, 100);
        myContainer.setFrameBounds(frameBounds, minSize);

        // Toolbar visibility defaults to shown. Any stored value other than the exact text 'true'
        // hides it, which matches the Boolean text that saveConsoleState writes.
        boolean  isVisible = true;
        String toolbarVisibility = (String)table.get("TOOLBAR");
        if (toolbarVisibility != null)
          isVisible = toolbarVisibility.equals("true");
        setToolBarVisible(isVisible);

        int vertical = 0, horizontal = 0;
        // PANELS holds two integers joined by '-'; for example, '2-1' gives vertical 2 and
        // horizontal 1, and without the entry both are 0. A value with a missing token or a
        // non-number throws a runtime exception that is not caught here, though the finally block
        // still releases the session.
        String panels = (String)table.get("PANELS");
        if (panels != null) {
          StringTokenizer st = new StringTokenizer(panels, "-");
          vertical   = Integer.parseInt(st.nextToken());
          horizontal = Integer.parseInt(st.nextToken());
        }
        consoleDisplay.restoreLayoutState(vertical, horizontal);

        String panelSizes = (String)table.get("PANELSIZES");
        if (panelSizes != null)
          consoleDisplay.restorePanelSizes(panelSizes);

        String discovery = (String)table.get("DISCOVERY");
        // With no DISCOVERY entry, autoLaunchDiscovery issues its command unconditionally, and '1'
        // is stored so later restores skip this step.
        if (discovery == null) {
          autoLaunchDiscovery(true);
          setConsolePropertyValue(session, "DISCOVERY", "1");
        }
      } catch (VdbSQLException ve) { }
      catch (VdbLostConnectionException lce) { }
      finally {
        releaseRepSession(session);
        session = null;
      }
    }

    private void saveConsoleState() {
      VdbIDLSession session = null;
      try {
        session = getRepSession();
        // Writes the frame bounds, toolbar visibility, panel arrangement and panel sizes, each
        // only when it differs from the stored value, then flushes the preference registry.
        setConsolePropertyValue(session, "FRAME", myContainer.getFrameBounds());
        setConsolePropertyValue(session, "TOOLBAR", (new Boolean(isToolBarVisible())).toString());
        setConsolePropertyValue(session, "PANELS", consoleDisplay.getLayoutState());
        // Panel sizes are read after unMaximize, so the stored sizes belong to the normal layout,
        // not to a maximized pane.
        consoleDisplay.unMaximize();
        setConsolePropertyValue(session, "PANELSIZES", consoleDisplay.getPanelSizes());
        // The session is released and nulled before the preferences are flushed, so the finally
        // block, which covers only the failure path, does not release it a second time.
        releaseRepSession(session);
        session = null;
        VtaPrefRegistry reg = getPrefRegistry();
        reg.flush();
      } catch (VdbSQLException ve) { }
      catch (VdbLostConnectionException lce) { }
      finally {
        if (session != null) {
          releaseRepSession(session);
          session = null;
        }
      }
    }

    private void autoLaunchDiscovery(boolean now)
    {
      // With now set, command 1300 is always issued through the command adapter; otherwise it is
      // issued only when the node lookup finds none or fails.
      if(now || !areNodesFound() ) {
        CommandEvent ce = new CommandEvent(this, 1300);
        commandAdapter.commandIssued(ce);
      }
    }

    private boolean areNodesFound()
    {
      boolean nodesFound = false;
      try {
        // Any listed target of type oracle_sysman_node counts. Lookup errors are swallowed and
        // reported as no nodes found.
        if (EMClient.getBackendTargetService().getTargets(getSessionKey(), "oracle_sysman_node").length > 0) {
          nodesFound = true;
        }
      }
      catch(VdnException e) {
      }
      catch (VxxSecurityException e) {
      }
      return nodesFound;
    }

    public Component getDisplay()
    {
      // Restore the saved layout, then attach the main panel to the master display.
      masterDisplay.setLayout(new GridLayout(1, 1));

      layoutListener.addPanel("AppFrame", myContainer.getFrame());
      layoutListener.addPanel("MasterDisplay", masterDisplay);
      layoutListener.addPanel("ConsoleDisplay", consoleDisplay);

      // The saved layout is applied before the panel is attached and returned. masterDisplay and
      // consoleDisplay come from init, so getDisplay must follow it.
      restoreConsoleState();

      masterDisplay.add(consoleDisplay);
      return masterDisplay;
    }

    public Component getMasterDisplay()
    {
      return masterDisplay;
    }

    private void onGenerateReport()
    {
      try
      {
        GenerateReport.launchGenerateReport(getContainer(),
          getContainer().getFrame(), getClient());
      }
      catch (Exception e)
      {
        // Every failure to launch the report is traced and not propagated.
        VxxtTRACE.out(e);
      }
    }

    public void showQuickTour() {
      showQuickTour(true);
    }

    private void showQuickTour(boolean forcePrefsDialog) {
    }

    private void showProdInfo() {
    }

    /**
     * isExitAllowed -- if any of the panes are not allowed to exit, then return false.
     * If all of them are allowed to exit, then return true, because it's okay to
     * destroy this frame.
     */
    public boolean isExitAllowed()
    {
      // Stops at the first view that refuses, and returns true when there are no views. Every
      // element must be a VTCView, or the cast throws ClassCastException.
      boolean bIsExitAllowed = true;
      boolean bNextViewExitAllowed;

      Enumeration cEnumViews = m_vtcViews.elements();

      while (cEnumViews.hasMoreElements())
      {
        bNextViewExitAllowed = ((VTCView) cEnumViews.nextElement()).isExitAllowed();
        if (!bNextViewExitAllowed)
        {
          bIsExitAllowed = false;
          break;
        }
      }

      return bIsExitAllowed;
    }

    /**
     * destroy, instruct all views to clean up, then the console must clean up
     */
    public void destroy()
    {
      // Saving, destroying the views and logging out sit in separate try blocks, so a failure in
      // one step still lets the later steps run.
      try
      {
        if (VxxtTRACE.isLevelEnabled(15))
          VxxtTRACE.out( "VtcConsoleBaseComponent::destroy()" );

        saveConsoleState();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      try
      {
        Enumeration cEnumViews = m_vtcViews.elements();

        while (cEnumViews.hasMoreElements())
        {
          ((VTCView) cEnumViews.nextElement()).destroy();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      try
      {
        m_client.logout();
      } catch( Exception e) {
        e.printStackTrace();
      }

      // clean up

      commandAdapter = null;
      // From here on, every method that uses the client, panels or adapters throws
      // NullPointerException, and the adapter listener methods do nothing.
      vtoEventAdapter = null;
      vtoPSManager = null;
      m_consoleReg = null;
      m_targetNotificationAdapter = null;
      m_eventNotificationAdapter = null;
      m_targetAdapter = null;
      m_jobAdapter = null;
      m_eventAdapter = null;
      m_securityAdapter = null;
      myMenus = null;
      masterDisplay = null;
      consoleDisplay = null;
      toolDisplay = null;
      m_vtcViews = null;
      m_client = null;
      m_qtl = null;
      m_selectionManager = null;
      m_navigator = null;
      m_locales = null;
      m_dlgUsers = null;
    }

    public String getDomainName()
    {
      return m_client.getDomainName();
    }

    void usersDialogClosed()
    {
      m_dlgUsers = null;
    }

    /**
     * Notification that a command has been issued by the user.
     *
     * @param e details of event
     */
    public void commandIssued(CommandEvent e) {
      // The cursor is captured first and restored in the finally block, whichever command ran and
      // whether or not it threw.
      Cursor cursorOld = myContainer.getFrame().getCursor();

      try {
        switch (e.getCommandId()) {
        case 101:
          myContainer.showHelpContents();
          break;
        case 102:
          myContainer.showHelpSearch();
          break;
        case 103:
          myContainer.showHelpTopic("master", "VTCConsoleBaseComponent_use_help");
          break;
        case 104:
          VtxAboutDialog dlg = new VtxAboutDialog( (BufferedFrame) myContainer.getFrame() );
          dlg.runAlert();
          break;
        case 106:
          showProdInfo();
          break;
        // TNS generation borrows a repository session, which the finally block returns. A CORBA
        // SystemException is wrapped in VtcCorbaException so the outer handler can report it.
        case 1211: {
          VdbIDLSession session = null;
          try {
            if( VxxtTRACE.isLevelEnabled(15) )
              VxxtTRACE.out("TNS Configure ...");
            // get a vdbsession
            session = getRepSession();
            VtcWriteTnsNames writeTNS = new VtcWriteTnsNames(getContainer());
            writeTNS.generateTNSFile(session);
          } catch (SystemException se) {
            throw new VtcCorbaException(se.toString());
          } finally {
            if (session != null) {
              releaseRepSession(session);
            }
          }
        }
        break;
        case 1304:
          if( VxxtTRACE.isLevelEnabled(15) )
            VxxtTRACE.out("Ping Agent ...");
          // pingAgent can also throw VtcCorbaException, which goes to the same alert below.
          pingAgent();
          break;
        case 11016: {
          VtaFontPrefCmd fct  = new VtaFontPrefCmd(myContainer.getFrame(), getPrefRegistry());
          fct.run();
          }
          break;
        // Ids not listed here are ignored by this listener, including the ids 105, 1400, 1402,
        // 1000, 1100 and 911 that this class gives its own menu items and buttons.
        default:
          break;
        }    // End switch
      } catch (VtcCorbaException vce) {
        String msg = m_msgBundle.getMessage("1345", true);
        // The alert is parented on a new BufferedFrame, not the container frame.
        AppAlert alert = new VtcCorbaExceptionAlert(new BufferedFrame(), vce, msg);
        alert.runAlert();
      } finally {
        VtxWindowsUtil.setCursor(cursorOld, myContainer.getFrame());
      }
    }

    /**
     * Load an image from the given URL through the container.
     */
    public Image getImage(URL url)
    {
      return myContainer.getImage(url);
    }

    /**
     * Generate the console menus and add the standard entries to the help menu.
     *
     * @return array of menus
     */
    private LWMenu[] generateMenus()
    {
      // The index of the only slot in the one-element menu array.
      final int MENU_ID_FILE = 0;

      LWMenu view;
      MenuCommandItem item;
      MenuCommandItem usersItem;
      LWMenu[] menuList;

      // adds the standard entries to the top of the help menu
      LWPopupMenu help = myContainer.getHelpMenu().getSubMenu();

      // Every help entry is inserted at index 0, so the final order is the reverse of insertion:
      // 101, 102, 103, the separator, 105 when present, 106, 104, then the container's existing
      // entries.
      String about = m_msgBundleVta.getMessage("3029", false);
      item = new MenuCommandItem(104, about);
      help.add(item, 0);

      String prodInfo = m_msgBundleVta.getMessage("4501", false);
      item = new MenuCommandItem(106, prodInfo);
      help.add(item, 0);

      if( this instanceof QuickTourProvider )
      {
        String quick = m_msgBundle.getMessage("3202", false);
        item = new MenuCommandItem(105, quick);
        item.setEnabled(true);
        help.add(item, 0);
      }

      help.add(new LWMenuSeparator(), 0);

      String use = m_msgBundleVta.getMessage("3030", false);
      item = new MenuCommandItem(103, use);
      help.add(item, 0);

      String helpTopics = m_msgBundleVta.getMessage("3031", false);
      item = new MenuCommandItem(102, helpTopics);
      help.add(item, 0);

      String helpTOC    = m_msgBundleVta.getMessage("3016", false);       // Help Contents...
      item = new MenuCommandItem(101, helpTOC);
      help.add(item, 0);

      // Called only after the help entries are in place.
      commandAdapter.checkStandardMenus();

      menuList = new LWMenu[1];
      view = new LWMenu(m_msgBundle.getMessage("3001", false), new LWPopupMenu());
      item = new MenuCommandItem(1400,
                                 m_msgBundle.getMessage("3003", false));
      view.getSubMenu().add(item);

      // Kept in its own variable so it can be disabled at the end for users who are not super
      // users.
      usersItem = new MenuCommandItem(1402,
                                 m_msgBundle.getMessage("3004", false));
      view.getSubMenu().add(usersItem);

      item = new MenuCommandItem(1211,
                                 m_msgBundle.getMessage("3006", false));
      // The TNS item is still added, but it is disabled when running with an applet context.
      if (myContainer.getAppletContext() != null) {
        if( VxxtTRACE.isLevelEnabled(15) )
          VxxtTRACE.out("Disabling tns menu");
        item.setEnabled(false);
      }
      view.getSubMenu().add(item);

      item = new MenuCommandItem(
          11016,
            m_msgBundleVta.getMessage("3075"));
      view.getSubMenu().add(item);

      menuList[MENU_ID_FILE] = view;

      // Only super users may manage users
      if (!isSuperUser())
      {
        usersItem.setEnabled(false);
      }

      return menuList;
    }

    /**
     * Populate the console toolbar.
     */
    private void generateToolBar(ToolBar toolBar)
    {
      ToolBarCommandButton cntl;
      Image img;

      // The job and event buttons appear only with the matching access. The discovery button, the
      // separator and the help button are always added, with help last.
      if (m_client.hasJobAccess())
      {
        img = m_vtcImgBundle.getImage("1007");
        ImageStrip iStrip = new ImageStrip(img, 16);
        cntl = new ToolBarCommandButton(1100,
                                        iStrip);
        cntl.setHelpText(m_msgBundle.getMessage("6130", false));
        toolBar.addItem(cntl);
      }

      if (m_client.hasEventAccess())
      {
        img = m_vtcImgBundle.getImage("1008");
        ImageStrip iStrip = new ImageStrip(img, 16);
        cntl = new ToolBarCommandButton(1000,
                                        iStrip);
        cntl.setHelpText(m_msgBundle.getMessage("4630", false));
        toolBar.addItem(cntl);
      }

      // Node discovery tool
      img = m_vtxImgBundle.getImage("1011");
      ImageStrip iStrip = new ImageStrip(img, 17);
      cntl = new ToolBarCommandButton(911,
                                      iStrip);
      cntl.setHelpText(m_msgBundle.getMessage("4205", false));
      toolBar.addItem(cntl);

      toolBar.addItem(new ToolBarSeparator());

      // Now we have help last
      img = m_vtxImgBundle.getImage("1010");
      ImageStrip helpIStrip = new ImageStrip(img, 16);
      // Shares command id 101 with the Help Contents menu item, so commandIssued handles the
      // button and the menu item the same way.
      cntl = new ToolBarCommandButton(101, helpIStrip);
      cntl.setHelpText(m_msgBundleVta.getMessage("3056", false));
      toolBar.addItem(cntl);
    }

    /**
     * getNavigator
     *
     * Provide access to the navigator within this component
     *
     * @return the navigator, created on first use
     */
    public VtcnNavigator getNavigator()
    {
      if (m_navigator == null)
      {
        // Receives this component and the container; constructPanels later links it back as a
        // view.
        m_navigator = new VtcnNavigator(this, myContainer);
      }

      return m_navigator;
    }

    /**
     * Set the local VM's current locale based on Locale settings in the Backend.
     */
    private void setLocale()
    {
      // The session key is read outside the try, so a missing client throws from here.
      // Locale.setDefault changes the default locale for the whole JVM. The three user and key
      // failures are ignored, and any other exception is traced.
      VxxOEMKey authKey = this.getSessionKey();

      try
      {
        VdvLocale vdvLocale = this.getBackendUserManager().getUserLocale(authKey);
        Locale.setDefault(new Locale(vdvLocale.language, vdvLocale.country, vdvLocale.variant));
      }
      catch (VdvNoSuchUserException e){
      }
      catch (VxxIllegalAccessException e){
      }
      catch(VxxInvalidOEMKeyException e){
      }
      catch (Exception e){
        VxxtTRACE.out(e);
      }
    }
    public VdvUserManager getBackendUserManager()
    {
      // These backend accessors go through getClient, so they also need init to have run.
      return this.getClient().getBackendUserManager();
    }
    public VdmManager getBackendNotificationMgr()
    {
      return this.getClient().getBackendNotificationMgr();
    }

    public Vdu getBackendSecurityMgr()
    {
      return this.getClient().getBackendSecurityService();
    }

    /**
     * User requested that we change the password
     */
    public void changePassword(String newPassword)
        throws SecureCommException
    {
      // SecureCommException from the client propagates to the caller unchanged.
      m_client.changePassword(newPassword);
    }

    // pings the agent for the selected target

    private void pingAgent()
        throws VtcCorbaException
    {

      VTCConsoleDialogThread ppa = null;
      String errMsg = null;
      boolean serviceAvailable = false;

      try
      {
        // get selection
        EMSelection[] selection = m_selectionManager.getAllSelections();
        // Only the first selection is pinged; with no selection, the method returns quietly after
        // an optional trace.
        if( selection == null || selection.length == 0 ){
          if( VxxtTRACE.isLevelEnabled(15) )
            VxxtTRACE.out("Error: No target selected !");
          return;
        }

        VdnTarget target = new VdnTarget(selection[0].getID(), selection[0].getType());

        // Only listener, node, database, ops and opsinst targets go on, compared
        // case-insensitively; any other type returns without showing a dialog.
        if( target.type.equalsIgnoreCase("oracle_sysman_listener")  ||
            target.type.equalsIgnoreCase("oracle_sysman_node")      ||
            target.type.equalsIgnoreCase("oracle_sysman_database")  ||
            target.type.equalsIgnoreCase("oracle_sysman_ops")       ||
            target.type.equalsIgnoreCase("oracle_sysman_opsinst") ) { }
        else
          return;

        VdnTargetDiscovery od = EMClient.getBackendTargetDiscovery();
        if( od == null )
        {
          if( VxxtTRACE.isLevelEnabled(15) )
            VxxtTRACE.out("Console internal error: getBackendTargetDiscovery() return null !");
          return;
        }

        String header = m_msgBundle.getMessage("4300", false);
        String msg    = m_msgBundle.getMessage("4301", false, new Object[] { target.name });
        ppa = new VTCConsoleDialogThread( myContainer, header );
        ppa.setMessage( msg );
        ppa.setHelp("master", "VtcPingAgentDialog");

        // The dialog goes to a pool worker and shows a wait cursor while this thread performs the
        // ping. If no worker is free, NoAvailabilityException reaches the generic handler, and the
        // finally block dismisses the dialog.
        getWorker().setWork(ppa);

        // default if target is not up
        errMsg      = null;
        serviceAvailable = false;

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, ppa.getAlert());
        try {
          // Up only when the returned node status equals VDN_STATUS_NODE_UP. The no-agent case is
          // caught ahead of the general VdnException handler, so it gets its own message.
          serviceAvailable  = od.pingAgent(getSessionKey(), target).nodeStatus == VdnNodeStatus.VDN_STATUS_NODE_UP;
        }
        catch (VdnTargetHasNoAgentException e){
          errMsg = m_msgBundle.getMessage("4302", false, new Object[] {target.name} );
        }
        catch (VdnException vce) {
          errMsg = m_msgBundle.getMessage("4322", false, new Object[] {vce.reason});
        }
        catch (VxxSecurityException e) {
          errMsg = m_msgBundle.getMessage("4322", false, new Object[] {e.reason});
        }
        finally {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, ppa.getAlert());
        }

        String ok = m_msgBundle.getMessage("4305", false);
        ppa.setButtonLabel(ok);

        // Message precedence: an error message first, then up, then not up.
        if( errMsg != null )
          ppa.setMessage(errMsg);
        else if( serviceAvailable )
        {
          ppa.setMessage( m_msgBundle.getMessage("4303", false, new Object[] { target.name } ) );
        }
        else
          ppa.setMessage( m_msgBundle.getMessage("4304", false, new Object[] { target.name } ) );

        ppa.dismissDialog();
        // ppa is nulled after the normal dismiss, so the finally block dismisses only on the
        // exceptional path.
        ppa = null;

      } catch (SystemException se) {
        // CORBA failures become VtcCorbaException for commandIssued to report; every other
        // exception is traced and swallowed.
        throw new VtcCorbaException(se.toString());
      }
      catch (Exception e)
      {
        VxxtTRACE.out("Console internal error: Exception: " + e.toString());
        e.printStackTrace();
      }
      finally
      {
        if( ppa != null ) ppa.dismissDialog();          // dismiss timed dialog thread
      }
    }

    // from SecurityNotificationAdapterListener
    public void notify(final SecurityNotification note)
    {
      // Wraps the single note so that both overloads share one scan.
      notify(new SecurityNotification[] {note});
    }

    // from SecurityNotificationAdapterListener
    public void notify(final SecurityNotification[] notes)
    {
      boolean evtSubsysAccessRevoked = false;
      boolean jobSubsysAccessRevoked = false;

      // check whether the event/job subsystem access has been taken away.
      // If it has, then let the user know.
      int i = 0;
      String userName = null;

      // Scans until both flags are set or the notes run out, and examines only subtype 4 notes.
      // For example, two such notes whose unpacked lists contain EVENT and then JOB set both
      // flags, and the loop stops after the second note.
      while( i < notes.length &&
             (evtSubsysAccessRevoked == false || jobSubsysAccessRevoked == false) )
      {
        if( notes[i].getSubtype() == 4 )
        {
          String notSubsys[] = null;
          try {
            // A failed unpack leaves the list null, so the inner loop is skipped. A failed
            // principal lookup keeps the name from an earlier note, which may be null.
            notSubsys = VxxxUtility.unpackList(notes[i].getSubsystem());
          }catch(InternalException ie){ }
          try {
            userName = notes[i].getPrincipal();
          }catch(InternalException ie){ }

          for (int j = 0; notSubsys != null && j < notSubsys.length && (evtSubsysAccessRevoked == false || jobSubsysAccessRevoked == false) ; j++)
          {
            if( VxxtTRACE.isLevelEnabled(15) )
              VxxtTRACE.out("---- Subsystem access revoked for: " + notSubsys[j], 2);
            if( notSubsys[j].equals("EVENT") )
            {
              evtSubsysAccessRevoked = true;
            }
            else if( notSubsys[j].equals("JOB") )
            {
              jobSubsysAccessRevoked = true;
            }
          }
        }
        i++;
      }

      // Warns only if the client still reports event access; the user name comes from the last
      // subtype 4 note that was read.
      if (hasEventAccess() && evtSubsysAccessRevoked)
      {
        String msg[] = new String[1];
        msg[0] = userName;
        AppAlert alert = new AppAlert(getContainer().getFrame(),
                                      m_msgBundle.getMessage("1017", false, (Object[])msg),
                                      1, 1);
        alert.runAlert();
      }
      // Same check for jobs, with its own message and the same user name.
      if (hasJobAccess() && jobSubsysAccessRevoked)
      {
        String msg[] = new String[1];
        msg[0] = userName;
        AppAlert alert = new AppAlert(getContainer().getFrame(),
                                      m_msgBundle.getMessage("1018", false, (Object[])msg),
                                      1, 1);
        alert.runAlert();
      }
    }

    static Class classForName(String s)
    {
      try
      {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy urlClass
        // initialisation in init needs no handler of its own.
        return Class.forName(s);
      }
      catch(ClassNotFoundException classnotfoundexception)
      {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
    }
  }
