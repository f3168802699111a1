package oracle.sysman.emSDK.client.omsClient;

/**
 * EventLogEntry.
 */
public class EventLogEntry
{
}
