package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.KeyListener;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * TreeDetailAppComponent - an application component of a data driven tree and a detail panel
 * side by side: the detail panel shows the detail object of the selected node.
 */
public class TreeDetailAppComponent extends BaseAppComponent
{
  private DataDrivenTree m_tree = new DataDrivenTree();
  private TreeMasterPanel m_master;
  private TreeDetailPanel m_detail;
  private Splitter m_splitter;

  public TreeDetailAppComponent(WebApplication container)
  {
    super(container);
    m_tree.setAppComponent(this);
    if (container != null)
      m_tree.setClientRuntime(container.getRuntime());
    m_tree.setImageLoader(this);
    m_master = new TreeMasterPanel(m_tree);
    m_detail = new TreeDetailPanel(this);
    m_tree.setDetailView(m_detail);
    m_splitter = new Splitter(m_master, m_detail, false);
    m_splitter.setSizeRatio(0.3);
    add(m_splitter, BorderLayout.CENTER);
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public TreeMasterPanel getTreeMaster()
  {
    return m_master;
  }

  public TreeDetailPanel getTreeDetail()
  {
    return m_detail;
  }

  public Splitter getSplitter()
  {
    return m_splitter;
  }

  /**
   * Returns the image of the path (see BaseAppComponent.getImage(String, Component)).
   */
  public Image getImage(String path)
  {
    return getImage(path, this);
  }

  /**
   * Has the listener hear the keys typed anywhere in the application.
   */
  public void addPostKeyListener(KeyListener listener)
  {
    if (getContainer() != null)
      getContainer().addPostKeyListener(listener);
  }

  public void showHelpContents()
  {
    if (getContainer() != null)
      getContainer().showHelpContents();
  }
}
