package oracle.sysman.emSDK.client.omsClient;

/**
 * ClientComponent.
 */
public class ClientComponent
{
}
