// Stands in for the outside oracle.ewt toolkit: an item of a tree, which paints itself.
package oracle.ewt.dTree;

import java.awt.Dimension;
import java.awt.Graphics;

public interface DTreeItem
{
  /** The tree the item is in, or null. */
  DTree getTree();

  DTreeItem getParent();

  /** The index of the item among its parent's children. */
  int getIndex();

  int getItemCount();

  DTreeItem getItem(int index);

  /** Whether the item can have children (an open/close button is shown). */
  boolean isExpandable();

  boolean isExpanded();

  void setExpanded(boolean expanded);

  /** The first expanded child after the child (from the first child when null), or null. */
  DTreeItem getNextExpandedChild(DTreeItem child);

  /** The size the item paints in. */
  Dimension getSize();

  /** Paints the item with its top left corner at (x, y). */
  void paint(Graphics g, boolean focused, boolean selected, int x, int y);

  /** The item became the child of the parent at the index. */
  void itemAdded(DTreeItem parent, int index);

  /** The item was taken out of its parent. */
  void itemRemoved();
}
