package oracle.sysman.emSDK.client.omsClient;

/**
 * CredentialRegistry.
 */
public class CredentialRegistry
{
}
