package oracle.sysman.emSDK.common.credentials;

/**
 * CmCredentials.
 */
public class CmCredentials
{
}
