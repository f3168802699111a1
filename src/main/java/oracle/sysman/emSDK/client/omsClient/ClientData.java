package oracle.sysman.emSDK.client.omsClient;

/**
 * ClientData.
 */
public class ClientData
{
}
