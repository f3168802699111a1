package oracle.sysman.emSDK.client.omsClient;

/**
 * Event.
 */
public class Event
{
}
