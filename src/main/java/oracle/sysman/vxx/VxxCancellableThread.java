package oracle.sysman.vxx;

/**
 * VxxCancellableThread - a thread running a piece of work that can be
 * cancelled (see VxxCancellableThreadTerminator).
 */
public class VxxCancellableThread extends Thread
{
  private volatile boolean m_cancelled = false;

  public VxxCancellableThread(Runnable work)
  {
    super(work);
    setDaemon(true);
  }

  /**
   * Whether the work of the current thread has been cancelled; the work
   * checks it between its steps to stop.
   */
  public static boolean cancelled()
  {
    Thread t = Thread.currentThread();
    return (t instanceof VxxCancellableThread) && ((VxxCancellableThread)t).m_cancelled;
  }

  void cancel()
  {
    m_cancelled = true;
    interrupt();
  }
}
