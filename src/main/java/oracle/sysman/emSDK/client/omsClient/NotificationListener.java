package oracle.sysman.emSDK.client.omsClient;

/**
 * NotificationListener.
 */
public interface NotificationListener
{
}
