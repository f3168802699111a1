package oracle.sysman.emSDK.client.omsClient;

/**
 * ClientConnectionListener.
 */
public interface ClientConnectionListener
{
}
