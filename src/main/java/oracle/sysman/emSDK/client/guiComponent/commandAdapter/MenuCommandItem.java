package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * MenuCommandItem.
 */
public class MenuCommandItem extends oracle.ewt.lwAWT.lwMenu.LWMenuItem
{
}
