package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBPropertySheet;

/**
 * The sheet showing the statistics of a session of a Streams process: nothing to change, so a
 * Refresh button, Close and Help.
 */
public class VtolSessionStatisticsPropertySheet extends VtoDBPropertySheet
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vto");

  /**
   * A sheet without image loader.
   */
  public VtolSessionStatisticsPropertySheet()
  {
    this(null);
  }

  /**
   * @param imageLoader the loader of the pages' images
   */
  public VtolSessionStatisticsPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
  }

  /**
   * Refresh, Close and Help.
   */
  protected void addButtons()
  {
    addRefreshButton();
    addCancelButton(m_msgBundle.getMessage("3002", false));
    addHelpButton();
  }
}
