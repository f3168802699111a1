package oracle.sysman.emSDK.client.omsClient;

/**
 * JobNotificationListener.
 */
public interface JobNotificationListener
{
}
