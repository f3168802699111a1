/*
 * Sets up the schema application: after the base init, it names the app from a message bundle,
 * sets the frame icon if one loads, and adds a VtsSchemaComponent bound to this app.
 */
package oracle.sysman.vts;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

public class VtsSchemaApp extends VTADbApp
{
  private static MessageBundle msgBundle = new MessageBundle("Vtts");

  public void init()
  {
    super.init();
    setApplicationName(msgBundle.getMessage("3025", false));
    ImageBundle imgBundle = new ImageBundle("Vts");
    Image img = imgBundle.getImage("1000");
    // A missing image leaves the frame's default icon.
    if (img != null)
    {
      getFrame().setIconImage(img);
    }

    VtsSchemaComponent dbcList = new VtsSchemaComponent(this);
    addApplicationComponent(dbcList);
    setHelpBook("master");
    setHelpTopic("VtsSchemaApp");
  }
}
