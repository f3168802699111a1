package oracle.sysman.emSDK.client.omsClient;

/**
 * TreeTaskDependencyNode - a task of a job that runs after another: when it succeeded, or
 * when it failed.
 */
public class TreeTaskDependencyNode
{
  private int m_task;
  private boolean m_onSuccess;
  private int m_parent;

  /**
   * @param task the index of the task
   * @param onSuccess whether it runs when its parent succeeds, rather than fails
   * @param parent the index of the task it runs after, or -1 for a first task
   */
  public TreeTaskDependencyNode(int task, boolean onSuccess, int parent)
  {
    m_task = task;
    m_onSuccess = onSuccess;
    m_parent = parent;
  }

  public int getTask()
  {
    return m_task;
  }

  public boolean isOnSuccess()
  {
    return m_onSuccess;
  }

  public int getParent()
  {
    return m_parent;
  }
}
