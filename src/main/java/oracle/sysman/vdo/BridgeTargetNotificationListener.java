/*
 * Passes each target notification received by the listener callbacks straight to the component's
 * targetNotify. The array form forwards the elements one at a time in index order, and the
 * listener holds no state besides the component.
 */
package oracle.sysman.vdo;

import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationListener;

public class BridgeTargetNotificationListener extends TargetNotificationListener
{
  private BridgeComponent m_comp = null;

  protected
  BridgeTargetNotificationListener(BridgeComponent comp)
  {
    super();
    m_comp = comp;
  }

  // Prototypes to implement base class
  protected void notify(TargetNotification notification)
  {
    m_comp.targetNotify(notification);
  }

  protected void notify(TargetNotification[] notifications)
  {
    for (int i = 0; i < notifications.length; i++)
    {
      m_comp.targetNotify(notifications[i]);
    }
  }
}
