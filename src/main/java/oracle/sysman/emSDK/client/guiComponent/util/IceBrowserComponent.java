package oracle.sysman.emSDK.client.guiComponent.util;

/**
 * IceBrowserComponent.
 */
public class IceBrowserComponent extends java.awt.Panel
{
}
