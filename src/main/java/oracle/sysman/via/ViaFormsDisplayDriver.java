/*
 * Supplies navigator labels and icons for the forms target type and its container type, checking
 * the container type first. The container label is the fixed English string "Forms Servers", and
 * an item's label is simply the mode passed in.
 */
package oracle.sysman.via;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

// Via -- DisplayDriver class for Forms Servers

public class ViaFormsDisplayDriver implements DisplayDriver
{
  private static String TYPE = "oracle_sysman_forms";
  private ClientRuntime m_cr;
  private ImageLoader m_imgLoader;
  private Image m_iconImage;

  public ViaFormsDisplayDriver()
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
    // The container type is derived from TYPE by Registration, and matching ignores case.
    if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
      return "Forms Servers";
    else if (type.equalsIgnoreCase(TYPE))
    {
        // Returns mode unchanged, so a null mode gives a null label.
        return mode;
    }
    else
      return null;
  }

  /**
   * The size argument is not consulted: every forms item gets the same icon.
   */
  public Image getIcon(String type, String tag, int size)
  {
    if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
    {
      Image image = null;
      // The container icon uses the same "Vta" key 2000 as the cmanager container.
      ImageBundle imgBundle = new ImageBundle("Vta");
      image = imgBundle.getImage("2000");
      return image;
    }
    else if (type.equalsIgnoreCase(TYPE))
    {
      Image image = null;
      ImageBundle imgBundle = new ImageBundle("Via");
      // Item icons come from the "Via" bundle under key 0100.
      image = imgBundle.getImage("0100");
      return image;
    }
    else
      return null;
  }
}
///-EOF-------------------< ViaFormsDisplayDriver.java >-------------------------
