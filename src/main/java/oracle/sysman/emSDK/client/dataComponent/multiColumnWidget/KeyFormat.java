package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

/**
 * KeyFormat.
 */
public class KeyFormat
{
}
