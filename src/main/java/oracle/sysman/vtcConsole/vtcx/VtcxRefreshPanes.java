package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.client.omsClient.Notification;

//
// This interface provides a refresh pane capability. Note that it derives from
// runnable since it is implemented as a worker thread that spawns its own
// refresh task and obtains data to be put into the panes
//

public interface VtcxRefreshPanes extends Runnable

{
  //
  // Instance methods
  //

  public void addNotifications (Notification[] notifArrRef);
  /**
   * Notifications come in through these add methods; as a Runnable, the same object can be handed
   * to a thread to do its refresh.
   */
  public void addNotification (Notification notif);
  public void sortNotifications( );
  public void filterSecurityNotifications( );
}
