package oracle.sysman.emSDK.client.omsClient;

/**
 * ManagementRegionOMSAssoc.
 */
public class ManagementRegionOMSAssoc
{
}
