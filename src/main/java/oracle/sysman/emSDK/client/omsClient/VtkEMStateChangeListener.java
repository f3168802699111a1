package oracle.sysman.emSDK.client.omsClient;

/**
 * VtkEMStateChangeListener - is told when the state of a target changes, as the navigator
 * shows it.
 */
public interface VtkEMStateChangeListener
{
  /**
   * @param state the new state, as the name of the state
   */
  public void notifyStateChange(String name, String type, String state);
}
