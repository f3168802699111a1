// Stands in for the outside oracle.ewt toolkit: a scheduled task being run.
package oracle.ewt.thread;

import oracle.ewt.event.EwtEvent;

public class TaskEvent extends EwtEvent
{
  public static final int TASK_RUN = 2001;

  public TaskEvent(TaskScheduler source, int id, Task task)
  {
    super(source, id);
    m_task = task;
  }

  public Task getTask()
  {
    return m_task;
  }

  private final Task m_task;
}
