package oracle.sysman.emSDK.client.appContainer;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
 * LaunchComponent - starts applications by class name in the launch context it is given, and
 * keeps the list of the applications it started until they end. The console launches its
 * tools through it; the Launcher starts an application alone through it.
 */
public class LaunchComponent
{
  private static LaunchComponent s_default;

  private WebApplication m_container;
  private Object m_launchContext;
  private Vector m_launchedApps = new Vector();

  /**
   * Returns the launch component of the program.
   */
  public static synchronized LaunchComponent getDefault()
  {
    if (s_default == null)
      s_default = new LaunchComponent();
    return s_default;
  }

  /**
   * Sets the application the others are launched from; it stays running when they end.
   */
  public void setContainer(WebApplication container)
  {
    m_container = container;
  }

  /**
   * Sets the context the next applications are launched in.
   */
  public void setLaunchContext(LaunchContext context)
  {
    m_launchContext = context;
  }

  /**
   * Creates the application of the class, hands it the launch context, and runs its init()
   * and start().
   *
   * @return the application
   */
  public Launchable launchApplication(String className)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    return launchApplication(className, null);
  }

  /**
   * Creates the application of the class with the command line arguments, hands it the launch
   * context, and runs its init() and start().
   */
  public Launchable launchApplication(String className, String[] args)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    Launchable app;
    try
    {
      app = (Launchable)Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (NoSuchMethodException e)
    {
      throw new InstantiationException(className + ": " + e.getMessage());
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      throw new InstantiationException(className + ": " + e.getTargetException());
    }
    if (app instanceof WebApplication)
      ((WebApplication)app).setCommandLineArgs(args);
    if (m_launchContext != null)
      app.setLaunchContext(m_launchContext);
    app.setLaunchComponent(this);
    m_launchedApps.addElement(app);
    // the titles the application gives its alerts are its own, not those of the one it is launched
    // from, whose titles are in use again once its frame is activated (or the launch fails)
    Object launchedFrom = AppAlert.setAppAlertApplication(app);
    try
    {
      app.init();
      app.start();
    }
    catch (RuntimeException e)
    {
      m_launchedApps.removeElement(app);
      AppAlert.setAppAlertApplication(launchedFrom);
      throw e;
    }
    return app;
  }

  /**
   * Returns the names of the applications that run, but for the container they were launched from.
   */
  public synchronized String[] getLaunchedApps()
  {
    Vector names = new Vector();
    for (int i = 0; i < m_launchedApps.size(); i++)
      if (m_launchedApps.elementAt(i) != m_container)
        names.addElement(((Launchable)m_launchedApps.elementAt(i)).getDisplayName());
    return (String[])names.toArray(new String[names.size()]);
  }

  /**
   * Takes an application that ended off the list. When the last one ends and no container
   * launched them, the program ends.
   */
  public synchronized void removeLaunchedApp(Launchable app)
  {
    m_launchedApps.removeElement(app);
    if (m_launchedApps.isEmpty() && m_container == null)
      System.exit(0);
  }

  /**
   * Forgets the applications and the container, as when the container ends.
   */
  public synchronized void destroy()
  {
    m_launchedApps.removeAllElements();
    m_container = null;
    m_launchContext = null;
  }
}
