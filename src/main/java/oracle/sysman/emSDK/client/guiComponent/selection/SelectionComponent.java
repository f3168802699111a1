package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * SelectionComponent.
 */
public interface SelectionComponent
{
}
