package oracle.sysman.emSDK.client.guiComponent.util;

/**
 * TabbableTextLabel.
 */
public class TabbableTextLabel extends oracle.ewt.lwAWT.LWLabel
{
}
