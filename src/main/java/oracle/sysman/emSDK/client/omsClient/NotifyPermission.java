package oracle.sysman.emSDK.client.omsClient;

/**
 * NotifyPermission.
 */
public class NotifyPermission
{
}
