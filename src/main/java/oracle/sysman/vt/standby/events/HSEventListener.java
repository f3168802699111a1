package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

/**
 * Told of the notifications of the standby (Data Guard) events.
 */
public interface HSEventListener
{
  public void notify(EventNotification event);
}
