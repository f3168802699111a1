package oracle.sysman.emSDK.client.guiComponent.logon;

/**
 * LogonInfo - what a logon panel asks for (a user, a password, a service...). Each kind of logon
 * has its own subclass; its panel reads and writes it.
 */
public class LogonInfo
{
  public LogonInfo()
  {
  }
}
