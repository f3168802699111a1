package oracle.sysman.vto;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

/**
 * An image loader for a property sheet that is opened outside an application container: it
 * loads the images of the sheet with the AWT toolkit.
 */
public class VtoCustomImageLoader implements oracle.sysman.emSDK.client.appContainer.ImageLoader
{
  public VtoCustomImageLoader()
  {
  }

  public Image getImage(URL url)
  {
    return (url == null) ? null : Toolkit.getDefaultToolkit().getImage(url);
  }
}
