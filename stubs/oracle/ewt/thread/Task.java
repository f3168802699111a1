// Stands in for the outside oracle.ewt toolkit: work run by a task scheduler.
package oracle.ewt.thread;

public interface Task
{
  void runTask(TaskEvent e);
}
