package oracle.sysman.emSDK.client.omsClient;

/**
 * UserAccessDetails.
 */
public class UserAccessDetails
{
}
