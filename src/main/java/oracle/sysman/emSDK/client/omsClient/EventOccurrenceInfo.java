package oracle.sysman.emSDK.client.omsClient;

/**
 * EventOccurrenceInfo.
 */
public class EventOccurrenceInfo
{
}
