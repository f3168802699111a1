package oracle.sysman.emSDK.client.guiComponent.popupMenu;

/**
 * PopupMenuSource.
 */
public interface PopupMenuSource
{
}
