package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * EMSelectionManager.
 */
public class EMSelectionManager
{
}
