package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetNotificationAdapterListener - is told the changes of state of targets by the adapter the client runtime shares.
 */
public interface TargetNotificationAdapterListener
{
  public void notify(TargetNotification notification);

  public void notify(TargetNotification[] notifications);
}
