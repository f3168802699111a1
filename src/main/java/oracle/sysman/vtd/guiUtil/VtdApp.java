package oracle.sysman.vtd.guiUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TooManyListenersException;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.WorkCompletionNotifiable;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxResourceUtil;
import oracle.sysman.vxx.VxxVersion;

/**
 * Base class for the applications.
 *
 */
public abstract class VtdApp extends VTADbApp implements WorkCompletionNotifiable
{
  /**
   * One static pool shared by every VtdApp, holding 2 to 5 workers; here it only renders the
   * splash screen.
   */
  private static final ThreadPoolManager workManager =
       new ThreadPoolManager(2 /*initial*/, 5 /*max*/);
  private VtdAppContext m_appContext;
  /** Initial application frame width */
  public static final int INITIAL_WIDTH = 850;
  /** Initial application frame height */
  public static final int INITIAL_HEIGHT = 600;

  /**
   * Gets the session.
   * @return the session
   */
  public VtdSession getSession() {
    return getAppContext().getSession();
  }


  /**
   * Start the application.
   */
  public void start()
  {
    if( Vtd.DEBUG ) Vtd.TRACE( "VtdApp.start" );
    // The frame is sized and centred before the superclass starts; the splitter is adjusted only
    // after.
    initializeFrame();
    super.start();
    adjustSplitter();
  }

  public abstract void adjustSplitter();

  /**
   * Initialize any resources needed by the application.
   */

  public void init()
  {
    if( Vtd.DEBUG ) Vtd.TRACE( "VtdApp.init" );

    try {
      super.init();
      // Prints the banner and initialises help before any frame setup.
      noFrameInit();

      setApplicationName(getAppContext().getAppName());
      Vtd.TRACE("***********************************************************************************");
      Vtd.TRACE("VtdApp.init: setApplicationName = " + getAppContext().getAppName());
      Vtd.TRACE("***********************************************************************************");

      getFrame().setIconImage( getAppContext().getIconImage() );
      getFrame().setTitle( getAppContext().getTitle() );

      // Sets m_showSplash, which exit() later uses to decide whether to wait for the splash
      // worker.
      if (canShowSplash()) {
        showSplash();
      }

      //--- Update system properties with any command line arguments; i.e. -Dname=value
      getLaunchDetails();

      String[] arg = super.getCommandLineArgs();
      Properties props = new Properties();

      if( ( arg != null ) && ( arg.length > 0 ) )
      {
        System.out.println( "Input Arguments:" );

        for( int i = 0; i< arg.length; i++ )
        {

          System.out.println( "Arg[" + i + "]: " + arg[i] );
          // Only -Dname=value arguments are collected, split at the first '='; other arguments are
          // only echoed.
          if( arg[i].startsWith( "-D" ) && ( arg[i].length() > 2 ) )
          {
            String pair = arg[i].substring(2);
            int index = pair.indexOf('=');
            if( index >= 0 )
              props.put(pair.substring(0,index ),pair.substring(index+1));
          }
        }

        // System properties are updated before VtdRegistry.initOptions, so command-line values are
        // already set when the registry loads.
        if( arg.length > 0 ) VxxProperties.updateSystemProperties( props );
      }


      //--- Load the registry
      VtdRegistry.initOptions();


      //--- Write system properties to the trace
      if( Vtd.DEBUG )
      {
        Vtd.TRACE( "************************************************" );
        Vtd.TRACE( "********** Begin System Properties Dump " );
        Vtd.TRACE( "************************************************" );
      }
      Properties sysProps = System.getProperties();
      Enumeration enumProps = sysProps.propertyNames();

      String key,value;
      while( enumProps.hasMoreElements() )
      {
        key = (String)enumProps.nextElement();
        value = sysProps.getProperty(key);
        if( Vtd.DEBUG ) Vtd.TRACE( key + " = " + value );
      }
      if( Vtd.DEBUG )
      {
        Vtd.TRACE( "**********************************************" );
        Vtd.TRACE( "********** End System Properties Dump " );
        Vtd.TRACE( "**********************************************" );
      }

      //--- Override the OMS credentials with those from the client properties file.
      if( VtdRegistry.getUserOption( "oms_username", true ) != null )
      {
        if( Vtd.DEBUG ) Vtd.TRACE( "  * OMS credentials overriden from client properties file" );
        this.getAppContext().setDomainUsername( VtdRegistry.getUserOption( "oms_username", true ) );
        if (VtdRegistry.getUserOption( "oms_password", true ) != null)
          this.getAppContext().setDomainPassword( VtdRegistry.getUserOption( "oms_password", true ) );
        if( VtdRegistry.getUserOption( "oms_domain", true ) != null )
          this.getAppContext().setDomainName( VtdRegistry.getUserOption( "oms_domain", true ) );
      }

      Vtd.TRACE( "getAppContext().isEmbedded() = " + this.getAppContext().isEmbedded() );
      Vtd.TRACE( "System.getProperty(NOREPOSITORY) = " + System.getProperty("NOREPOSITORY") );
      Vtd.TRACE( "getAppContext().getDomainName() = " + getAppContext().getDomainName() );

      // Three start-up paths. NOREPOSITORY set: a local session, with the OMS credentials handed
      // to the console. Embedded or launched with no domain: a local session registered with true.
      // Otherwise: interactive repository logon.
      if( System.getProperty("NOREPOSITORY") != null )
      {
        //--- No repository: create a session without a repository logon
        getAppContext().createSession();
        VtdConsole.registerApplication( this, getAppContext(), false );
        VtdConsole.setOMSUsername( getAppContext().getDomainUsername() );
        VtdConsole.setOMSPassword( getAppContext().getDomainPassword() );
        VtdConsole.setOMSDomain( getAppContext().getDomainName() );
      }
      else if( ( getAppContext().isEmbedded() || getAppContext().isLaunched() ) && ( getAppContext().getDomainName() == null ) )
      {
        getAppContext().createSession();
        VtdConsole.registerApplication( this, getAppContext(), true );
      }
      else
      {
        getAppContext().setSession( doRepositoryLogon() );
        // A null session means the logon dialog was cancelled, which ends the application with
        // code 0.
        if( getAppContext().getSession() == null ) exit( 0 );
      }

      if(VtdRepositorySession.isAvailable())
      {
        // Message 5018 takes three arguments: title, OMS username, domain.
        String iTitle[] = new String[3];
        iTitle[0] = getAppContext().getTitle();
        iTitle[1] = getAppContext().getDomainUsername();
        iTitle[2] = getAppContext().getDomainName();

        getFrame().setTitle( VtdMsgStr.getMessage("5018", iTitle) );
      }

      setProgress( VtdMsgStr.getMessage("5562") );
      addApplicationComponent(getMainPanel(getAppContext().getSession()));
      removeStandardMenus();
      // Disables the first component of the menu bar.
      getMenuBar().getContent().getComponent(0).setEnabled(false);
      addTitleAreaImage(VtdImages.getImage( "1019"));

      // Runs again after the main panel is added; start() also calls it.
      initializeFrame();
      adjustSplitter();

      VtdConsole.init((BufferedFrame) getFrame());
    }
    catch (Throwable e) {
      if( Vtd.DEBUG ) Vtd.TRACE( "  * Exception in VtdApp.init: " + e.toString() );
      VtdUtil.displayErrorBox( new BufferedFrame(), e, null, true, true );
      exit(1);
    }
  }

  /**
   * Check if we can actually display information on the splash screen
   * @return true if the application is not embedded and has a launch context
   */
  private boolean canShowSplash() {
    LaunchContext launch = null;
    try {
      // A failure to get the launch context counts as no launch context.
      launch = (LaunchContext) getLaunchContext();
    }catch (Throwable t) {}

    if(getAppContext().isEmbedded() || launch==null){
      m_showSplash = false;
    }else{
      m_showSplash = true;
    }
    return m_showSplash;
  }

  /**
   * Gets any combination of targetIdentifier/targetType or selectionIdentifier/selectionType from the launchContext and sets them as the launch target selection
   * @throws Throwable
   */
  public void getLaunchTargetSelection() throws Throwable
  {
    LaunchContext launchContext = (LaunchContext) this.getLaunchContext();
    String targetType = null;
    String targetIdentifier = null;

    if (launchContext != null)
    {
      targetType = launchContext.targetType;
      targetIdentifier = launchContext.targetIdentifier;

      if (targetType == null || targetType.length() == 0)
      {
        targetType = launchContext.selectionType;
      }

      if (targetIdentifier == null || targetIdentifier.length() == 0)
      {
        targetIdentifier = launchContext.selectionIdentifier;
      }

      this.getAppContext().setContextType(targetType);
      this.getAppContext().setContextService(targetIdentifier);
    }

  }

  /**
   * Collects the credentials and target selection from the launch context,
   * if the application was launched with one.
   */
  private void getLaunchDetails() throws Throwable {
    LaunchContext launch = (LaunchContext) getLaunchContext();

    if(launch != null) {
      String credentials = launch.client.getCredential().getDomainCred();

      this.getAppContext().parseCredentials( credentials );
      this.getAppContext().setLaunched(true);

      getLaunchTargetSelection();
    }
  }

  /**
   * Get the application display name.
   *
   * @return the application display name
   */
  public String getDisplayName() {
    return getAppContext().getShortTitle();
  }

  /**
   * Initialization needed before starting process management or a GUI.
   */
  protected void noFrameInit() {
    printBanner();
    getAppContext().initHelp();
  }

  /**
   * Disconnect from repository and shutdown the application.
   * @param errorCode to pass to System.exit()
   */
  public void exit( int errorCode )
  {
    // Launched applications leave shutdown to VtdConsole.
    if(!getAppContext().isLaunched())
    {
      if( Vtd.DEBUG )
      {
        Vtd.TRACE( "VtdConsole.exit: EXITING: " + getAppContext().isLaunched());
      }

      // Without a splash there is nothing to wait for, so the exit is immediate.
      if(!m_showSplash){
        System.exit(errorCode);
      }

      cancelProgress();
      // wait for the splash worker to finish before exiting
      synchronized (m_monitorSplash) {
        try {
          while (!m_splashDone) m_monitorSplash.wait();
        } catch (InterruptedException ie){
        }
        System.exit(errorCode);
      }

    }
    else
    {
      VtdConsole.exit( errorCode );
    }
  }

  private void printBanner()
  {
    MessageBundle m = new MessageBundle("Vtx");

    System.out.println( getAppContext().getTitle() );
    System.out.println( m.getMessage("3002",false) + ' ' + VxxVersion.getProductVersion() );
    System.out.println( m.getMessage("3004",false) );
  }

  /**
   * Perform repository logon.
   * @return VtdSession object
   */
  public VtdSession doRepositoryLogon() {
    Image repLogonImage= getAppContext().getRepLogonImage();
    String app = new String("VTM");
    String domainCred=getAppContext().getDomainUsername();
    boolean advanced = true;



    // Advanced mode only for the realtime client or a standalone setup.
    if( !this.getAppContext().isRealtimeClient()  &&
        VtdRegistry.getSystemOption("STANDALONE") == null )
      advanced = false;

    Vtd.TRACE( "VtdApp.doRepositoryLogon" );
    Vtd.TRACE( "  * getAppContext() = " + this.getAppContext() );


    VtdRepLogonDialog logonDialog = new VtdRepLogonDialog(this,
                                                          (BufferedFrame)getFrame(),
                                                          repLogonImage,
                                                          app,
                                                          getAppContext().getShortTitle(),
                                                          advanced);

    boolean success = false;
    // After a failed logon the dialog is shown again; the loop ends only on success or cancel.
    while (!success) {
      // makeVisible decides whether the dialog is shown on this pass; isOK is still checked either
      // way.
      if (logonDialog.makeVisible()) {
        logonDialog.setVisible(true);
      }

      if (!logonDialog.isOK()) {
        // The user canceled the logon dialog.
        logonDialog.dispose();
        logonDialog = null;
        return null;
      }
      success = logonDialog.executeLogon();
    }

    VtdSession session = logonDialog.getSession();

    logonDialog.dispose();

    logonDialog = null;

    return session;
  }

  public abstract Displayable getMainPanel(VtdSession session);

  /** Allows asynchronous display of progress */
  public static EMSplashRenderer splashRenderer = null;

  /**
   * Changes the message on the preloader.
   * @param message The message to display.
   */
  public static final void setProgress(String message)
  {
    // Always traced; updates the splash only when a renderer exists.
    Vtd.TRACE("VtdApp.setProgress: " + message);
    if (splashRenderer != null) {
        splashRenderer.setProgress(message);
    }

  }

  public static final void cancelProgress() {
    if (splashRenderer != null) {
      splashRenderer.cancelProgress();
    }
  }

  /**
   * Set the application frame size.
   *
   * @param width new width in pixels
   * @param height new height in pixels
   */

  public void setFrameSize(int width, int height) {
    super.setFrameSize(INITIAL_WIDTH, INITIAL_HEIGHT);
  }

  /**
   * Do some basic initialization on the frame.
   */
  private void initializeFrame() {
    setFrameSize(INITIAL_WIDTH, INITIAL_HEIGHT);

    // center the frame
    Dimension screen = getToolkit().getScreenSize();
    // Centres the 850x600 frame, e.g. a 1280x1024 screen gives (215, 212); below is clamped to 0
    // when the screen is smaller than the frame.
    Point center = new Point((screen.width - INITIAL_WIDTH)/2,
                             (screen.height - INITIAL_HEIGHT)/2);
    if (center.x < 0) {
      center.x = 0;
    }
    if (center.y < 0) {
      center.y = 0;
    }
    Frame frame = getFrame();
    if (frame!=null){
      frame.setLocation(center);
    }
  }

  /**
   * Get the application context.
   *
   * @return VtdAppContext
   */
  public VtdAppContext getAppContext() {
    return m_appContext;
  }

  /**
   * Set the application context.
   *
   * @param context VtdAppContext
   */
  public void setAppContext(VtdAppContext context) {
    m_appContext = context;
  }

  /**
   * Disconnects all services.
   */
  public void disconnectServices() {
    Vtd.TRACE("VtdApp.disconnectServices");

    if (getAppContext().getSession()==null) {
      Vtd.TRACE("  * no session; no services");
      return;
    }

    // clearLaunchedApps runs before disconnect; a failure on one service is traced and the
    // remaining services are still processed.
    Vector v = getAppContext().getSession().getConnectedServices();
    if (v==null) return;
    for (int i=0; i<v.size(); i++) {
      VtdService s = (VtdService) v.elementAt(i);
      try {
        s.clearLaunchedApps();
        s.disconnect();
      } catch (Throwable t) {
        Vtd.TRACE("VtdApp.disconnectServices: Exception disconnecting " +
          s.getLabel() + "\n" + t.toString());
      }
    }
  }

  /**
   * Displays the latest features; currently does nothing.
   *
   */
  public void showLatestFeatures() {
  }

  /**
   * Displays the Quick Tour through the BrowserLauncher.
   */
  public void showQuickTour() {
	  
    String slash = System.getProperty("file.separator");	  

    String home = System.getProperty("ORACLE_HOME");
    String platform = "";
    String url_sep = "";
    boolean doInBrowser = false;
	String find = "/oracle/sysman/qtour/index{0}/";
    String docClassName = "oracle.sysman.help.vtc.VtcDoc";
	// The page keeps the {0} placeholder and ends in index_pm.htm for the realtime client or
	// index_cp.htm otherwise.
	String page = find;
    if (getAppContext().isRealtimeClient()) {
      page = page + "index_pm.htm";
    } else {
      page = page + "index_cp.htm";
    }
	
    if (doInBrowser){
       try {
		   
		 if (home.endsWith("\\"))   {  
		   // strip a trailing backslash
		   home = home.substring(0, home.length()-1);
		 }
         String url = "file:///" + home + slash + "classes" + slash +
				  "oracle" + slash + "sysman" + slash  + "qtour" +
                  slash + "diag" + slash + page + ".htm";
         VtdBrowser qtBrowser = new VtdBrowser();
         qtBrowser.setLaunchWait(0);
         qtBrowser.gotoLocation(url);
       }catch (VtdException ve) {
          Vtd.TRACE(ve.getMessage());
          ve.printStackTrace();
       }
    }
    else {
      try{
        // Passing _qtWindow in and storing the result lets an existing window be reused.
        _qtWindow = BrowserLauncher.showInQuickTour(getFrame(), _qtWindow, docClassName, page);
      }catch (Exception e) {
         Vtd.TRACE("Quick Tour could not be shown: "+ e.toString());
         e.printStackTrace();
      }
    }
  }

  /**
   * Obtain the resource's URL for a particular resource bundle name and resource bundle key
   *
   * @param bundleName The bundle class name for which the URL is required
   * @param bundleKey The key for which the URL is required
   * @return URLs corresponding to a resource bundle name and a resource bundle key
   */
  private URL _getURL(String bundleName, String bundleKey)
  {
    URL resourceURL = null;
    Class resourceClass = null;

    try {
        resourceClass =  Class.forName(bundleName);
    }catch(ClassNotFoundException ce)  {
        Vtd.TRACE("resource class not found");
    }
    if (resourceClass != null) {
      resourceURL = VxxResourceUtil.getLocalizedResource(resourceClass,bundleKey);
    }
    return resourceURL;
  }

  /** holds the Qtour window object, so that we know whether an existing browser already running*/
  private Object _qtWindow = null ;

  /**
   * Wakes up anyone waiting for the splash worker and returns the worker to the pool.
   */
  public void workCompleted(Worker worker) {
    // Releases the waiter in exit() before the worker goes back to the pool.
    synchronized (m_monitorSplash) {
      m_splashDone = true;
      m_monitorSplash.notifyAll();
    }
    workManager.returnWorker(worker);
  }

  /**
   * Wakes up anyone waiting for the splash worker.
   */
  public void workerDied(Worker worker, Runnable work, Throwable cause) {
    // The dead worker is not returned to the pool; only the waiter is released.
    synchronized (m_monitorSplash) {
      m_splashDone = true;
      m_monitorSplash.notifyAll();
    }
  }

  /**
   * Renders the splash screen on a worker thread, or directly if no worker is available.
   * @throws TooManyListenersException
   */
  private void showSplash() throws TooManyListenersException {
    String msg = VtdMsgStr.getMessage("5557", new Object[]{getAppContext().getShortTitle()});
    splashRenderer = EMSplashScreen.create(getAppContext().getLargeImage(), getAppContext().getShortTitle(), msg);
    try {
      // With no free or idle worker, the renderer runs on the calling thread instead.
      m_workerSplash = workManager.getWorker();
      m_workerSplash.setWorkCompletionNotifiable(this);
      m_workerSplash.setWork(splashRenderer);
    } catch (NoAvailabilityException nae) {
      splashRenderer.run();
      synchronized (m_monitorSplash) { m_splashDone = true; }
    } catch (WorkerBusyException wbe) {
      splashRenderer.run();
      synchronized (m_monitorSplash) { m_splashDone = true; }
    }
  }

  /**
   * Worker thread used only in the initialization phase of the application
   */
  private Worker m_workerSplash;
  /**
   * Syncronization monitor
   */
  private Object m_monitorSplash = new Object();
  /**
   * Flag to see if we should show the splash
   */
  private boolean m_showSplash = false;
  /**
   * Set once the splash rendering has finished
   */
  private boolean m_splashDone = false;
}
