package oracle.sysman.emSDK.client.omsClient;

/**
 * EventNotification.
 */
public class EventNotification
{
}
