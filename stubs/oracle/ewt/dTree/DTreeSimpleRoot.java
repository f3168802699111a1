// Stands in for the outside oracle.ewt toolkit: the root of a tree of simple items; shown when it
// has a label.
package oracle.ewt.dTree;

import java.awt.Image;

public class DTreeSimpleRoot extends DTreeSimpleParent implements DTreeRootItem
{
  public DTreeSimpleRoot()
  {
    this(null, null);
  }

  public DTreeSimpleRoot(String label, Image icon)
  {
    super(label, icon);
    setExpanded(true);
  }

  public void setTree(DTree tree)
  {
    setRootTree(tree);
  }
}
