// Stands in for the outside oracle.ewt toolkit: runs a task once after a delay, on its own thread.
package oracle.ewt.timer;

import java.util.TimerTask;

public class Timer
{
  /** A timer that runs the task when scheduled. */
  public Timer(Runnable task, String name)
  {
    m_task = task;
    m_timer = new java.util.Timer(name, true);
  }

  /** A timer that runs the task after the delay (milliseconds). */
  public Timer(Runnable task, int delay)
  {
    this(task, "Timer");
    schedule(delay);
  }

  /** Runs the task after the delay (milliseconds). */
  public synchronized void schedule(int delay)
  {
    if (m_killed)
      return;
    m_timer.schedule(new TimerTask()
    {
      public void run()
      {
        m_task.run();
      }
    }, Math.max(0, delay));
  }

  /** Stops the timer; the task will not run again. */
  public synchronized void kill()
  {
    m_killed = true;
    m_timer.cancel();
  }

  private final Runnable m_task;
  private final java.util.Timer m_timer;
  private boolean m_killed;
}
