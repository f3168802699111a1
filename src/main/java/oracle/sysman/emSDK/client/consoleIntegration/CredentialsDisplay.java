package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * CredentialsDisplay.
 */
public class CredentialsDisplay
{
}
