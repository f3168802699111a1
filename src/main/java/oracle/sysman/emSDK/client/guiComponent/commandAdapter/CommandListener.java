package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventListener;

/**
 * CommandListener - carries out the commands it is given.
 */
public interface CommandListener extends EventListener
{
  public void commandIssued(CommandEvent e);
}
