package oracle.sysman.emSDK.client.guiComponent.logon;

/**
 * LogonDialog.
 */
public class LogonDialog
{
}
