package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * CommandAdapter.
 */
public class CommandAdapter
{
}
