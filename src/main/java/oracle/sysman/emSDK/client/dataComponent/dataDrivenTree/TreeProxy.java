package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import ice.pilots.html4.DAnchorElement;
import ice.w3c.dom.events.Event;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;

/**
 * TreeProxy - what a node of a data driven tree stands for: the selection it makes, the detail
 * object the tree shows for it, and what is done when it is selected.
 */
public class TreeProxy
{
  private DataDrivenTree m_tree;

  public TreeProxy()
  {
  }

  public TreeProxy(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  /**
   * Returns the object the tree shows the details of the item with, or null.
   */
  protected Object getDetailObject(TreeItem item)
  {
    return null;
  }

  /**
   * Returns the selection the item makes.
   */
  public Selection getSelectionInfo(TreeItem item)
  {
    EMSelection selection = new EMSelection(item.getType(), item.getID());
    setSelectionInfo(selection, item);
    return selection;
  }

  /**
   * Fills the selection of the item: whether it is a folder, and the target it belongs to,
   * the nearest node above it, or itself, of a registered service type.
   */
  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    if (Registration.isContainerType(item.getType()))
      selection.setNodeTypeFolder();
    else
      selection.setNodeTypeInstance();
    Registration reg = Registration.getInstance(
      (m_tree != null) ? m_tree.getClientRuntime()
                       : oracle.sysman.emSDK.client.integration.ClientRuntime.getDefault());
    for (DTreeItem p = item; p != null; p = p.getParent())
    {
      if (p instanceof TreeItem)
      {
        NodeInfo info = reg.getNodeInfo(((TreeItem)p).getType());
        if (info instanceof ServiceNodeInfo)
        {
          selection.setTargetType(info.type);
          selection.setTargetName(((TreeItem)p).getID());
          return;
        }
      }
    }
  }

  /**
   * The item is about to lose the selection.
   */
  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
  {
  }

  /**
   * The item was selected.
   */
  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
  {
  }

  /**
   * Frees what the proxy holds.
   */
  protected void cleanup()
  {
  }

  /**
   * Returns the link an event of a page of a detail view happened on, or null.
   */
  public static DAnchorElement getAnchor(Event event)
  {
    Object target = (event == null) ? null : event.getTarget();
    return (target instanceof DAnchorElement) ? (DAnchorElement)target : null;
  }
}
