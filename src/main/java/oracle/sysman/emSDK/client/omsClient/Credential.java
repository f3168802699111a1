package oracle.sysman.emSDK.client.omsClient;

/**
 * Credential.
 */
public class Credential
{
}
