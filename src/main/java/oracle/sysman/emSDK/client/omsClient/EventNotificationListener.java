package oracle.sysman.emSDK.client.omsClient;

/**
 * EventNotificationListener - is told the occurrences of events.
 */
public abstract class EventNotificationListener extends NotificationListener
{
  public int getNotificationType()
  {
    return Notification.EVENT;
  }

  protected void deliver(Notification[] notifications)
  {
    EventNotification[] n = new EventNotification[notifications.length];
    System.arraycopy(notifications, 0, n, 0, n.length);
    notify(n);
  }

  /**
   * Is told the notifications, in the order they came.
   */
  protected void notify(EventNotification[] notifications)
  {
    for (int i = 0; i < notifications.length; i++)
      notify(notifications[i]);
  }

  protected abstract void notify(EventNotification notification);
}
