package oracle.sysman.vto.vtoi;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBPropertySheet;

/**
 * The sheet of the XML DB configuration (XDBConfig names it): a database sheet whose pages are the
 * configuration's.
 */
public class VtoiXDBPropertySheet extends VtoDBPropertySheet
{
  /**
   * @param imageLoader the loader of the pages' images
   */
  public VtoiXDBPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
  }
}
