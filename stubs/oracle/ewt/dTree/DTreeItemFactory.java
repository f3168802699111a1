// Stands in for the outside oracle.ewt toolkit: makes the children of a deferring parent when shown.
package oracle.ewt.dTree;

public interface DTreeItemFactory
{
  /** The item for the child data at the index of the parent's data source. */
  DTreeItem createItem(DTreeDeferringParent parent, int index);
}
