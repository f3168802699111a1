package oracle.sysman.emSDK.client.omsClient;

/**
 * SecurityNotificationAdapterListener - is told the changes of administrators and their access by the adapter the client runtime shares.
 */
public interface SecurityNotificationAdapterListener
{
  public void notify(SecurityNotification notification);

  public void notify(SecurityNotification[] notifications);
}
