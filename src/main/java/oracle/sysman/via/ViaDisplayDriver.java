/*
 * Supplies navigator labels and icons for the cmanager target type and for its registered
 * container type. getLabel and getIcon both test the container type first, then the item type, and
 * return null for any other type.
 */
package oracle.sysman.via;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

// Via -- DisplayDriver class for ICM for Container Manager

public class ViaDisplayDriver implements DisplayDriver
{
  private static String TYPE = "oracle_sysman_cmanager";
  /**
   * Set by setClientRuntime.
   */
  private ClientRuntime m_cr;
  private ImageLoader m_imgLoader;
  private Image m_iconImage;

  public ViaDisplayDriver()
  {
  }

  public void setClientRuntime(ClientRuntime cr)
  {
    m_cr = cr;
  }

  public String getLabel(String type, String mode)
  {
    // getLabel will pass the instance name also.
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Via");
    // Registration derives the container type name from TYPE; matching ignores case.
    if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
      return msgBundle.getMessage("3051", false);
    else if (type.equalsIgnoreCase(TYPE))
    {
      // When no mode is given the generic message 3050 is used; otherwise the mode string itself
      // becomes the label.
      if (mode == null)
        return msgBundle.getMessage("3050", false);
      else
        return mode;
    }
    else
      return null;
  }

  public Image getIcon(String type, String tag, int size)
  {
    // The container icon comes from the "Vta" image bundle.
    if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
    {
      Image image = null;
      // A new bundle is created on every call; images are not cached here.
      ImageBundle imgBundle = new ImageBundle("Vta");
      image = imgBundle.getImage("2000");
      return image;
    }
    else if (type.equalsIgnoreCase(TYPE))
    {
      Image image = null;
      ImageBundle imgBundle = new ImageBundle("Via");
      // Any size other than 0 or 1 leaves image null, so null is returned.
      if (size == 0)
      {
        image = imgBundle.getImage("0001"); // for nav tree
      }
      else if (size == 1)
      {
        image = imgBundle.getImage("0002"); // for contents
      }
      return image;
    }
    else
      return null;
  }
}
///-EOF-------------------< ViaDisplayDriver.java >-------------------------
