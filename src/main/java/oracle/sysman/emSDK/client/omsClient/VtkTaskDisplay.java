package oracle.sysman.emSDK.client.omsClient;

/**
 * VtkTaskDisplay.
 */
public interface VtkTaskDisplay
{
}
