package oracle.sysman.emSDK.client.omsClient;

/**
 * JobNotificationAdapter.
 */
public class JobNotificationAdapter
{
}
