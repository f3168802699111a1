package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * EmptyDataSource - the children of a node that has no data of its own: only the node types
 * registered under its type, if any.
 */
public class EmptyDataSource extends TreeDataSource
{
  public EmptyDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  protected boolean isNodeExpandable()
  {
    return getItemCount() > 0;
  }
}
