package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * CheckboxMenuCommandItem.
 */
public class CheckboxMenuCommandItem extends MenuCommandItem
{
}
