package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetNotificationListener.
 */
public interface TargetNotificationListener
{
}
