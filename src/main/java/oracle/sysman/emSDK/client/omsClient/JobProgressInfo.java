package oracle.sysman.emSDK.client.omsClient;

/**
 * JobProgressInfo.
 */
public class JobProgressInfo
{
}
