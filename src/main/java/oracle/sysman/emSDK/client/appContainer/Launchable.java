package oracle.sysman.emSDK.client.appContainer;

/**
 * Launchable - an application that a launch component starts by class name: it is given the
 * launch context and its launcher, then init() and start() are run.
 */
public interface Launchable
{
  public void setLaunchContext(Object context);

  public void setLaunchComponent(LaunchComponent launcher);

  public void init();

  public void start();

  /**
   * Returns the component the application shows, or null.
   */
  public Displayable getDisplayableComponent();

  /**
   * Returns the name the application is listed by.
   */
  public String getDisplayName();
}
