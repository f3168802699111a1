package oracle.sysman.emSDK.client.omsClient;

/**
 * AcjDiscoveryClient.
 */
public class AcjDiscoveryClient
{
}
