package oracle.sysman.emSDK.client.omsClient;

/**
 * ManagementRegionInfo.
 */
public class ManagementRegionInfo
{
}
