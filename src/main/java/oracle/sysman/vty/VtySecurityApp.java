package oracle.sysman.vty;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

/**
*   Standalone security manager application.
*/
public class VtySecurityApp extends VTADbApp
{

  /**
   *   Translatable resources for Vtty.
   *   <p>
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtty");

  /**
   * initialize the application before running it
   */
  public void init()
  {
    // The base initialisation runs before the name, icon and component below are set.
    super.init();
    setApplicationName(msgBundle.getMessage("3012", false));

    ImageBundle imgBundle = new ImageBundle("Vty");
    Image img = imgBundle.getImage("0001");
    // The icon is optional; a null image leaves the frame icon unchanged.
    if (img!=null) getFrame().setIconImage(img);

    //create the GUI
    VtySecurityComponent qView = new VtySecurityComponent(this);
    addApplicationComponent(qView);

    // Set the help topic for the application
    setHelpBook("master");
    setHelpTopic("VtySecurityApp");

  }

}
