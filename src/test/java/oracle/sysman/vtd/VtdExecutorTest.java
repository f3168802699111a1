package oracle.sysman.vtd;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/**
 * The executor of a diagnostics request: a notification queued and signalled while the executor
 * is still busy with the last batch is taken up at its next wait, not left for a later signal.
 */
class VtdExecutorTest
{
  @Test
  void aNotificationSignalledBeforeTheWaitIsNotLost() throws Exception
  {
    VtdExecutor executor = new VtdExecutor(new VtdRequest());
    executor.addNotification(new VtdNotification(VtdNotification.ENDOFSTREAM));
    synchronized (executor) { executor.notify(); }

    Thread waiter = new Thread(executor::waitForNotifications);
    waiter.start();
    try
    {
      waiter.join(5000);
      assertFalse(waiter.isAlive());
    }
    finally
    {
      synchronized (executor) { executor.notifyAll(); }
      waiter.join();
    }
  }
}
