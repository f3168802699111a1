package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventListener;

/**
 * SystemListener - carries out the system commands on the objects of its types.
 */
public interface SystemListener extends EventListener
{
  /**
   * @return whether the command was carried out
   */
  public boolean commandIssued(SystemEvent e);
}
