package oracle.sysman.emSDK.common.credentials;

/**
 * ListenerCredentials.
 */
public class ListenerCredentials
{
}
