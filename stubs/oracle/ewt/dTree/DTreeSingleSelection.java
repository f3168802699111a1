// Stands in for the outside oracle.ewt toolkit: at most one selected item of a tree.
package oracle.ewt.dTree;

import java.util.ArrayList;
import java.util.List;

public class DTreeSingleSelection extends DTreeMultipleSelection
{
  public DTreeSingleSelection()
  {
  }

  /** Keeps only the last of the items. */
  void _change(List<DTreeItem> items)
  {
    ArrayList<DTreeItem> one = new ArrayList<DTreeItem>();
    if (!items.isEmpty())
      one.add(items.get(items.size() - 1));
    super._change(one);
  }
}
