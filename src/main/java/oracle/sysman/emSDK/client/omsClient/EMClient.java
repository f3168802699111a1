package oracle.sysman.emSDK.client.omsClient;

/**
 * EMClient.
 */
public class EMClient
{
}
