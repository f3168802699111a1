package oracle.sysman.emSDK.client.omsClient;

/**
 * JobNotificationListener - is told the runs of jobs.
 */
public abstract class JobNotificationListener extends NotificationListener
{
  public int getNotificationType()
  {
    return Notification.JOB;
  }

  protected void deliver(Notification[] notifications)
  {
    JobNotification[] n = new JobNotification[notifications.length];
    System.arraycopy(notifications, 0, n, 0, n.length);
    notify(n);
  }

  /**
   * Is told the notifications, in the order they came.
   */
  protected void notify(JobNotification[] notifications)
  {
    for (int i = 0; i < notifications.length; i++)
      notify(notifications[i]);
  }

  protected abstract void notify(JobNotification notification);
}
