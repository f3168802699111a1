package oracle.sysman.emSDK.client.omsClient;

/**
 * JobNotification.
 */
public class JobNotification
{
}
