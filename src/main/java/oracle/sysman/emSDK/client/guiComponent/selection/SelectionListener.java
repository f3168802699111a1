package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * SelectionListener.
 */
public interface SelectionListener
{
}
