package oracle.sysman.vtcj;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;
import oracle.sysman.vxx.vxxx.VxxxUtility;

/**
 * Collects the job and security notifications that came, works out which views of the job pane
 * need reloading (the active jobs, the job history) and has the pane refresh them once it
 * schedules this refresh.
 */
public class VtcjRefreshPanes implements VtcxRefreshPanes
{
  private Vector m_jobNotifications = new Vector();
  private Vector m_securityNotifications = new Vector();

  private boolean m_refreshActivePane = false;
  private boolean m_refreshHistoryPane = false;
  private JobPane m_pane;

  public VtcjRefreshPanes(Notification[] notifications, JobPane pane)
  {
    m_pane = pane;
    addNotifications(notifications);
  }

  public void addNotification(Notification notification)
  {
    if (notification.getNotificationType() == Notification.JOB)
      m_jobNotifications.addElement(notification);
    else if (notification.getNotificationType() == Notification.SECURITY)
      m_securityNotifications.addElement(notification);
  }

  public void addNotifications(Notification[] notifications)
  {
    for (int i = 0; i < notifications.length; i++)
      addNotification(notifications[i]);
  }

  public void run()
  {
    m_pane.waitToBeScheduled(this);
    try
    {
      sortNotifications();
      if (m_refreshActivePane || m_refreshHistoryPane)
      {
        boolean[] views = { m_refreshActivePane, m_refreshHistoryPane, true };
        boolean[] redisplay = { false, false, true };
        m_pane.refreshPane(views, redisplay);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    m_pane.panelRefreshCompleted();
  }

  /**
   * Marks the views to reload from the job notifications, then from the security ones unless
   * both are marked already.
   */
  public void sortNotifications()
  {
    filterJobNotifications();
    if (!(m_refreshActivePane && m_refreshHistoryPane))
      filterSecurityNotifications();
  }

  /**
   * A change of the access to jobs (subtypes 1 and 2 on jobs, 4 on the job subsystem) reloads
   * both views.
   */
  public void filterSecurityNotifications()
  {
    Enumeration e = m_securityNotifications.elements();
    while (e.hasMoreElements() && !(m_refreshActivePane && m_refreshHistoryPane))
    {
      SecurityNotification notification = (SecurityNotification)e.nextElement();
      try
      {
        boolean jobs = false;
        switch (notification.getSubtype())
        {
          case 1:
          case 2:
            jobs = notification.getObjectType().equals("JOB");
            break;
          case 4:
            String[] subsystems = VxxxUtility.unpackList(notification.getSubsystem());
            for (int i = 0; i < subsystems.length; i++)
              jobs |= subsystems[i].equals("JOB");
            break;
          default:
            break;
        }
        if (jobs)
        {
          m_refreshActivePane = true;
          m_refreshHistoryPane = true;
        }
      }
      catch (InternalException ex)
      {
        // the other notifications are still read
      }
    }
  }

  /**
   * A job still running changes the active jobs; a job that ended leaves them for the history.
   */
  private void filterJobNotifications()
  {
    Enumeration e = m_jobNotifications.elements();
    while (e.hasMoreElements() && !(m_refreshActivePane && m_refreshHistoryPane))
    {
      JobNotification notification = (JobNotification)e.nextElement();
      m_refreshActivePane = true;
      if (!VtcjJob.isActive(notification.getStatus()))
        m_refreshHistoryPane = true;
    }
  }
}
