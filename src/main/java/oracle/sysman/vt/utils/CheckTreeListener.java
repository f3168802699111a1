package oracle.sysman.vt.utils;

/**
 * Told of the clicks on the items of a check tree; it may refuse a change of their check state.
 */
public interface CheckTreeListener
{
  /**
   * The item was clicked outside its check box.
   */
  public void onSimplyClicked(CheckTreeItem item);

  /**
   * The item's state is about to change to newState; false keeps it as it is.
   */
  public boolean onCheckStateChanging(CheckTreeItem item, int newState);
}
