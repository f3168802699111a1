package oracle.sysman.emSDK.client.omsClient;

/**
 * EventNotificationListener.
 */
public interface EventNotificationListener
{
}
