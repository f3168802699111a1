package oracle.sysman.emSDK.client.omsClient;

/**
 * UserManager.
 */
public class UserManager
{
}
