package oracle.sysman.emSDK.client.guiComponent.util;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * QuickTourImpl - shows the pages of the quick tours of the console's documents in one quick
 * tour window of the frame.
 */
public class QuickTourImpl
{
  /** The class the quick tour pages stand beside. */
  private static final String DOC_CLASS = "oracle.sysman.help.vtc.VtcDoc";

  private BufferedFrame m_frame;
  private Object m_window;

  public QuickTourImpl(BufferedFrame frame)
  {
    m_frame = frame;
  }

  /**
   * Shows the page; a page that isn't there shows nothing.
   */
  public void showQuickTour(String page)
  {
    m_window = BrowserLauncher.showInQuickTour(m_frame, m_window, DOC_CLASS, page);
  }
}
