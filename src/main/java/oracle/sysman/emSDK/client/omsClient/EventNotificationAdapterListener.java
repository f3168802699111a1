package oracle.sysman.emSDK.client.omsClient;

/**
 * EventNotificationAdapterListener.
 */
public interface EventNotificationAdapterListener
{
}
