package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * SelectionManager.
 */
public class SelectionManager
{
}
