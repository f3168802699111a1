package oracle.sysman.emSDK.client.omsClient;

/**
 * SecurityNotificationAdapter.
 */
public class SecurityNotificationAdapter
{
}
