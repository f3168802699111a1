package oracle.sysman.emSDK.client.omsClient;

/**
 * NotificationListener - is told the notifications of one type that the client receives.
 */
public abstract class NotificationListener
{
  /**
   * Returns the type of notification it is told.
   */
  public abstract int getNotificationType();

  /**
   * Tells the listener the notifications, all of its type.
   */
  protected abstract void deliver(Notification[] notifications);

  /**
   * Hands the notifications of the listener's type to it.
   */
  void dispatch(Notification[] notifications)
  {
    int count = 0;
    for (int i = 0; i < notifications.length; i++)
    {
      if (notifications[i].getNotificationType() == getNotificationType())
        count++;
    }
    if (count == 0)
      return;
    Notification[] mine = new Notification[count];
    count = 0;
    for (int i = 0; i < notifications.length; i++)
    {
      if (notifications[i].getNotificationType() == getNotificationType())
        mine[count++] = notifications[i];
    }
    deliver(mine);
  }
}
