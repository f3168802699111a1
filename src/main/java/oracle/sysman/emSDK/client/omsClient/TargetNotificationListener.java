package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetNotificationListener - is told the changes of state of targets.
 */
public abstract class TargetNotificationListener extends NotificationListener
{
  public int getNotificationType()
  {
    return Notification.TARGET;
  }

  protected void deliver(Notification[] notifications)
  {
    TargetNotification[] n = new TargetNotification[notifications.length];
    System.arraycopy(notifications, 0, n, 0, n.length);
    notify(n);
  }

  /**
   * Is told the notifications, in the order they came.
   */
  protected void notify(TargetNotification[] notifications)
  {
    for (int i = 0; i < notifications.length; i++)
      notify(notifications[i]);
  }

  protected abstract void notify(TargetNotification notification);
}
