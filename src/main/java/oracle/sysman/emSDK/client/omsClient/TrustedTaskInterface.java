package oracle.sysman.emSDK.client.omsClient;

/**
 * TrustedTaskInterface.
 */
public interface TrustedTaskInterface
{
}
