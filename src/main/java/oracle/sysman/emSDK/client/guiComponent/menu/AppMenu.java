package oracle.sysman.emSDK.client.guiComponent.menu;

/**
 * AppMenu.
 */
public class AppMenu
{
}
