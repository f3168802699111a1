package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * CommandItem.
 */
public interface CommandItem
{
}
