package oracle.sysman.emSDK.client.omsClient;

/**
 * EventNotificationAdapter.
 */
public class EventNotificationAdapter
{
}
