package oracle.sysman.emSDK.client.guiComponent.popupMenu;

/**
 * PopupMenuCommandItem.
 */
public class PopupMenuCommandItem extends oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem
{
}
