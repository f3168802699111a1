package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * BaseCredentialsDisplay.
 */
public class BaseCredentialsDisplay
{
}
