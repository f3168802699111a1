package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSingleSelection;

/**
 * Single selection of the navigator tree. An item selected while the tree has no focus is
 * selected once the tree gains it; after items are removed the item at their place, or their
 * parent, is selected, never the root.
 */
public class VtaEmTreeSingleSelection extends DTreeSingleSelection
{
  public boolean selectItem(DTreeItem item)
  {
    DTree tree = getTree();
    if (tree != null && item != null && !tree.hasFocus() && tree.isShowing())
    {
      tree.addFocusListener(new VtaEmTreeSingleSelectionFocusListener(this, item));
      return true;
    }
    return super.selectItem(item);
  }

  /**
   * Lets the focus listener reach the superclass selection.
   */
  void __callSuperSelectItem(DTreeItem item)
  {
    super.selectItem(item);
  }

  public void itemsRemoved(DTreeItem parent, int start, int end)
  {
    super.itemsRemoved(parent, start, end);
    if (getHasSelection() && getSelectionRanges().getCount() == 0)
    {
      DTreeItem selectItem = parent.getItem(start) == null ? parent : parent.getItem(start);
      if (selectItem != null && selectItem.getTree() != null
          && selectItem.getTree().getRoot() != selectItem)
        super.selectItem(selectItem);
    }
  }
}
