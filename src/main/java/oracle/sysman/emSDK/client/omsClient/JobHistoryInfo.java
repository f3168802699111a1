package oracle.sysman.emSDK.client.omsClient;

/**
 * JobHistoryInfo.
 */
public class JobHistoryInfo
{
}
