/*
 * Sets up the instance database application: init runs the parent setup first, then sets a
 * localized name, frame icon and help topic, and adds one VtiInstanceComponent.
 */
package oracle.sysman.vti;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;

public class VtiInstanceApp extends VTADbApp implements VtaDbBootstrapApp
{
	private static MessageBundle msgBundle = new MessageBundle("Vtti");

  public VtiInstanceApp()
  {
  }

  public void init()
  {
    super.init();

    setApplicationName(msgBundle.getMessage("3026", false));
    ImageBundle bundle = new ImageBundle("Vti");
    Image image = bundle.getImage("0001");

  	// A missing image leaves the frame's current icon unchanged.
  	if (image != null)
    {
      getFrame().setIconImage(image);
    }

    addApplicationComponent(new VtiInstanceComponent(this));

    setHelpBook("master");
    setHelpTopic("VtiInstanceApp");
  }

  public void saveSessionDefaultConfig(VdbIDLSession sess)
  {
	// Intentionally empty.
  }
}
