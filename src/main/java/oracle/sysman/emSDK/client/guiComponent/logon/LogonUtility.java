package oracle.sysman.emSDK.client.guiComponent.logon;

/**
 * LogonUtility.
 */
public class LogonUtility
{
}
