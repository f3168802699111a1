package oracle.sysman.emSDK.client.guiComponent.menu;

/**
 * VtaMenuItem.
 */
public class VtaMenuItem
{
}
