// Stands in for the outside oracle.ewt toolkit: the root item of a tree.
package oracle.ewt.dTree;

public interface DTreeRootItem extends DTreeItem
{
  /** The tree the root and its items are in; set by DTree.setRoot. */
  void setTree(DTree tree);
}
