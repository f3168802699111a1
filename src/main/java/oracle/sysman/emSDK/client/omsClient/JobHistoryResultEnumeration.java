package oracle.sysman.emSDK.client.omsClient;

/**
 * JobHistoryResultEnumeration.
 */
public class JobHistoryResultEnumeration
{
}
