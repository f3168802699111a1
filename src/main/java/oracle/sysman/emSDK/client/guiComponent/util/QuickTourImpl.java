package oracle.sysman.emSDK.client.guiComponent.util;

/**
 * QuickTourImpl.
 */
public class QuickTourImpl
{
}
