package oracle.sysman.emSDK.common.credentials;

/**
 * SapCredentials.
 */
public class SapCredentials
{
}
