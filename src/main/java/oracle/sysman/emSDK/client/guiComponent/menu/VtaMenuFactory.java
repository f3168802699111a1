package oracle.sysman.emSDK.client.guiComponent.menu;

/**
 * VtaMenuFactory.
 */
public interface VtaMenuFactory
{
}
