package oracle.sysman.emSDK.client.omsClient;

/**
 * ManageDomainsDialog.
 */
public class ManageDomainsDialog
{
}
