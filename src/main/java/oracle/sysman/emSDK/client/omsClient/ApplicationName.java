package oracle.sysman.emSDK.client.omsClient;

/**
 * ApplicationName.
 */
public class ApplicationName
{
}
