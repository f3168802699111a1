package oracle.sysman.emSDK.client.omsClient;

/**
 * OMSLogonInfo.
 */
public class OMSLogonInfo
{
}
