/*
 * Supplies the palette label and icon for the database application entry, both taken from the Vtc
 * resource bundles.
 */
package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcConsoleDBAppPaletteDisplayInfo implements PaletteDisplayDriver
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");  
  private final String INTERNAL_NAME = new String("oracle_sysman_dbapp");
  private ImageLoader m_imgLoader;
  private static Image m_Image;
	private ImageBundle m_vtcImgBundle = new ImageBundle("Vtc");
  
  public void setImageLoader(ImageLoader iLoader)
  {
    m_imgLoader = iLoader;
  }
  
  public String getLabel(String internalName)
  {
    // Only oracle_sysman_dbapp, compared ignoring case, gets message 3301; any other name gets an
    // empty string.
    if (internalName.equalsIgnoreCase(INTERNAL_NAME))
      return m_msgBundle.getMessage("3301", false);
    else
      return "";
  }

  public Image getIcon(String internalName)
  {
    // The icon is loaded once into a static field shared by all instances and is returned for
    // every name.
    if (m_Image == null)
      m_Image = m_vtcImgBundle.getImage("1011");
    return m_Image;
  }
}
