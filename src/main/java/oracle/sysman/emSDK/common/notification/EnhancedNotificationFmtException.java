/*
 * Thrown by the notification formats for a mode they lack, a disallowed token or an unclosed tag.
 */
package oracle.sysman.emSDK.common.notification;

/**
 * EnhancedNotificationFmtException.
 */
public class EnhancedNotificationFmtException extends Exception
{
  public EnhancedNotificationFmtException()
  {
    super();
  }

  public EnhancedNotificationFmtException(String message)
  {
    super(message);
  }
}
