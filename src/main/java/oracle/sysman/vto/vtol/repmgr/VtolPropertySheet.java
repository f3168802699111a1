package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * A replication property sheet of OK, Cancel and Help, whose pages the caller adds before
 * showing it (createModal or createModeless).
 */
public class VtolPropertySheet extends VtolBaseSheet
{
  /**
   * A sheet without image loader.
   */
  public VtolPropertySheet()
  {
    this(null);
  }

  /**
   * @param loader the loader of the pages' images
   */
  public VtolPropertySheet(ImageLoader loader)
  {
    super(loader);
  }
}
