package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetNotification.
 */
public class TargetNotification
{
}
