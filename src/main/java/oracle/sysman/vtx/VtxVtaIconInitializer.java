package oracle.sysman.vtx;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * VtxVtaIconInitializer - loads the icons of the tree nodes (the small icons
 * of the object types) through an application's image loader, before a
 * window that shows a tree of objects (a wizard's) needs them.
 */
public class VtxVtaIconInitializer
{
  private VtxVtaIconInitializer()
  {
  }

  public static void staticLoadTreeIcons(ImageLoader loader)
  {
    VxxTypeConstants.loadSmallIcons(loader);
  }
}
