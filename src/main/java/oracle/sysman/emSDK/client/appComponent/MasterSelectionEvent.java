package oracle.sysman.emSDK.client.appComponent;

import java.util.EventObject;

import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;

/**
 * MasterSelectionEvent - the selection of the master panel is changing or changed.
 */
public class MasterSelectionEvent extends EventObject
{
  public MasterSelectionEvent(MasterPanel source)
  {
    super(source);
  }

  /**
   * Returns the component whose selection changed: the master panel.
   */
  public SelectionComponent getSelectionComponent()
  {
    return (MasterPanel)getSource();
  }
}
