package oracle.sysman.emSDK.client.guiComponent.util;

/**
 * BrowserLauncher.
 */
public class BrowserLauncher
{
}
