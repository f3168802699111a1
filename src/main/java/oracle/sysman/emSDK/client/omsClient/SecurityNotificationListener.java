package oracle.sysman.emSDK.client.omsClient;

/**
 * SecurityNotificationListener - is told the changes of administrators and their access.
 */
public abstract class SecurityNotificationListener extends NotificationListener
{
  public int getNotificationType()
  {
    return Notification.SECURITY;
  }

  protected void deliver(Notification[] notifications)
  {
    SecurityNotification[] n = new SecurityNotification[notifications.length];
    System.arraycopy(notifications, 0, n, 0, n.length);
    notify(n);
  }

  /**
   * Is told the notifications, in the order they came.
   */
  protected void notify(SecurityNotification[] notifications)
  {
    for (int i = 0; i < notifications.length; i++)
      notify(notifications[i]);
  }

  protected abstract void notify(SecurityNotification notification);
}
