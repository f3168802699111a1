package oracle.sysman.emSDK.client.omsClient;

/**
 * ManagementRegions.
 */
public class ManagementRegions
{
}
