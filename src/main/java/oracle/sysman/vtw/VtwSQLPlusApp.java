/*
 * Database application that, after the base init, takes its name from message 3012 of the Vtw
 * bundle and uses image 1000 as the frame icon when it is found. It then adds a
 * VtwSQLPlusComponent and sets the help book and topic.
 */
package oracle.sysman.vtw;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

public class VtwSQLPlusApp extends VTADbApp
{
  private final MessageBundle m_vtwMsgBundle = new MessageBundle("Vtw");

  public void init()
  {
    super.init();

    // Set the application name
    setApplicationName(m_vtwMsgBundle.getMessage("3012", false));

    ImageBundle imgBundle = new ImageBundle("Vtw");
    Image img = imgBundle.getImage("1000");
    if(img != null)
    {
      getFrame().setIconImage(img);
    }

    // Add the component
    addApplicationComponent(new VtwSQLPlusComponent(this));

    // Helpsets
    setHelpBook("master");
    setHelpTopic("VtwSQLPlusApp");
  }
}
