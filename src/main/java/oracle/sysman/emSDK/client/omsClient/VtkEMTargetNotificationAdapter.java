package oracle.sysman.emSDK.client.omsClient;

/**
 * VtkEMTargetNotificationAdapter.
 */
public class VtkEMTargetNotificationAdapter
{
}
