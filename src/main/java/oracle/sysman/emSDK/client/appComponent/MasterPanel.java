package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;

/**
 * MasterPanel - the master side of a master-detail application: it holds what the user selects
 * (getSelectedItems), and calls selectionChanged() when that changes so that the detail panel
 * shows the new selection.
 */
public class MasterPanel extends EwtContainer implements SelectionComponent
{
  private MasterDetailAppComponent m_owner = null;

  public MasterPanel()
  {
  }

  void setOwner(MasterDetailAppComponent owner)
  {
    m_owner = owner;
  }

  /**
   * Returns the selected items (none here).
   */
  public Selection[] getSelectedItems()
  {
    return new Selection[0];
  }

  /**
   * Tells the detail panel that the selection is about to change.
   */
  protected void selectionChanging()
  {
    if (m_owner != null)
      m_owner.masterSelectionChanging(new MasterSelectionEvent(this));
  }

  /**
   * Tells the detail panel that the selection changed.
   */
  protected void selectionChanged()
  {
    if (m_owner != null)
      m_owner.masterSelectionChanged(new MasterSelectionEvent(this));
  }
}
