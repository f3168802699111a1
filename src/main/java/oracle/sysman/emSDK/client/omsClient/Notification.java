package oracle.sysman.emSDK.client.omsClient;

/**
 * Notification.
 */
public class Notification
{
}
