package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * CLASS that implements PaletteDisplayDriver interface.
 * It defines how the palette for the XDB application is returned.
 */

public class VtcXDBAppPaletteDisplayInfo implements PaletteDisplayDriver 
{

  /**
   * Shared by all instances; labels come from the "Vtc" bundle.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  private final String INTERNAL_NAME;
  private ImageLoader m_imgLoader;  // reference to image loader object
  private static Image m_Image;
  private ImageBundle m_vtcImgBundle;

  /**
   * Default constructor
   */

  public VtcXDBAppPaletteDisplayInfo() 
  {
    INTERNAL_NAME =  new String("oracle_sysman_xdbapp");
	m_vtcImgBundle = new ImageBundle("Vtc");
  }

  /************* PaletteDisplayDriver interface methods ************/

  /**
     Implementation for PaletteDisplayDriver.setImageLoader(). Stores
     the image loader provided by the framework.
     @param imgLoader the image loader
   */ 
  public void setImageLoader(ImageLoader imgLoader)
  {
    m_imgLoader = imgLoader;
  }

  /**
     Implementation for PaletteDisplayDriver.getLabel(). This method 
     is called by the framework to get the string for the palette 
     element. 
     @param internal_name the internal name for the palette element
     @return the label to be displayed in the palette for the element
   */ 
  public String getLabel(String internal_name)
  {
    // Only oracle_sysman_xdbapp, compared without regard to case, gets a label; any other name
    // gets the empty string. A null name throws.
    if (internal_name.equalsIgnoreCase(INTERNAL_NAME)) 
    {
      return m_msgBundle.getMessage("3310", false);
    } 
    else 
    {
      return "";
    }
  }

  /**
     Implementation for PaletteDisplayDriver.getIcon(). This method 
     is called by the framework to get the icon for the palette 
     element. The icon is loaded once from the image bundle and cached.
     @param internal_name the internal name for the palette element
     @return the icon to be displayed in the palette for the 
     element
   */ 

  public Image getIcon(String internal_name)
  {
    // m_Image is static, so the first load serves every instance. internal_name is not checked, so
    // every element gets this same icon.
    if ( m_Image == null ) 
    {
    m_Image = m_vtcImgBundle.getImage("1017");
    }
    return m_Image;
  }


}
