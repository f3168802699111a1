package oracle.sysman.emSDK.client.omsClient;

/**
 * JobManager.
 */
public class JobManager
{
}
