package oracle.sysman.emSDK.client.omsClient;

/**
 * TreeTaskDependency - the tasks of a job as a tree, each running after its parent.
 */
public class TreeTaskDependency
{
  private TreeTaskDependencyNode[] m_nodes;

  public TreeTaskDependency(TreeTaskDependencyNode[] nodes)
  {
    m_nodes = (nodes == null) ? new TreeTaskDependencyNode[0] : nodes.clone();
  }

  public TreeTaskDependencyNode[] getNodes()
  {
    return m_nodes.clone();
  }
}
