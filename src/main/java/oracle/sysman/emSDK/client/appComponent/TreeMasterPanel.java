package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;

/**
 * TreeMasterPanel - the tree side of a tree-detail application: a data driven tree, in a scroll
 * box, whose (hidden) root has its children made by a tree data source.
 */
public class TreeMasterPanel extends EwtContainer
{
  private DataDrivenTree m_tree;

  public TreeMasterPanel(DataDrivenTree tree)
  {
    super(new BorderLayout());
    m_tree = tree;
    add(new ScrollBox(tree), BorderLayout.CENTER);
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  /**
   * Makes the data source make the top nodes of the tree.
   */
  public void setTreeRoot(TreeDataSource dataSource)
  {
    dataSource.setTree(m_tree);
    m_tree.setRoot(new TreeRootNode(null, null, dataSource, null, null));
    m_tree.repaint();
  }
}
