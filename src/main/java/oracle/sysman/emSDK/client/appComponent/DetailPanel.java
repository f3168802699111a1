package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.EwtContainer;

/**
 * DetailPanel - the detail side of a master-detail application: it shows the selection of the
 * master panel when that changes.
 */
public class DetailPanel extends EwtContainer
{
  public DetailPanel()
  {
  }

  /**
   * Is told that the selection of the master panel is about to change (nothing here).
   */
  protected void handleMasterSelectionChanging(MasterSelectionEvent event)
  {
  }

  /**
   * Is told that the selection of the master panel changed (nothing here).
   */
  protected void handleMasterSelectionChanged(MasterSelectionEvent event)
  {
  }
}
