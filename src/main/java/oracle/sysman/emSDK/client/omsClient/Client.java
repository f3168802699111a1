package oracle.sysman.emSDK.client.omsClient;

/**
 * Client.
 */
public class Client
{
}
