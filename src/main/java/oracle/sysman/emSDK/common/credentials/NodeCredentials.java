package oracle.sysman.emSDK.common.credentials;

/**
 * NodeCredentials.
 */
public class NodeCredentials
{
}
