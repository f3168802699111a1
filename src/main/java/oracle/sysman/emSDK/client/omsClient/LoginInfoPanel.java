package oracle.sysman.emSDK.client.omsClient;

/**
 * LoginInfoPanel.
 */
public class LoginInfoPanel
{
}
