/*
 * Supplies the tree label and icon for performance nodes; both methods ignore the type, id and
 * icon constant passed in, so every node gets the same message-resource label and one image per
 * driver instance.
 */
package oracle.sysman.vtm.integration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmDisplayDriver implements DisplayDriver
{
  private static String TYPE = "oracle_sysman_performance";
  private ClientRuntime m_cr;
  private ImageLoader m_imgLoader;
  private Image m_iconImage;

  public VtmDisplayDriver()
  {
  }

  public void setClientRuntime(ClientRuntime aClientRuntime)
  {
    m_cr = aClientRuntime;
  }
  public String getLabel(String aType, String anId)
  {
    String sLabel = "";
    sLabel = VtmMessage.getMessage("7127");
    return sLabel;
  }

  public Image getIcon(String aType, String anId, int anIconConstant)
  {
    ImageBundle imgBundle = null;
    // The icon is loaded once and cached; if loading gives null, the next call tries again.
    if (m_iconImage == null)
    {
      imgBundle = new ImageBundle("Vtm");
      m_iconImage = imgBundle.getImage("1081");
    }
    return m_iconImage;
  }

}
