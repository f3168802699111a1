package oracle.sysman.emSDK.common.credentials;

/**
 * Credentials.
 */
public class Credentials
{
}
