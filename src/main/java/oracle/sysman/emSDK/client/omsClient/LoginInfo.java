package oracle.sysman.emSDK.client.omsClient;

/**
 * LoginInfo.
 */
public class LoginInfo
{
}
