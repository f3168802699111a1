package oracle.sysman.emSDK.client.omsClient;

/**
 * EventOccurrence.
 */
public class EventOccurrence
{
}
