package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * TreeParentNode - a node whose children its tree data source holds and makes. Its identifier,
 * label and icon are the data its parent's data source holds for it.
 */
public class TreeParentNode extends DTreeDeferredParent implements TreeItem
{
  private TreeProxy m_proxy;
  private String m_type;
  private TreeItemData m_data;

  public TreeParentNode(TreeDataSource dataSource, TreeProxy proxy, String type)
  {
    super(dataSource);
    m_proxy = proxy;
    m_type = type;
    if (dataSource != null)
      dataSource.setNode(this);
  }

  /**
   * Node of the data, whatever its parent holds.
   */
  public TreeParentNode(TreeDataSource dataSource, TreeProxy proxy, TreeItemData data)
  {
    this(dataSource, proxy, (data == null) ? null : data.type);
    m_data = data;
  }

  /**
   * Node of the data whose proxy is given as a deferring parent.
   */
  public TreeParentNode(TreeDataSource dataSource, DTreeDeferringParent proxy, TreeItemData data)
  {
    this(dataSource, (proxy instanceof TreeProxy) ? (TreeProxy)proxy : null, data);
  }

  /**
   * Returns the data of the node, given or held by its parent.
   */
  protected TreeItemData getItemData()
  {
    return (m_data != null) ? m_data : TreeItems.getChildData(getDeferringParent(), getIndex());
  }

  public String getID()
  {
    TreeItemData data = getItemData();
    if (data == null)
      return null;
    return (data.id != null) ? data.id : data.label;
  }

  public String getType()
  {
    if (m_type != null)
      return m_type;
    TreeItemData data = getItemData();
    return (data == null) ? null : data.type;
  }

  public String getLabel()
  {
    TreeItemData data = getShownData();
    return (data == null || data.label == null) ? "" : data.label;
  }

  public Image getIcon()
  {
    TreeItemData data = getShownData();
    return (data == null) ? null : data.icon;
  }

  /**
   * Returns the data the node is shown with: the data given to it, or, when that gives no label,
   * the data its parent holds for it (the standby navigator gives its folder node the type alone).
   */
  private TreeItemData getShownData()
  {
    TreeItemData data = getItemData();
    if (data != null && data.label == null && data == m_data)
    {
      TreeItemData held = TreeItems.getChildData(getDeferringParent(), getIndex());
      if (held != null)
        return held;
    }
    return data;
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getContext()
  {
    return TreeItems.getContext(this);
  }

  /**
   * The data source of the node makes its children.
   */
  public DTreeItemFactory getItemFactory()
  {
    return (DTreeItemFactory)getDataSource();
  }

  public boolean isExpandable()
  {
    TreeDataSource ds = (TreeDataSource)getDataSource();
    return ds == null || ds.isNodeExpandable();
  }

  /**
   * Expands or collapses the node; a data source that is not static drops its children when
   * the node is collapsed, and reads them again when it is expanded.
   */
  public void setExpanded(boolean expanded)
  {
    setExpanded(expanded, true);
  }

  /**
   * Expands or collapses the node; its data source may refuse the expansion (telling the user
   * when interactive).
   */
  public void setExpanded(boolean expanded, boolean interactive)
  {
    TreeDataSource ds = (TreeDataSource)getDataSource();
    boolean was = isExpanded();
    if (expanded && !was && ds != null && !ds.nodeExpanding(interactive))
      return;
    super.setExpanded(expanded);
    if (was && !expanded && ds != null && !ds.isStatic())
      ds.clearData();
  }
}
