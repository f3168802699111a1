/*
 * Console application that sets up tracing, alert titles, shared runtime resources and the help
 * book, logs on as a stand-alone client, and then publishes the client's managers and adapters to
 * the runtime before adding a ConsoleComponent. The loginAttemptCancelled flag is shared state: it
 * is set when the applet proxy check fails or logon yields no client, reported by hasInitFailed,
 * checked in start and cleared by stop. The start method either warns when the container is
 * initialized but there is no client, or starts the superclass and schedules the delayed tree and
 * drawer setup. The relaunch method clears the runtime and client, then restarts through start for
 * applets or launch otherwise.
 */
package oracle.sysman.vt.console.app;

import java.applet.AppletContext;
import java.awt.Dimension;
import java.awt.Image;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ObjectEventAdapter;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonUtility;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vxx.vxxTNS.TNSParser;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Console extends WebApplication
{

  // -------------------------------------------------------------------------
  // CLASS AND INSTANCE MEMBERS
  // -------------------------------------------------------------------------

    private EMClient                    m_client = null;
    
    // this flag is set to true when the login attempt is cancelled.
    // for stand-alone apps, when login is cancelled, the app must exit.
    private boolean                     loginAttemptCancelled = false;

    // cached java.net.URL class used for the reflective proxy lookup
    static Class                        urlClass;

    
    /**
     * Null until logon succeeds in init, and set back to null by cleanup.
     */
    EMClient getClient()
    {
    	return m_client;
    }

  // -------------------------------------------------------------------------
  // PROTECTED METHODS
  // -------------------------------------------------------------------------
    protected boolean hasInitFailed()
    {
      // True after the applet proxy alert or after logon returned no client; stop resets it.
      return loginAttemptCancelled;
    }
    
  // -------------------------------------------------------------------------
  // PUBLIC METHODS
  // -------------------------------------------------------------------------

  public void init()
  {
	  // trace stuff
	  try
      {
        // Boolean.getBoolean is true only if the system property equals "true" ignoring case;
        // Integer.getInteger falls back to 5 when the level property is missing or not a number.
        VxxtTRACE.traceEnabled(Boolean.getBoolean("TRACING.ENABLED"));
		    int traceLevel = Integer.getInteger("TRACING.LEVEL", 5).intValue();
		    VxxtTRACE.setTraceLevel(traceLevel);
		    VxxtTRACE.out("Setting trace level to " + traceLevel, 5);
      }
	  catch (java.lang.SecurityException e)
      {
        // If reading the system properties is denied, the stack trace is printed and init carries
        // on.
        e.printStackTrace();
      }
    
    // only show the error details button if error-level tracing is enabled
    ExceptionAlert.showExceptionDetailsButton(VxxtTRACE.isLevelEnabled(2));
    
    // get the message bundle
    MessageBundle mb = MessageBundle.getMessageBundle("Vtc");

    // A missing title message is only traced; it does not stop initialization.
    try
    {
      // set the AppAlert title
      AppAlert.setAppAlertTitle(mb.getMessage("3200", false));
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
	
    try
    {
      // Class.forName loads and initializes the class, running its static initializers; a failure
      // is only traced.
      Class c = Class.forName("oracle.sysman.vxx.VxxAuxFinalizer");
    }
    catch(Exception e)
    {
	    VxxtTRACE.out(e);
    }
    
   
    super.init();
    ClientRuntime rt = getRuntime();
    
    if(isApplet())
    {
      // warn user that proxy settings might prevent console app (as applet)
      // from working, but refuse to do anything about it.
      // this requires jinitiator...
      loginAttemptCancelled = checkForProxySettings(mb);
      // When a proxy is found the user has already seen the alert, so the app exits and the return
      // skips logon and all later setup.
      if(loginAttemptCancelled)
      {
        exit();
        return;
      }
      
      // The string property tells later code whether the console runs as an applet, "true" here
      // and "false" in the branch below.
      rt.setApplicationProperty("EMSDK_IS_APT_PTY", "true");
      Client.setApplet(this);
    }
    else
    {
      rt.setApplicationProperty("EMSDK_IS_APT_PTY", "false");
    }
			
    VxxtTRACE.out("creating resources...");

    // add App frame as a resource
    rt.setResource("EMSDK_APP_FRM_RSC", getFrame());
	
    // add TNSParser as a resource
    rt.setResource("TNS_PARSER", new TNSParser());

    // get rid of the File menu
    ((FrameworkMenuBar) getMenuBar()).removeFileMenu();

    VxxtTRACE.out("init GUI...");

    // set the application name
    setApplicationName(mb.getMessage("3201", false));
    ImageBundle ib = new ImageBundle("Vtc");
    Image i = ib.getImage("0001");
    // The icon is set only when the bundle supplies an image.
    if(i != null)
    	getFrame().setIconImage(i);
    
    // set the application frame size
    setFrameSize(1024, 768);
		
    // add help book
    addHelpBook("oracle.sysman.help.vtc.VtcDoc",
          "/oracle/sysman/help/master{0}",
          "master",
          mb.getMessage("3200", false));
        
      // Any failure to read the launch context is only traced, so launchContext may stay null.
      OEMContext launchContext = null;
		
		try
    {
      launchContext = (OEMContext)getLaunchContext();
    }
    catch (LaunchPropertyException e)
    {
      VxxtTRACE.out(e.getMessage(), 5);
    }
    catch (ClassNotFoundException e)
    {
      VxxtTRACE.out(e);
    }
    catch (MalformedPropertyException e)
    {
      VxxtTRACE.out(e.getMessage(), 5);
    }
    
    if (launchContext != null)
      launchContext.getLoginMode();
		
  	// A null client is treated as a cancelled logon: the flag is set and exit is called, so
  	// doRemainingInit runs only with a non-null m_client.
  	m_client = LogonUtility.directLaunchStandAlone("Console", null);
		
    if (m_client == null)
    {
      // NOTE: The app *must* exit for stand-alone apps when login is cancelled
      loginAttemptCancelled = true;
      exit();
    }
    else
      doRemainingInit();
  }

  /**
   * Requires m_client to be set; it finishes publishing resources and adds the ConsoleComponent
   * last, after every resource below is registered.
   */
  private void doRemainingInit()
  {
    VxxtTRACE.out("in doRemainingInit()");
    ClientRuntime rt = getRuntime();
    
    // the flag is set according to whether an alternate login was used
    if(m_client.wasAlternateLogin())
    	rt.setApplicationProperty("EMSDK_IS_CNT_OMS", "false");
    else
    	rt.setApplicationProperty("EMSDK_IS_CNT_OMS", "true");
	
    VxxtTRACE.out("creating resource provider");

    // One provider instance serves five symbolic names, choosing the result by name at each
    // lookup, so the manager objects are fetched from the current m_client only when asked for;
    // any other name yields null.
    ResourceProvider rp = 
      new ResourceProvider()
      {
        public Object getResource(String symbolicName)
        {
          VxxtTRACE.out("Console: getResource " + symbolicName);
          // get the requested resource:
          
          Object resource = null;
          // Runtime exceptions pass through unchanged; checked exceptions from the client are
          // printed and rethrown as a RuntimeException carrying only their message.
          try
          {
            if (symbolicName.equals("EMSDK_JOB_MGR_RSC"))
              resource = m_client.getJobManager();
            else if (symbolicName.equals("EMSDK_USR_MGR_RSC"))
              resource = m_client.getUserManager();
            else if (symbolicName.equals("EMSDK_EVT_MGR_RSC"))
              resource = m_client.getEventManager();
            else if (symbolicName.equals("EMSDK_TGT_MGR_RSC"))
              resource = m_client.getTargetManager();
            else if (symbolicName.equals("EMSDK_THRD_POOL_MGR_RSC"))
            {
              // Each lookup of the thread pool name builds a new ThreadPoolManager.
              ThreadPoolManager tpm = new ThreadPoolManager(2, 8);
              tpm.setResourceConservationPolicy(50);
              resource = tpm;
            }
          }
          catch (RuntimeException e)
          {
            throw e;
          }
          catch (Exception e)
          {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
          }
          
          if (resource == null)
          {
            VxxtTRACE.out("Console: getResource returns null.");
          }
          
          return resource;
        }
      };
		
    VxxtTRACE.out("setting resource providers");
		
    // These names are served on demand through the provider, whereas the resources set below are
    // stored as ready objects.
    rt.setResourceProvider("EMSDK_JOB_MGR_RSC", rp);
    rt.setResourceProvider("EMSDK_USR_MGR_RSC", rp);
    rt.setResourceProvider("EMSDK_EVT_MGR_RSC", rp);
    rt.setResourceProvider("EMSDK_TGT_MGR_RSC", rp);
    rt.setResourceProvider("EMSDK_THRD_POOL_MGR_RSC", rp);
		
    rt.setResource("EMSDK_CLIENT_RSC", m_client);
    rt.setResource("EMSDK_IMG_LDR_RSC", this);
    rt.setResource("EMSDK_SYS_CMD_ADP_RSC", new SystemCommandAdapter(this));
    rt.setResource("EMSDK_MNU_FCT_ADP_RSC", new MenuFactoryAdapter());
    rt.setResource("EMSDK_OBJ_EVT_ADP_RSC", new ObjectEventAdapter());
    rt.setResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC", new VtoAdminObjectEventAdapter());

    // Cast throws ClassCastException if the application frame is not a BufferedFrame.
    BufferedFrame bframe = (BufferedFrame) getFrame();

    rt.setResource("QUICK_TOUR_PROVIDER_RSC", new QuickTourImpl(bframe));

    AppletContext appletContext = getAppletContext();
    // Only when an applet context exists are the context and its code base published.
    if(appletContext != null)
    {
      rt.setResource("EMSDK_APPLET_CONTEXT", appletContext);
      rt.setApplicationProperty("EMSDK_WEBSERVER_CODEBASE", getCodeBase().toString());
    }
    
    VxxtTRACE.out("setting app component");

    // now add a ConsoleComponent to the application.
    addApplicationComponent(new ConsoleComponent(this));
  }
  
  
  public void start()
  {
    VxxtTRACE.out("in start()");
    
    // An initialized container with no client, as after cleanup in the applet branch of relaunch,
    // shows the alert and returns before super.start.
    if(isContainerInitialized() && 
       m_client == null)
    {
      MessageBundle mb = MessageBundle.getMessageBundle("Vtc");
    	
      AppAlert aa = new AppAlert(getFrame(),
                                 mb.getMessage("10601",false),
                                 0, 
                                 1);
    	
      aa.runAlert();
      return;
    }
    super.start();
    
    // After a cancelled logon no tree or drawer setup is done.
    if(loginAttemptCancelled != true)
    {
      // Take care of any gui control initialization that needs to come after
      // centering the App Frame
      javax.swing.SwingUtilities.invokeLater(new Runnable() 
      { public void run() { delayedInit(); }  });

      
      ConsoleComponent appComponent = (ConsoleComponent) getDisplayableComponent();
      if (appComponent == null)
        VxxtTRACE.out(" ConsoleComponent == null !");

      appComponent.delayedCreateDrawers();
    }
  }
  
  private void delayedInit() 
  {
    VxxtTRACE.out("in delayedInit()");

    // In an applet the component is inset within the frame: for a 1024 by 768 frame size the
    // bounds become x 2, y 23, width 1019, height 745.
    if(isApplet())
    {
      // shrink the applet slightly inside its frame
      Dimension dim = getFrameSize();
      setBounds(2,23,dim.width-5,dim.height-23);		
      validate();
    }

    ConsoleComponent appComponent
      = (oracle.sysman.vt.console.app.ConsoleComponent) getDisplayableComponent();
    if (appComponent == null)
      VxxtTRACE.out(" ConsoleComponent == null !");
		
    // init tree
    appComponent.delayedInitTree();
  }
  
  // returns true if a proxy is configured for the web server (the user is
  // then shown an alert), false otherwise
  private boolean checkForProxySettings(MessageBundle mb)
  {
    // Returns false when no oem.HTTP_HOST property is set, when the proxy lookup class or method
    // cannot be reached, or when the lookup returns null; only a non-null proxy shows the alert
    // and returns true.
    VxxtTRACE.out("checking proxy settings...");
    
    try
    {
      String httpHost = getProperty("oem.HTTP_HOST");
      if(httpHost == null)
        return false;
      
      String webServer = "http://" + httpHost;
      VxxtTRACE.out("webserver is " + webServer);
      
      Class c = Class.forName("oracle.jinitiator.ProxySettings");
      Method m = c.getDeclaredMethod("getProxyForURL", 
                                      new Class[]{ urlClass == null ? (urlClass = classForName("java.net.URL")) : urlClass });
      URL u = new URL(webServer);
      // invoke is given a null target, so getProxyForURL is called as a static method.
      String proxy = (String)m.invoke(null, new Object[] { u });
      VxxtTRACE.out("proxy is " + proxy);

      if(proxy == null)
        return false;
      
      String ms = mb.getMessage("10600",false, new Object[] { webServer, proxy });
      AppAlert aa = new AppAlert(getFrame(),
                                 ms,
                                 0, 
                                 9);
      aa.setHelpBook("master");
      aa.setHelpTopic("VTA_PROXY_DISALLOWED");
      aa.runAlert();
      return true;
                                 
    }  
    catch(ClassNotFoundException e)
    {
      VxxtTRACE.out(e);
    }  
    catch(NoSuchMethodException e)
    {
      VxxtTRACE.out(e);
    }  
    catch(IllegalAccessException e)
    {
      VxxtTRACE.out(e);
    }  
    catch(InvocationTargetException e)
    {
      VxxtTRACE.out(e);
    }  
    catch(MalformedURLException e)
    {
      VxxtTRACE.out(e);
    }  
  
    // Reached only when one of the caught exceptions was traced, so a failed check lets init
    // continue.
    return false;
  }
  
  /**
   * Cleans up and relaunches the console.
   */
  public void relaunch( )
  {
    VxxtTRACE.out("in relaunch()");
    // The applet flag is read before cleanup, which cleans up the runtime it is taken from.
    boolean isApplet = getRuntime().isApplet();
    cleanup();
    
    if ( isApplet )
    {	
      // Applets restart through start, stand-alone runs through launch.
      start();
    }
    else 
    {
      launch();
    }
  }

  // releases the runtime resources and the client object
  public void cleanup()
  {
    VxxtTRACE.out("in cleanup()");
    super.cleanup();
    
    // The runtime is cleaned after the superclass cleanup.
    getRuntime().cleanUp();

    // set client object to null for the GC
    m_client = null;
  }

  // in addition to calling the superclass' method,
  // we reset the loginAttemptCancelled flag.
  public void stop()
  {
    // Clearing the flag lets a later start run the delayed setup again.
    loginAttemptCancelled = false;
    super.stop();
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the lookup can be used
   * inside an expression; being an Error, it is not caught by the ClassNotFoundException handler
   * in checkForProxySettings.
   */
  static Class classForName(String className)
  {
    try
    { return Class.forName(className); }
    catch(ClassNotFoundException e)
    { throw new NoClassDefFoundError(e.getMessage()); }
  }
}
