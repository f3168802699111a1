package oracle.sysman.emSDK.client.omsClient;

/**
 * EventHistoryResultEnumeration.
 */
public class EventHistoryResultEnumeration
{
}
