package oracle.sysman.emSDK.client.omsClient;

/**
 * Job.
 */
public class Job
{
}
