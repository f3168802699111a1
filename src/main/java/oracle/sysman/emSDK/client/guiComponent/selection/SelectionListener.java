package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * SelectionListener - told when the selection of the application changes.
 */
public interface SelectionListener
{
  public void selectionChanged();
}
