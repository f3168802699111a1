package oracle.sysman.emSDK.client.guiComponent.logon;

/**
 * LogonPanel.
 */
public class LogonPanel
{
}
