package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * EMSelectionComponent.
 */
public class EMSelectionComponent
{
}
