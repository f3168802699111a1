package oracle.sysman.vdiBaseComps;

import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs a piece of work of a management server service on a thread of its own, every interval
 * (or once, after the interval). Work that throws stops the timer and goes to its error handler.
 */
public class VdiTimer implements Runnable
{
  private VxaAppServer m_appServer;
  private long m_intervalMillis;
  private Runnable m_work;
  private String m_name;
  private VdiTimerErrorHandler m_handler;
  private boolean m_repeating;
  private Thread m_thread = null;
  private volatile boolean m_stop = false;

  /**
   * @param appServer the server whose service the work is
   * @param intervalSeconds the time between two runs
   * @param work the work
   * @param name the name of the timer's thread
   * @param handler told when the work throws
   * @param repeating whether the work runs every interval, or once
   */
  public VdiTimer(VxaAppServer appServer, int intervalSeconds, Runnable work, String name,
                  VdiTimerErrorHandler handler, boolean repeating)
  {
    m_appServer = appServer;
    m_intervalMillis = intervalSeconds * 1000L;
    m_work = work;
    m_name = name;
    m_handler = handler;
    m_repeating = repeating;
  }

  public synchronized void startUp()
  {
    if (m_thread != null)
      return;
    m_stop = false;
    m_thread = new Thread(this, m_name);
    m_thread.setDaemon(true);
    m_thread.start();
  }

  /**
   * Stops the timer; with wait set, returns once a run in progress is over.
   */
  public void shutDown(boolean wait)
  {
    Thread t;
    synchronized (this)
    {
      m_stop = true;
      t = m_thread;
      m_thread = null;
      notifyAll();
    }
    if (wait && t != null && t != Thread.currentThread())
    {
      try
      {
        t.join();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
    }
  }

  public void run()
  {
    while (!m_stop)
    {
      synchronized (this)
      {
        try
        {
          if (!m_stop)
            wait(m_intervalMillis);
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
      synchronized (this)
      {
        if (m_stop || m_thread != Thread.currentThread())
          return;
      }
      try
      {
        m_work.run();
      }
      catch (Throwable t)
      {
        VxxtTRACE.out(t);
        synchronized (this)
        {
          m_stop = true;
          m_thread = null;
        }
        if (m_handler != null)
          m_handler.handleError(t.toString(), this);
        return;
      }
      if (!m_repeating)
      {
        synchronized (this)
        {
          if (m_thread == Thread.currentThread())
            m_thread = null;
        }
        return;
      }
    }
  }
}
