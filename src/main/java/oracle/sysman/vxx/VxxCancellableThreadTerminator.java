package oracle.sysman.vxx;

/**
 * VxxCancellableThreadTerminator - cancels a VxxCancellableThread: it marks
 * it cancelled and interrupts it, waits for it to end, and when it is still
 * running after the grace time tells the reporter it was forcibly ended.
 */
public class VxxCancellableThreadTerminator extends Thread
{
  /** Milliseconds the work is given to end by itself. */
  static final long GRACE_TIME = 10000;

  private VxxCancellableThread m_thread;
  private VxxCancellationReporter m_reporter;

  public VxxCancellableThreadTerminator(VxxCancellableThread thread, VxxCancellationReporter reporter)
  {
    m_thread = thread;
    m_reporter = reporter;
    setDaemon(true);
    start();
  }

  public void run()
  {
    if (m_thread == null)
      return;
    m_thread.cancel();
    try
    {
      m_thread.join(GRACE_TIME);
    }
    catch (InterruptedException e)
    {
    }
    if (m_thread.isAlive() && m_reporter != null)
      m_reporter.threadForciblyTerminated();
  }
}
