package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * EMSelectionComponent - a component the user selects objects of managed targets in.
 */
public interface EMSelectionComponent extends SelectionComponent
{
  public EMSelection[] getSelectedItems();
}
