package oracle.sysman.emSDK.client.omsClient;

/**
 * EventNotificationAdapterListener - is told the occurrences of events by the adapter the client runtime shares.
 */
public interface EventNotificationAdapterListener
{
  public void notify(EventNotification notification);

  public void notify(EventNotification[] notifications);
}
