package oracle.sysman.emSDK.client.omsClient;

/**
 * DiscoveryResult.
 */
public class DiscoveryResult
{
}
