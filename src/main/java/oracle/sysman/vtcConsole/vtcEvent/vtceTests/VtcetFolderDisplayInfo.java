/*
 * Display driver whose one working method turns an id into a label from the VtcetFolder bundle.
 * The setters ignore their input and getIcon gives null.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.DisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcetFolderDisplayInfo implements DisplayDriver {

  public static MessageBundle msgFile = MessageBundle.getMessageBundle("VtcetFolder");

  public VtcetFolderDisplayInfo() {}

  public void      setImageLoader(ImageLoader imloader)   {}
  public void      setLocale(Locale locale)         {}
  public void      setLocale(String locale)         {}
  /**
   * The id is used directly as the message key.
   */
  public String    getLabel(String id)
  {
      return msgFile.getMessage(id,false);
  }

  public Image getIcon(String typeOfIcon) {  return null;}

}
