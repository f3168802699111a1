// Stands in for the outside oracle.ewt toolkit: the root of a tree whose items are made from data
// sources as they are shown; shown itself when it has a label.
package oracle.ewt.dTree;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSource;

public class DTreeDeferringRoot extends DTreeDeferredParent implements DTreeRootItem
{
  public DTreeDeferringRoot(String label, Image icon, OneDDataSource data, DTreeItemFactory factory)
  {
    super(data);
    m_label = label;
    m_icon = icon;
    m_factory = factory;
    setExpanded(true);
  }

  public void setTree(DTree tree)
  {
    setRootTree(tree);
  }

  public DTreeItemFactory getItemFactory()
  {
    return m_factory;
  }

  protected String getLabel()
  {
    return m_label;
  }

  protected Image getIcon()
  {
    return m_icon;
  }

  private final String m_label;
  private final Image m_icon;
  private final DTreeItemFactory m_factory;
}
