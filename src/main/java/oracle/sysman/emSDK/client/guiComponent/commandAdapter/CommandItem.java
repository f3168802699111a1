package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * CommandItem - a menu item or button that issues a command, known by its identifier or its
 * name.
 */
public interface CommandItem
{
  public int getCommandId();

  public String getCommand();
}
