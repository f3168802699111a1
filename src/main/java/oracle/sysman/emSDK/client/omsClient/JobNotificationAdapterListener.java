package oracle.sysman.emSDK.client.omsClient;

/**
 * JobNotificationAdapterListener.
 */
public interface JobNotificationAdapterListener
{
}
