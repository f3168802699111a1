package oracle.sysman.vt.console.omsCommon;

/**
 * Refreshes all the views of a pane; run on a worker thread when a pane is swapped in.
 */
class PaneRefresher implements Runnable
{
  private CommonPane m_pane;

  PaneRefresher(CommonPane pane)
  {
    m_pane = pane;
  }

  public void run()
  {
    m_pane.refreshAllViews();
  }
}
