package oracle.sysman.emSDK.client.guiComponent.logon;

/**
 * LogonInfo.
 */
public class LogonInfo
{
}
