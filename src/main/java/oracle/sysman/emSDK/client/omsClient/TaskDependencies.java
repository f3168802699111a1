package oracle.sysman.emSDK.client.omsClient;

/**
 * TaskDependencies - the order the tasks of a job run in: one after the other, or as a tree
 * of tasks that each run after the one they depend on.
 */
public class TaskDependencies
{
  private SingleTaskDependency m_single;
  private TreeTaskDependency m_tree;

  /**
   * @exception BadParameterException no dependency is given
   */
  public TaskDependencies(SingleTaskDependency single)
    throws BadParameterException
  {
    if (single == null)
      throw new BadParameterException("No task dependency");
    m_single = single;
  }

  /**
   * @exception BadParameterException no tree is given
   */
  public TaskDependencies(TreeTaskDependency tree)
    throws BadParameterException
  {
    if (tree == null)
      throw new BadParameterException("No task dependency");
    m_tree = tree;
  }

  /**
   * Returns the dependency of tasks run in order, or null.
   */
  public SingleTaskDependency getSingleTaskDependency()
  {
    return m_single;
  }

  /**
   * Returns the tree of the tasks, or null.
   */
  public TreeTaskDependency getTreeTaskDependency()
  {
    return m_tree;
  }
}
