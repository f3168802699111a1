/*
 * Gathers console notifications and works out, on a scheduled run, which of four event panes need
 * a refresh. Notifications go through addNotification into one of two queues, and only event and
 * security types are kept. run waits for the pane to schedule it, then sortNotifications sets
 * boolean flags from the queued notifications, first the event ones and then the security ones. If
 * any flag is set, run passes the flags to the pane, and it signals completion in every case.
 */
package oracle.sysman.vtce;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;
import oracle.sysman.vxx.vxxx.VxxxUtility;

public class VtceRefreshPanes implements Runnable, VtcxRefreshPanes
{
	/**
	 * Queues filled by addNotification, one for event notifications and one for security
	 * notifications, and scanned later by the filter methods.
	 */
	private Vector m_vectorNotifications = new Vector();
	private Vector m_vectorSecurityNotifications = new Vector();

	/**
	 * Pane flags that the filters only ever set to true, so they build up across both filter
	 * passes.
	 */
	private boolean m_refreshRegEventPane = false;
	private boolean m_refreshEventOccPane = false;
	private boolean m_refreshEventHisPane = false;
	private boolean m_refreshEventLibPane = false;
	private EventPane m_pane = null;

	public VtceRefreshPanes(Notification[] notifications, EventPane currentPane)
	{
		m_pane = currentPane;
		addNotifications(notifications);
	}

	public VtceRefreshPanes(Notification notification, EventPane currentPane)
	{
		m_pane = currentPane;
		addNotification(notification);
	}

	public void addNotification(Notification notification)
	{
		// 2 = event notification, 6 = security notification; other types are ignored
		switch(notification.getNotificationType())
		{
			case 2:
				addEventNotification((EventNotification)notification);
			break;
			case 6:
				addSecurityNotification((SecurityNotification)notification);
			break;
		}
	}

	private void addEventNotification(EventNotification eventNotification)
	{
		m_vectorNotifications.addElement(eventNotification);
	}

	private void addSecurityNotification(SecurityNotification securityNotification)
	{
		m_vectorSecurityNotifications.addElement(securityNotification);
	}

	public void addNotifications(Notification[] allNotifications)
	{
		for(int i=0; i<allNotifications.length; i++)
		{
			addNotification(allNotifications[i]);
		}
	}

	public void run()
	{
		// Blocks until the pane schedules this refresh, and only then reads the queues.
		m_pane.waitToBeScheduled(this);

		try
		{
			sortNotifications();

			if(m_refreshEventOccPane || m_refreshRegEventPane || 
				 m_refreshEventHisPane || m_refreshEventLibPane)
			{
				// Passed in the order m_refreshEventOccPane, m_refreshRegEventPane,
				// m_refreshEventHisPane, m_refreshEventLibPane, which differs from the order the
				// fields are declared in.
				boolean[] refreshPane = {m_refreshEventOccPane, m_refreshRegEventPane, 
																 m_refreshEventHisPane, m_refreshEventLibPane};

				// Index 1 is set when any event notification was queued and index 2 when any
				// security notification was queued; index 0 is never set here.
				boolean[] checkLibrary = {false, false, false};

				if(m_vectorSecurityNotifications.size() > 0)
					checkLibrary[2] = true;

				if(m_vectorNotifications.size() > 0)
					checkLibrary[1] = true;

				m_pane.refreshPane(refreshPane, checkLibrary);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// Sits outside the try, so the pane hears that the refresh completed even when refreshing
		// threw an exception.
		m_pane.panelRefreshCompleted();
	}

	// Marks panes for refreshing from the event notifications, then from the
	// security notifications unless every pane is already marked.
	public void sortNotifications()
	{
		filterEventNotifications();

		if(!(m_refreshRegEventPane && m_refreshEventOccPane &&
				 m_refreshEventHisPane && m_refreshEventLibPane))
		{
			filterSecurityNotifications();
		}
	}

	/**
	 * Stops early once the reg, occ and his flags are all set, because those are the only flags
	 * this method sets. Subtypes 1 and 2 count when the object type is "EVENT", subtype 4 counts
	 * when the unpacked subsystem list contains "EVENT", and all other subtypes are ignored.
	 */
	public void filterSecurityNotifications()
	{
		Enumeration securityNotifications = m_vectorSecurityNotifications.elements();
		SecurityNotification securityNotification;

		while(securityNotifications.hasMoreElements() && 
					!(m_refreshRegEventPane && m_refreshEventOccPane && 
						m_refreshEventHisPane))
		{
			securityNotification = (SecurityNotification)securityNotifications.nextElement();

			try
			{
				switch(securityNotification.getSubtype())
				{
					case 1:
					case 2:
					{
						if(securityNotification.getObjectType().equals("EVENT"))
						{
							m_refreshRegEventPane = true;
							m_refreshEventOccPane = true;
							m_refreshEventHisPane = true;
						}
					}
					break;

					case 4:
					{
						String[] subsystemArray = VxxxUtility.unpackList(securityNotification.getSubsystem());
						for(int i=0; i<subsystemArray.length; i++)
						{
							if(subsystemArray[i].equals("EVENT"))
							{
								m_refreshRegEventPane = true;
								m_refreshEventOccPane = true;
								m_refreshEventHisPane = true;
							}
						}
					}
					break;
				}
			}
			catch (InternalException e)
			{
				// Continue with the remaining notifications
			}
		}
	}

	/**
	 * Scans until the queue is exhausted or all four flags are set.
	 */
	private void filterEventNotifications()
	{
		Enumeration eventNotifications = m_vectorNotifications.elements();
		EventNotification eventNotification;

		while(eventNotifications.hasMoreElements() &&
					!(m_refreshRegEventPane && m_refreshEventOccPane &&
						m_refreshEventHisPane && m_refreshEventLibPane))
		{
			eventNotification = (EventNotification)
															eventNotifications.nextElement();

			// Status codes map to particular panes, for example 102 marks only the his pane and
			// 205 marks the lib and reg panes, while unlisted codes mark nothing.
			if(eventNotification.isStatusNotification())
			{
				switch(eventNotification.getStatus())
				{
					case 100:
					case 101:
					{
						m_refreshEventOccPane = true;
						m_refreshEventHisPane = true;
					}
					break;

					case 102:
					{
						m_refreshEventHisPane = true;
					}
					break;

					case 103:
					{
						m_refreshEventOccPane = true;
					}
					break;

					case 204:
					case 205:
					case 206:
					case 207:
					case 208:
					case 209:
					case 210:
					{
						m_refreshEventLibPane = true;
						m_refreshRegEventPane = true;
					}
					break;
				}
			}
			else
			{
				switch(eventNotification.getSeverity())
				{
					// Severity 0 skips the notification and goes on to the next loop test.
					case 0:
					{
						continue;
					}
					// With no break, severity 15 falls through to default, so it marks both the
					// his and occ panes, while any other nonzero severity marks only the occ pane.
					case 15:
					{
						m_refreshEventHisPane = true;
					}
					default:
					{
						m_refreshEventOccPane = true;
					}
				}
			}
		}
	}
}
