/*
 * Single-selection model for the standby tree. When removed items leave the model flagged as
 * having a selection but with no selected ranges, it moves the selection to a nearby surviving
 * item instead of leaving it empty.
 */
package oracle.sysman.vt.standby;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSingleSelection;

public class StandbyTreeSingleSelection extends DTreeSingleSelection
{
  public void itemsRemoved (DTreeItem parent,
                            int       start,
                            int       end)
  {
    // This state is tested before the default removal handling runs.
    if (this.getHasSelection() 
        && this.getSelectionRanges().getCount() == 0)
    {
      super.itemsRemoved (parent, start, end);

      // Select the item now at the start index, or the parent if there is none
      DTreeItem selectItem = parent.getItem (start) == null
                             ? parent
                             : parent.getItem (start);
      // Skips items already detached from a tree and skips the root itself, so the root is not
      // selected this way.
      if (selectItem != null
          && selectItem.getTree () != null
          && selectItem.getTree ().getRoot () != selectItem)
        this.selectItem (selectItem);
    }
    else
      super.itemsRemoved (parent, start, end);
  }
}
