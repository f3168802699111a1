package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringRoot;

/**
 * TreeRootNode - the root of a data driven tree, whose children its tree data source holds
 * and makes.
 */
public class TreeRootNode extends DTreeDeferringRoot implements TreeItem
{
  private TreeProxy m_proxy;
  private String m_type;
  private TreeDataSource m_dataSource;

  /**
   * @param icon the image of the root, or an object of the caller's (shown with no image)
   */
  public TreeRootNode(String label, Object icon, TreeDataSource dataSource, TreeProxy proxy,
                      String type)
  {
    super(label, (icon instanceof Image) ? (Image)icon : null, dataSource, dataSource);
    m_dataSource = dataSource;
    m_proxy = proxy;
    m_type = type;
    if (dataSource != null)
      dataSource.setNode(this);
  }

  public TreeDataSource getDataSource()
  {
    return m_dataSource;
  }

  public String getLabel()
  {
    return super.getLabel();
  }

  /**
   * Expands or collapses the root; collapsed, a data source that is not static drops its data,
   * so the next expansion reads the children again.
   */
  public void setExpanded(boolean expanded)
  {
    boolean was = isExpanded();
    super.setExpanded(expanded);
    if (was && !expanded && m_dataSource != null && !m_dataSource.isStatic())
      m_dataSource.clearData();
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
    return "";
  }
}
