package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * EMSelection.
 */
public class EMSelection
{
}
