package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * SelectionComponent - a component the user selects objects in.
 */
public interface SelectionComponent
{
  /**
   * Returns the objects selected in the component.
   */
  public Selection[] getSelectedItems();
}
