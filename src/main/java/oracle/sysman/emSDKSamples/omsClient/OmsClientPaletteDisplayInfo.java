/*
 * Supplies a palette entry with a fixed label and an icon that is loaded lazily through the
 * ImageLoader given to setImageLoader.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;

public class OmsClientPaletteDisplayInfo
    implements PaletteDisplayDriver
{

    public OmsClientPaletteDisplayInfo()
    {
    }

    public void setImageLoader(ImageLoader imgLoader)
    {
        m_imgLoader = imgLoader;
    }

    public String getLabel(String locale)
    {
        return("SDK Palette");
    }

    public java.awt.Image getIcon(String locale)
    {
        // The icon is cached in a static field shared by every instance; while loading yields null
        // (no loader set yet, or the resource not found), each later call tries again.
        if (m_Image == null)
            m_Image = _loadImage("/samples/images/PaletteIcon.gif");
        return(m_Image);
    }

    private Image _loadImage(String name)
    {
        if (m_imgLoader == null)
           return(null);
        URL resource = getClass().getResource(name);
        if (resource == null)
            return(null);
        return(m_imgLoader.getImage(resource));
    }

    private ImageLoader m_imgLoader;
    private static Image m_Image;
}
