package oracle.sysman.emSDK.client.omsClient;

/**
 * JobNotificationAdapterListener - is told the runs of jobs by the adapter the client runtime shares.
 */
public interface JobNotificationAdapterListener
{
  public void notify(JobNotification notification);

  public void notify(JobNotification[] notifications);
}
