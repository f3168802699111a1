package oracle.sysman.emSDK.client.omsClient;

/**
 * ManagementRegionNodeAssoc.
 */
public class ManagementRegionNodeAssoc
{
}
