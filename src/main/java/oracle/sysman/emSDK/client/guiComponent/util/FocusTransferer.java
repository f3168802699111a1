package oracle.sysman.emSDK.client.guiComponent.util;

/**
 * FocusTransferer.
 */
public class FocusTransferer
{
}
