// Stands in for the outside oracle.ewt toolkit: the value of a tree cell with its place in the tree.
package oracle.ewt.grid.hGrid;

public interface HDataObject
{
  Object getData();

  /** 0 for a root row. */
  int getDepth();

  boolean isExpanded();

  boolean hasChildren();
}
