package oracle.sysman.emSDK.client.omsClient;

/**
 * ConsoleClient.
 */
public class ConsoleClient
{
}
