package oracle.sysman.vtaGallery.threadPoolManager;

import java.util.TooManyListenersException;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A thread of a ThreadPoolManager's pool that runs one piece of work at a time. After the work it
 * tells its notifiable, or, without one, goes back to its pool by itself. Work that throws ends
 * the thread.
 */
public class Worker
{
  private ThreadPoolManager m_pool;
  private WorkerThread m_thread;
  private Runnable m_work = null;
  private WorkCompletionNotifiable m_notifiable = null;
  private String m_threadName;
  private final String m_poolName;
  private boolean m_stop = false;

  Worker(ThreadPoolManager pool, String threadName)
  {
    m_pool = pool;
    m_poolName = threadName;
    m_threadName = threadName;
    m_thread = new WorkerThread();
    m_thread.setName(threadName);
    m_thread.setDaemon(true);
    m_thread.start();
  }

  /**
   * Names the worker's thread; the work can read the name through Thread.currentThread().
   */
  public void setThreadName(String name)
  {
    m_threadName = name;
    m_thread.setName(name);
  }

  public String getThreadName()
  {
    return m_threadName;
  }

  /**
   * Gives the thread back the name it had in its pool, dropping the name its last work was given.
   */
  void resetThreadName()
  {
    setThreadName(m_poolName);
  }

  /**
   * Sets the one notifiable of the next piece of work (it is cleared when the work ends).
   *
   * @exception TooManyListenersException another notifiable is already attached
   */
  public synchronized void setWorkCompletionNotifiable(WorkCompletionNotifiable notifiable)
    throws TooManyListenersException
  {
    if (m_notifiable != null && notifiable != null && m_notifiable != notifiable)
      throw new TooManyListenersException();
    m_notifiable = notifiable;
  }

  /**
   * Starts the work on the worker's thread.
   *
   * @exception WorkerBusyException the worker is running other work, or is stopped
   */
  public synchronized void setWork(Runnable work) throws WorkerBusyException
  {
    if (m_work != null || m_stop || !m_thread.isAlive())
      throw new WorkerBusyException(m_threadName);
    m_work = work;
    notifyAll();
  }

  public synchronized boolean isBusy()
  {
    return m_work != null;
  }

  boolean isAlive()
  {
    return m_thread.isAlive() && !m_stop;
  }

  /**
   * Ends the thread once its current work, if any, is done.
   */
  synchronized void stop()
  {
    m_stop = true;
    notifyAll();
  }

  private synchronized Runnable waitForWork() throws InterruptedException
  {
    while (m_work == null && !m_stop)
      wait();
    return m_stop ? null : m_work;
  }

  private class WorkerThread extends Thread
  {
    public void run()
    {
      while (true)
      {
        Runnable work;
        try
        {
          work = waitForWork();
        }
        catch (InterruptedException e)
        {
          return;
        }
        if (work == null)
          return;
        WorkCompletionNotifiable notifiable;
        try
        {
          work.run();
        }
        catch (Throwable t)
        {
          VxxtTRACE.out(t);
          synchronized (Worker.this)
          {
            m_work = null;
            m_stop = true;
            notifiable = m_notifiable;
            m_notifiable = null;
          }
          m_pool.workerDied(Worker.this);
          if (notifiable != null)
            notifiable.workerDied(Worker.this, work, t);
          return;
        }
        synchronized (Worker.this)
        {
          m_work = null;
          notifiable = m_notifiable;
          m_notifiable = null;
        }
        if (notifiable != null)
          notifiable.workCompleted(Worker.this);
        else
          m_pool.returnWorker(Worker.this);
      }
    }
  }
}
