package oracle.sysman.emSDK.client.omsClient;

/**
 * Permission.
 */
public class Permission
{
}
