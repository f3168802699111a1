package oracle.sysman.vt.lmviewer;

import java.awt.Frame;
import java.awt.Image;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.dbapp.EmSdkIntegration;
import oracle.sysman.vtaDbApp.VTADbApp;

/**
 * The application class sets up the frame and registers the one component whose static reference
 * the lookups below use.
 */
public class App extends VTADbApp
{
/**
 * The component populated in the application.
 */
public static Component            m_appComponent = null;

/**
 * Constructor
 */
public App()
{
}

/**
 * Save the application component.
 * 
 * @param component The component populated in the application.
 */
private static void setAppComponent(Component component)
{
  m_appComponent = component;
}

/**
 * See if an alternate database login was used to start up the db app.
 */
public static boolean wasAlternateLogin()
{
  boolean rc = false;
  // Reports false until init has stored the component.
  if (m_appComponent != null)
    rc = m_appComponent.wasAlternateLogin();

  return rc;
}

/**
 * Get the parent frame from the application component.
 */
public static Frame getParentFrame()
{
  Frame rc = null;
  // Returns null until init has stored the component.
  if (m_appComponent != null)
    rc = m_appComponent.getParentFrame();

  return rc;
}

/**
 * Initialized the application.  Sets the application name and frame size.  Tells
 * the application container the type of application component that will be used.
 */
public void init()
{
  super.init();
  
  setApplicationName(MsgStr.getMessage("6209"));
  AppAlert.setAppAlertTitle(MsgStr.getMessage("6209"));
  
  Image image = new ImageBundle("LMViewer").getImage("10");
  if (image != null)
    getFrame().setIconImage(image);

  setHelpBook("master");
  setHelpTopic("LMViewerWelcome");

  // The database integration registers the database node types, so that a database node
  // selected in the tree names its target.
  new EmSdkIntegration().initialize(getRuntime(), 1);

  Component component = new Component(this);
  // Stored in the static field before being added, so the static lookups see it from then on.
  setAppComponent(component);
  addApplicationComponent(component);

  setFrameSize(910,610);
}

} // end of class App
