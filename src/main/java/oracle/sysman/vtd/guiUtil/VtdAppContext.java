package oracle.sysman.vtd.guiUtil;

import java.awt.Frame;
import java.awt.Image;
import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

/**
 * Base Application Context class for Oracle VTD.
 */

public abstract class VtdAppContext
{
  private WebApplication m_app;
  protected VtdSession m_session;
  protected String m_shortTitle = null;
  protected String m_title = null;
  protected String m_appName = null;
  private String _contextType = null;
  private String _contextName = null;
  private Frame m_consoleFrame = null;
  /**
   * This counter is read and changed only under the instance lock.
   */
  private int m_embedders = 0;
  private boolean m_isEmbedded = false;

  /** The help book used by this application, or null if not yet set. */
  protected static String s_helpBook;

  private VtdService _contextServiceObject = null;
  private boolean m_analysisMode = false;
  private Boolean m_cpInstalled = null;
  private static final String CP_NAME = "CAPACITYPLANNER";

  //
  // constructor & factory methods
  //

  /**
   * Create an application context.
   */
  public VtdAppContext() {;}

  /**
   * Create an application context for the given app.
   */
  public VtdAppContext(WebApplication app)
  {
    this();
    setApp(app);
  }

  //
  // app
  //

  /**
   * Get the application.
   */
  public WebApplication getApp() {return m_app;}

  /**
   * Set the application.
   */
  public void setApp(WebApplication app) {m_app = app;}

  /**
   * Create a session on this context.
   */
  public void createSession()
  {
    m_session = new VtdSession(this);
  }

  /**
   * Set the session associated with this context.
   * */
  public void setSession(VtdSession session)
  {
    m_session = session;
  }

  /**
   * Get the session associated with this context.
   * */
  public VtdSession getSession()
  {
    return m_session;
  }

  /**
   * Set context type
   */
  public void setContextType(String contextType)
  {
    _contextType = contextType;
  }

  /**
   * Set context service
   */
  public void setContextService(String contextService)
  {
    // A null name is ignored, so the service name set earlier stays in place.
    if (contextService != null)
      _contextName = contextService;
  }

  /**
    * Set context service object
    */
  public void setContextServiceObject(VtdService contextService)
  {
    _contextServiceObject = contextService;
  }

  /**
   * Get context service object
   */
  public VtdService getContextServiceObject()
  {
    return _contextServiceObject;
  }

  /**
   * Get context service
   */
  public String getContextService()
  {
    return _contextName;
  }

  /**
   * Get context type
   */
  public String getContextType()
  {
    /*
     * Validate the contex type
     */
    if (_contextName == null || _contextType == null)
      return null;

    // Only a type id equal to one of the registered service types is returned; any other value
    // gives null. No type is reported until a service name has been set, even if setContextType
    // was called.
    for (Enumeration e = VtdServiceType.getServiceTypes().elements(); e.hasMoreElements(); ) {
      VtdServiceType vt = (VtdServiceType) e.nextElement();
      if (vt.getTypeId().compareTo(_contextType) == 0)
        return vt.getTypeId();
    }

    return null;
  }

  //
  // app properties
  //

  public boolean expandContextOnLaunch() {return true;}
  public boolean supportsMainFrame() {return true;}

  public void showUsingHelp() {;}
  public boolean showHelpTopic(String topic, String book)
  {
    boolean found = getApp().showHelpTopic(topic, book);

    // A missing topic is reported to the user, and false is still returned to the caller.
    if(!found)
      VtdUtil.displayErrorBox(getApp().getFrame(),
                                                     VtdMsgStr.formatMessage("0053",
                                                                         new Object[]{topic}));
    return found;
  }

  /** Init what we need from the help system. */
  public abstract void initHelp();

  /** Register as another VTD component that is embedded into the console. */
  public synchronized void registerEmbedder() {m_embedders++;}
  /** Deregister as another VTD component that is embedded into the console. */
  public synchronized void deregisterEmbedder() {m_embedders--;}
  /** Get the number of embedders. */
  public synchronized int getEmbedderCount() {return m_embedders;}

  /** If we're running embedded in the console, this is set true. */
  public boolean isEmbedded() {return m_isEmbedded;}
  public void setEmbedded(boolean embedded)
  {
    m_isEmbedded = embedded;
    // The help book is visible only while running standalone and hidden when embedded.
    getApp().setHelpBookVisible(s_helpBook, !embedded);
  }

  /**
   * Check for Capacity Planner and cache the result.
   * @return true if CP is installed. If we're standalone, we assume it is.
   */
  public boolean isCPInstalled()
  {
    // The check runs once per context. Whatever it finds, including false after a registry error,
    // is cached and never recomputed.
    if (m_cpInstalled == null) // not computed yet
    {
      boolean cp = false;

      try // to access palette application features
      {
        // Standalone runs skip the registry and count Capacity Planner as installed.
        if (!VtdConsole.isStandalone())
        {
          ObjectRegistry objectRegistry = ObjectRegistry.getInstance();
          PaletteApplication[] regApps =
            PaletteApplication.getApplications(objectRegistry);

          for (int i = 0; i < regApps.length; i ++)
          {
            PaletteApplication app = regApps[i];
            String internalName = app.getInternalName();

            // The match ignores case and needs only a suffix, so any internal name ending in
            // CAPACITYPLANNER counts.
            if (internalName.toUpperCase().endsWith(CP_NAME))
            {
              cp = true;
              break;
            }
          }
        }
        else
          cp = true;
      }
      catch (RegistryException regEx)
      {
        // A registry failure is shown to the user but not rethrown; cp stays false.
        VtdUtil.displayErrorBox(getApp().getFrame(), regEx);
      }

      m_cpInstalled = new Boolean(cp);
    }

    return m_cpInstalled.booleanValue();
  }

  //-------------------------------------------------------
  // Wrappers to vtd messagebox -- just pass along to singleton obj
  //-------------------------------------------------------
  public int MessageBox(String msg)
  {
    // This uses the fixed default style MBCONTINUE | EXCLAMATIONICON.
    return Vtd.MessageBox(getApp().getFrame(), msg, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
  }

  public int MessageBox(String msg, int style)
  {
    return Vtd.MessageBox(getApp().getFrame(), msg, style);
  }

  public int MessageBox(BufferedFrame frame, String msg, int style)
  {
    return Vtd.MessageBox(frame, msg, style);
  }

  public abstract EwtComponent getPlaceboPanel();
  public abstract boolean isRealtimeClient();

  public boolean isAnalysisMode() {return m_analysisMode;}
  public void setAnalysisMode(boolean f) {m_analysisMode = f;}

  public void setConsoleFrame(Frame consoleFrame) {m_consoleFrame = consoleFrame;}
  public Frame getConsoleFrame() {return m_consoleFrame;}

  public static String getRepositoryUsername() {return _repositoryUsername;}
  public static String getRepositoryPassword() {return _repositoryPassword;}
  public static String getRepositoryService() {return _repositoryService;}
  public static void setRepositoryUsername(String s) {_repositoryUsername = s;}
  public static void setRepositoryPassword(String s) {_repositoryPassword = s;}
  public static void setRepositoryService(String s) {_repositoryService = s;}

  public static boolean isLaunched() { return _launched; }
  public static void setLaunched(boolean f) { _launched = f; }

  public void parseCredentials(String creds)
  {
    // Both '=' and space split the string, and consecutive delimiters collapse. Values are taken
    // from token positions 1, 3 and 5. For "USER=a PWD=b DOMAIN=c" the tokens are USER, a, PWD, b,
    // DOMAIN, c, giving username a, password b and domain c. An empty value such as "USER= PWD=b"
    // shifts every later position. Fields with no matching token keep their previous values.
    StringTokenizer t = new StringTokenizer(creds, "= ");
    int nfield = 0;

    while (t.hasMoreTokens())
    {
      // This writes the static field directly, so unlike setDomainUsername the username is not
      // uppercased.
      if (nfield == 1)
        _domainUsername = t.nextToken();
      else if (nfield == 3)
        _domainPassword = t.nextToken();
      else if (nfield == 5)
        _domainName = t.nextToken();
      else
        t.nextToken();

      nfield++;
    }
  }


  public void busy(boolean f)
  {
    busy(f, null);
  }

  public void busy(boolean f, String msg)
  {
    // This is a no-op when the application has no frame yet. The msg argument is not used.
    if (getApp().getFrame() == null)
      return;

    Vtd.setBusy(getApp().getFrame(), f);
  }

  public String getDisplayName()
  {
    return getShortTitle();
  }

  public void setShortTitle(String s) {m_shortTitle = s;}
  public void setTitle(String s) {m_title = s;}
  public void setAppName(String s) {m_appName = s;}
  public abstract String getTitle();
  public abstract String getShortTitle();
  public abstract String getAppName();
  public abstract Image getIconImage();
  public abstract Image getLargeImage();
  public abstract Image getRepLogonImage();
  public static String getDomainUsername() {return _domainUsername;}
  public static String getDomainPassword() {return _domainPassword;}
  public static String getDomainName() {return _domainName;}

  /**
   * These credentials are static and shared by every context in the JVM.
   */
  private static String _domainUsername = null;
  private static String _domainPassword = null;
  private static String _domainName = null;
  private static String _repositoryUsername = null;
  private static String _repositoryPassword = null;
  private static String _repositoryService = null;
  private static boolean _launched = false;

  /**
   * The name is stored uppercased; a null argument throws NullPointerException.
   */
  public static void setDomainUsername(String s) {_domainUsername = s.toUpperCase();}
  public static void setDomainPassword(String s) {_domainPassword = s;}
  public static void setDomainName(String s) {_domainName = s;}
}
