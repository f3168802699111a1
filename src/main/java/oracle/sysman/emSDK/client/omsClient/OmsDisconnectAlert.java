package oracle.sysman.emSDK.client.omsClient;

/**
 * OmsDisconnectAlert.
 */
public class OmsDisconnectAlert
{
}
