package oracle.sysman.emSDK.client.guiComponent.menu;

/**
 * MenuFactory.
 */
public class MenuFactory
{
}
