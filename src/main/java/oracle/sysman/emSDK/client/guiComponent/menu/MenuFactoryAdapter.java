package oracle.sysman.emSDK.client.guiComponent.menu;

/**
 * MenuFactoryAdapter.
 */
public class MenuFactoryAdapter
{
}
