package oracle.sysman.emSDK.client.omsClient;

/**
 * PreferredCredential.
 */
public class PreferredCredential
{
}
