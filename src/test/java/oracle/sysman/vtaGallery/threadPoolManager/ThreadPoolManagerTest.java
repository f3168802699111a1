/*
 * Drives ThreadPoolManager by hand: a worker is taken from the pool, given one completion listener
 * and then one Runnable, and the listener's callbacks are awaited with latches. The first test
 * sees a normal completion, the pool refusing a second worker while its only one is out, and the
 * same worker handed back after returnWorker. The second sees a thrown exception reach workerDied
 * as the cause, and the pool refusing work after shutDown.
 */
package oracle.sysman.vtaGallery.threadPoolManager;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.TooManyListenersException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The worker pool the progress lists run their queries on: work runs on a worker, which tells
 * of its completion and goes back to the pool; a pool at its maximum refuses more work.
 */
class ThreadPoolManagerTest
{
  @Test
  void workRunsAndTheWorkerIsReused() throws Exception
  {
    // Both limits are 1, so while this worker is out the pool has no other to give.
    ThreadPoolManager pool = new ThreadPoolManager(1, 1);
    final CountDownLatch done = new CountDownLatch(1);
    // One-element arrays let the anonymous callbacks hand values back to the test thread; the
    // latch orders the write before the read.
    final Worker[] completed = new Worker[1];
    Worker worker = pool.getWorker();
    WorkCompletionNotifiable notifiable = new WorkCompletionNotifiable()
    {
      public void workCompleted(Worker w)
      {
        completed[0] = w;
        done.countDown();
      }

      public void workerDied(Worker w, Runnable work, Throwable cause)
      {
      }
    };
    worker.setWorkCompletionNotifiable(notifiable);
    // A worker takes one notifiable; a second is refused with TooManyListenersException.
    assertThrows(TooManyListenersException.class,
                 () -> worker.setWorkCompletionNotifiable(new Other()));
    worker.setWork(new Runnable()
    {
      public void run()
      {
      }
    });
    // Waits up to five seconds for workCompleted; false means the callback never came.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertSame(worker, completed[0]);
    // The pool is at its maximum of one with that worker still out.
    assertThrows(NoAvailabilityException.class, pool::getWorker);
    pool.returnWorker(worker);
    // The returned worker is the one given out next, not a new one.
    assertSame(worker, pool.getWorker());
    pool.shutDown();
  }

  @Test
  void aFailingWorkIsReportedWithItsCause() throws Exception
  {
    // Unlike the first test the first argument is 0, and getWorker still gives a worker.
    ThreadPoolManager pool = new ThreadPoolManager(0, 2);
    final CountDownLatch died = new CountDownLatch(1);
    final Throwable[] cause = new Throwable[1];
    final RuntimeException failure = new RuntimeException("no database");
    Worker worker = pool.getWorker();
    worker.setWorkCompletionNotifiable(new WorkCompletionNotifiable()
    {
      public void workCompleted(Worker w)
      {
      }

      public void workerDied(Worker w, Runnable work, Throwable t)
      {
        cause[0] = t;
        died.countDown();
      }
    });
    worker.setWork(new Runnable()
    {
      public void run()
      {
        throw failure;
      }
    });
    assertTrue(died.await(5, TimeUnit.SECONDS));
    // The exact object thrown in run, not a wrapper, is passed as the cause.
    assertSame(failure, cause[0]);
    pool.shutDown();
    // After shutDown no worker is given, though fewer than two were ever out.
    assertThrows(NoAvailabilityException.class, pool::getWorker);
  }

  /** A second notifiable, which a worker with one already attached refuses. */
  static class Other implements WorkCompletionNotifiable
  {
    public void workCompleted(Worker w)
    {
    }

    public void workerDied(Worker w, Runnable work, Throwable cause)
    {
    }
  }
}
