package oracle.sysman.emSDK.client.omsClient;

/**
 * User.
 */
public class User
{
}
