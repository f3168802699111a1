/*
 * Provides the label and icon shown for a tool entry, caching both in static fields on first
 * request so all instances share them; the name argument is unused. While no icon is cached,
 * setImageLoader must be called before getIcon, because the image bundle is built there.
 */
package oracle.sysman.vt.lmviewer;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ToolDisplayInfo implements ToolDisplayDriver
{
  private static MessageBundle m_messageBundle = null;
 
  private ImageLoader m_imageLoader;
  private ImageBundle m_imageBundle;

  private static String m_label = null;
  private static Image m_image = null;
  
  static
  {
    m_messageBundle = MessageBundle.getMessageBundle("LMViewer");
  }
  
  public void setImageLoader(ImageLoader loader)
  {
    m_imageLoader = loader;
    m_imageBundle = new ImageBundle(m_imageLoader, "LMViewer");
  }

  public String getLabel (String name)
  {
    if (m_label == null)
      m_label = m_messageBundle.getMessage ("6132", false);
    return m_label;
  }
  
  public Image getIcon (String name)
  {
    if (m_image == null)
      m_image = m_imageBundle.getImage("10");
    return m_image;
  }
}
