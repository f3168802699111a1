package oracle.sysman.emSDK.client.omsClient;

/**
 * LogonDialogLabel.
 */
public class LogonDialogLabel
{
}
