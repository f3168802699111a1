package oracle.sysman.emSDK.client.omsClient;

/**
 * SecurityNotificationListener.
 */
public interface SecurityNotificationListener
{
}
