package oracle.sysman.vtaGallery.threadPoolManager;

import java.util.Vector;

/**
 * A pool of worker threads: it starts with the initial number and grows up to the maximum.
 * getWorker hands out an idle worker, starting one if none is idle and the pool may grow;
 * returnWorker takes it back. The resource conservation policy (a percentage of the maximum) is
 * how many idle workers are kept, beyond the initial number; others are stopped when returned.
 */
public class ThreadPoolManager
{
  private int m_initial;
  private int m_max;
  private int m_policy = 100;
  private Vector m_idle = new Vector();
  private Vector m_all = new Vector();
  private int m_count = 0;
  private boolean m_shutDown = false;

  public ThreadPoolManager(int initial, int max)
  {
    m_initial = Math.max(0, initial);
    m_max = Math.max(1, Math.max(max, initial));
    for (int i = 0; i < m_initial; i++)
      m_idle.addElement(newWorker());
  }

  private Worker newWorker()
  {
    Worker w = new Worker(this, "ThreadPoolWorker-" + (++m_count));
    m_all.addElement(w);
    return w;
  }

  /**
   * An idle worker, taken out of the pool.
   *
   * @exception NoAvailabilityException the pool is shut down, or all its workers are busy and it
   * may not grow
   */
  public synchronized Worker getWorker() throws NoAvailabilityException
  {
    if (m_shutDown)
      throw new NoAvailabilityException("shut down");
    while (!m_idle.isEmpty())
    {
      Worker w = (Worker)m_idle.remove(m_idle.size() - 1);
      if (w.isAlive())
        return w;
      m_all.removeElement(w);
    }
    if (m_all.size() < m_max)
      return newWorker();
    throw new NoAvailabilityException(m_all.size() + " workers busy");
  }

  /**
   * Takes a worker back: it is kept idle, or stopped when the policy keeps no more idle workers.
   */
  public synchronized void returnWorker(Worker worker)
  {
    if (worker == null || !m_all.contains(worker) || m_idle.contains(worker))
      return;
    worker.resetThreadName();
    int keep = Math.max(m_initial, (m_max * m_policy) / 100);
    if (m_shutDown || !worker.isAlive() || m_idle.size() >= keep)
    {
      m_all.removeElement(worker);
      worker.stop();
    }
    else
      m_idle.addElement(worker);
  }

  synchronized void workerDied(Worker worker)
  {
    m_all.removeElement(worker);
    m_idle.removeElement(worker);
    worker.resetThreadName();
  }

  /**
   * The percentage (0 to 100) of the maximum number of workers kept idle.
   */
  public synchronized void setResourceConservationPolicy(int percent)
  {
    m_policy = Math.max(0, Math.min(100, percent));
  }

  /**
   * Stops the idle workers; the busy ones stop when they are returned.
   */
  public synchronized void shutDown()
  {
    m_shutDown = true;
    for (int i = 0; i < m_idle.size(); i++)
    {
      Worker w = (Worker)m_idle.elementAt(i);
      m_all.removeElement(w);
      w.stop();
    }
    m_idle.removeAllElements();
  }
}
