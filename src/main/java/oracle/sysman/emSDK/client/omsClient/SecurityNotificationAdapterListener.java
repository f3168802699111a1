package oracle.sysman.emSDK.client.omsClient;

/**
 * SecurityNotificationAdapterListener.
 */
public interface SecurityNotificationAdapterListener
{
}
