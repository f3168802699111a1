/*
 * Receives OMS event notifications, traces each one's name, owner, target, node and timestamp, and
 * forwards it to the BridgeComponent given at construction. The two notify overloads handle a
 * failed trace read differently: the single form still forwards the event, while the array form
 * skips forwarding that item and goes on to the next.
 */
package oracle.sysman.vdo;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.EventNotificationListener;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class BridgeEventNotificationListener extends EventNotificationListener
{
	private BridgeComponent m_comp = null;

	/**
	 * Constructor
     *
     * @param comp The BridgeComponent
	 */
	protected BridgeEventNotificationListener(BridgeComponent comp)
    {
        m_comp = comp;
    }

	/**
	 * Notifies the listener that the event has occurred.
	 */
	protected void notify(EventNotification notification)
	{
		try {
			VxxtTRACE.out("Event Notification: ");
			VxxtTRACE.out("  Name:      " + notification.getName());
			VxxtTRACE.out("  Owner:     " + notification.getOwner());
			VxxtTRACE.out("  Target:    " + notification.getTarget());
			VxxtTRACE.out("  Node:      " + notification.getNode());
			VxxtTRACE.out("  TimeStamp: " + notification.getTimeStamp());
		} catch (InternalException e) {
			String msg = e.getMessage();
			VxxtTRACE.out("Exception processing event notification: " + msg);
		}

		// This call sits outside the try, so the component is notified even when reading a field
		// for the trace threw.
		m_comp.eventNotify(notification);
	}

	/**
	 * Notifies the listener that the events have occurred.
	 */
	protected void notify(EventNotification[] notification)
	{
		for(int i=0; i< notification.length; ++i)
		{
			try {
				VxxtTRACE.out("Event Notification: ");
				VxxtTRACE.out("  Name:      " + notification[i].getName());
				VxxtTRACE.out("  Owner:     " + notification[i].getOwner());
				VxxtTRACE.out("  Target:    " + notification[i].getTarget());
				VxxtTRACE.out("  Node:      " + notification[i].getNode());
				VxxtTRACE.out("  TimeStamp: " + notification[i].getTimeStamp());


				// This call sits inside the try, so an item whose fields could not be read is not
				// forwarded, but later items still are.
				m_comp.eventNotify(notification[i]);
			} catch (InternalException e) {
				String msg = e.getMessage();
				VxxtTRACE.out("Exception processing event notification: " + msg);
			}
		}
	}
}
