package oracle.sysman.emSDK.common.credentials;

/**
 * DatabaseCredentials.
 */
public class DatabaseCredentials
{
}
