package oracle.sysman.emSDK.client.guiComponent.popupMenu;

/**
 * PopupCommandMenu.
 */
public class PopupCommandMenu extends oracle.ewt.lwAWT.lwMenu.LWPopupMenu
{
}
