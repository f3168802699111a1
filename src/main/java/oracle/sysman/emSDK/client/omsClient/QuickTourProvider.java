package oracle.sysman.emSDK.client.omsClient;

/**
 * QuickTourProvider.
 */
public interface QuickTourProvider
{
}
