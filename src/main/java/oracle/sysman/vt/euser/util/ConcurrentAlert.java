/*
 * Shows an AppAlert message on a separate thread so the caller is not blocked while the alert
 * runs. A static counter shared by every instance caps how many alerts are shown across all
 * instances. start creates the thread only once per instance. stop disposes the alert, interrupts
 * the thread and clears both fields, which is what makes isAlive return false.
 */
package oracle.sysman.vt.euser.util;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

public class ConcurrentAlert implements Runnable
{
  private BufferedFrame m_frame;
  private String m_szMessage;
  private Thread m_thread;
  private AppAlert m_alert;
  private static int nRun =0;	//number of alerts run so far
  private static final int MAX_RUN = 25;

  public ConcurrentAlert(BufferedFrame frame, String m)
  {
    m_frame=null;
    m_szMessage=null;
    m_thread=null;
    m_alert=null;

    m_frame=frame;
    m_szMessage=m;
  }


  public void start()
  {
    if (m_thread==null)
    {
      m_thread=new Thread(this);
      m_thread.setPriority(Thread.NORM_PRIORITY);
      m_thread.start();
    }
  }

  public void run()
  {
    int n;
    // The class lock keeps concurrent runs from reading the same counter value, so each run gets a
    // distinct n.
    synchronized (ConcurrentAlert.class)
    {
      n = ++nRun;
    }
    // The counter grows even on refused runs and is never reset; for example, the 26th run gets n
    // = 26 and returns without showing anything.
    if (n> MAX_RUN)
    {
      debug("no more alert");
      return;
    }
    m_alert=new AppAlert(m_frame, m_szMessage,
                        0, 1);
    m_alert.runAlert();
    debug(n+" alert showed");
  }

  public void stop()
  {
    if (m_alert != null)
    {
      m_alert.dispose();
      m_alert=null;
    }

    if (m_thread!=null)
    {
      if (m_thread.isAlive()) m_thread.interrupt();
      m_thread=null;
    }
  }

  public boolean isAlive()
  {
    if ((m_thread != null) ||
        (m_alert != null))
      return true;
    else
      return false;
  }

  private void debug(String msg)
  {
    AdminTRACE.out("ConcurrentAlert: "+msg);
  }

}
