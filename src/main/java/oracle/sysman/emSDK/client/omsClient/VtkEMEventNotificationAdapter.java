package oracle.sysman.emSDK.client.omsClient;

/**
 * VtkEMEventNotificationAdapter.
 */
public class VtkEMEventNotificationAdapter
{
}
