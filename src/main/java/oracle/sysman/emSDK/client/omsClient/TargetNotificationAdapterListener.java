package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetNotificationAdapterListener.
 */
public interface TargetNotificationAdapterListener
{
}
