package oracle.sysman.vt.console.app;

import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;

/**
 * For components that can be refreshed.
 */
public interface Refreshable {
  /**
   * Reloads the component's displayed contents.
   */
  public void refreshComponent();
  /**
   * Returns the table widget shown by this component.
   */
  public EMMultiColumnWidget getMCW();
}
