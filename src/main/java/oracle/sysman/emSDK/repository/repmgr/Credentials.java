package oracle.sysman.emSDK.repository.repmgr;

/**
 * Credentials.
 */
public class Credentials
{
}
