// Stands in for the outside oracle.ewt toolkit: which items of a tree are selected.
package oracle.ewt.dTree;

public interface DTreeSelection
{
  /** The tree this selection belongs to; set by DTree.setSelection. */
  void setTree(DTree tree);

  DTreeRangeSet getSelectionRanges();

  /** Selects the items of the ranges instead of those selected. */
  void setSelectionRanges(DTreeRangeSet ranges);

  /** Selects the item instead of those selected; false when a listener refused the change. */
  boolean selectItem(DTreeItem item);

  /** Selects the item when it is not selected, else deselects it. */
  void toggleItem(DTreeItem item);

  boolean isSelected(DTreeItem item);

  boolean getHasSelection();

  /** Children from start to end (exclusive) of the parent were taken out of the tree. */
  void itemsRemoved(DTreeItem parent, int start, int end);
}
