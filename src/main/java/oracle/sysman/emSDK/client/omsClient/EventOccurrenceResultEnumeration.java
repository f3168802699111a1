package oracle.sysman.emSDK.client.omsClient;

/**
 * EventOccurrenceResultEnumeration.
 */
public class EventOccurrenceResultEnumeration
{
}
