package oracle.sysman.emSDK.client.omsClient;

/**
 * LogonDialog.
 */
public class LogonDialog
{
}
