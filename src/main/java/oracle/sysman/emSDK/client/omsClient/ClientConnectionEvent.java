package oracle.sysman.emSDK.client.omsClient;

/**
 * ClientConnectionEvent.
 */
public class ClientConnectionEvent
{
}
