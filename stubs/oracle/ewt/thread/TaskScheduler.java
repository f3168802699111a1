// Stands in for the outside oracle.ewt toolkit: runs tasks after a delay on one background thread.
package oracle.ewt.thread;

import java.util.Timer;
import java.util.TimerTask;

public class TaskScheduler
{
  private TaskScheduler()
  {
  }

  public static TaskScheduler getDefaultTaskScheduler()
  {
    return s_default;
  }

  /** Runs the task after the delay (milliseconds). */
  public void schedule(Task task, int delay)
  {
    m_timer.schedule(new TimerTask()
    {
      public void run()
      {
        // A task that fails must not end the scheduler's thread, which runs the later tasks too.
        try
        {
          task.runTask(new TaskEvent(TaskScheduler.this, TaskEvent.TASK_RUN, task));
        }
        catch (RuntimeException e)
        {
          e.printStackTrace();
        }
      }
    }, Math.max(0, delay));
  }

  private static final TaskScheduler s_default = new TaskScheduler();

  private final Timer m_timer = new Timer("TaskScheduler", true);
}
