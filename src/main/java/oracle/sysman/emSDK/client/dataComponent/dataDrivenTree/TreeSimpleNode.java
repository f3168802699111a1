package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleParent;

/**
 * TreeSimpleNode - a node whose children are added to it directly, its label being its
 * identifier.
 */
public class TreeSimpleNode extends DTreeSimpleParent implements TreeItem
{
  private TreeProxy m_proxy;
  private String m_type;

  public TreeSimpleNode(String label, Image icon, TreeProxy proxy, String type)
  {
    super(label, icon);
    m_proxy = proxy;
    m_type = type;
  }

  public String getID()
  {
    return getLabel();
  }

  public String getType()
  {
    return m_type;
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
