package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;

/**
 * TreeChildNode - a leaf node; its identifier, label and icon are the data its parent's data
 * source holds for it.
 */
public class TreeChildNode extends DTreeDeferredChild implements TreeItem
{
  private TreeProxy m_proxy;
  private String m_type;
  private String m_id;

  public TreeChildNode(TreeProxy proxy, String type)
  {
    super();
    m_proxy = proxy;
    m_type = type;
  }

  protected TreeItemData getItemData()
  {
    return TreeItems.getChildData(getDeferringParent(), getIndex());
  }

  /**
   * Sets the id of the node, in place of that of its data.
   */
  public void setID(String id)
  {
    m_id = id;
  }

  public String getID()
  {
    if (m_id != null)
      return m_id;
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
    TreeItemData data = getItemData();
    return (data == null) ? "" : data.label;
  }

  public Image getIcon()
  {
    TreeItemData data = getItemData();
    return (data == null) ? null : data.icon;
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getContext()
  {
    return TreeItems.getContext(this);
  }
}
