package oracle.sysman.vxx.vxxIcache;

/**
 * A semaphore of one permit, made taken: acquire waits until another thread releases it.
 */
public class VxxBinarySemaphore
{
  private boolean m_available = false;

  public synchronized void acquire() throws InterruptedException
  {
    while (!m_available)
      wait();
    m_available = false;
  }

  public synchronized void release()
  {
    m_available = true;
    notifyAll();
  }
}
