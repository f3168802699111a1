package oracle.sysman.emSDK.client.omsClient;

/**
 * OMSLogonPanel.
 */
public class OMSLogonPanel
{
}
