package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetNotificationAdapter.
 */
public class TargetNotificationAdapter
{
}
