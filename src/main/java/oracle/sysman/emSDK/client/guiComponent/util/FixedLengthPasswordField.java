package oracle.sysman.emSDK.client.guiComponent.util;

/**
 * FixedLengthPasswordField.
 */
public class FixedLengthPasswordField extends oracle.ewt.lwAWT.lwText.LWPasswordField
{
}
