package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * SystemCommandAdapter.
 */
public class SystemCommandAdapter extends ApplicationAdapter
{
}
