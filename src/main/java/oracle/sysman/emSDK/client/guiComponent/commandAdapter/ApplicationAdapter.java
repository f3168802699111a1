package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * ApplicationAdapter.
 */
public class ApplicationAdapter extends CommandAdapter
{
}
