package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * DetailView - the view that shows the detail object of the node selected in a tree.
 */
public interface DetailView
{
  /**
   * Returns the detail object shown.
   */
  public Object getDetailObject();

  /**
   * Asks whether the detail shown may be left, as when unsaved changes were kept or dropped.
   */
  public boolean detailChanging();

  /**
   * Shows the detail object.
   */
  public void detailChanged(Object detailObject);

  /**
   * Shows the detail object of the item in a window of its own.
   */
  public boolean launchDetailObject(TreeItem item);

  /**
   * Closes the window of the detail object of the item.
   */
  public boolean unlaunchDetailObject(TreeItem item);

  /**
   * Shows the detail shown again from its data.
   */
  public void refreshDetail();
}
