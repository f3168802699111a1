package oracle.sysman.vtg;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

/**
 * Standalone application hosting the storage objects component.
 */
public class VtgStorageApp extends VTADbApp
{
  private static MessageBundle msgBundle=new MessageBundle("Vttg");

  public VtgStorageApp(){
  }

  public void init()
  {
    super.init();
    setApplicationName(msgBundle.getMessage("3021", false));


    ImageBundle imageBundle=new ImageBundle("Vtg");
    // Set the icon.
    Image iconImage=imageBundle.getImage("0001");

    // The icon is optional; without the image the frame keeps its default icon.
    if (iconImage != null)
      getFrame().setIconImage(iconImage);

    // Add the component to view the storage objects.
    addApplicationComponent(new VtgStorageComponent(this));

    // The help book for this component.
    setHelpBook("master");
    setHelpTopic("VtgStorageApp");
  }
}
