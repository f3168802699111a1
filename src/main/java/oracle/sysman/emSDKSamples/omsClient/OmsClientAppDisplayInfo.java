package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;

/**
 * Supplies the label and icon displayed for the tool.
 */

public class OmsClientAppDisplayInfo implements ToolDisplayDriver
{

   /**
    * Matched case-insensitively by both getLabel and getIcon; any other name gets an empty label
    * and a null icon.
    */
   private static String INTERNAL_NAME = "SDKSample";
   private ImageLoader m_imgLoader;

   /**
    * Static, so the icon is loaded once and shared by all instances. A failed load leaves it null,
    * and the next getIcon call tries again.
    */
   private static Image m_Image;

   /**
    *  Specifies the ImageLoader used for all the images
    *
    *  @param il the ImageLoader that can be used to obtain <code>Image</code>
    *            objects.
    */

   public void setImageLoader(ImageLoader il)
   {
      m_imgLoader = il;
   }

   /**
    *  Gets the label that will be displayed next to the tool's icon.
    *
    *  @param internalName internal name of the menu used to help identify
    *  what label to return
    *
    *  @return the label to be displayed, or an empty string if the internal
    *  name is not recognized
    */

   public String getLabel(String internalName)
   {
      if (internalName.equalsIgnoreCase(INTERNAL_NAME)){
         return "SDK Sample App";
      }
            
      return "";
   }

   /**
    *  Gets the icon that will be displayed for the tool.
    *
    *  @param internalName internal name of the menu used to help identify
    *  which icon to return
    *
    *  @return the icon to be displayed, or null if the internal name is not
    *  recognized or the icon is unavailable
    */

   public Image getIcon(String internalName)
  {
      if (internalName.equalsIgnoreCase(INTERNAL_NAME)){
        if (m_Image == null) {
          m_Image = _loadImage("/samples/images/AppIcon.gif"); 
        }     
        return m_Image;
      }
      return null;
  }

  private Image _loadImage(String im) 
  {
     // Returns null when no loader has been set yet or the resource cannot be found on the
     // classpath. The leading "/" makes the path absolute from the classpath root rather than
     // relative to this package.
     if (m_imgLoader == null) return null;
     URL iconURL = this.getClass().getResource(im);
     if (iconURL == null)
              return null;    // resource not found

     // load the image through the SDK image loader
     return m_imgLoader.getImage(iconURL);
  }      

}
