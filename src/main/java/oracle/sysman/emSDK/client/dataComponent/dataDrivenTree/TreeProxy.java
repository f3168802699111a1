package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import ice.pilots.html4.DAnchorElement;
import ice.w3c.dom.events.Event;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;

/**
 * TreeProxy - what a node of a data driven tree stands for: the selection it makes, the detail
 * object the tree shows for it, and what is done when it is selected or a link of its detail
 * page is clicked (the page reports a clicked link as a property change). A proxy is a deferring
 * parent of no items of its own, as the standby navigator hands its folder's proxy to a node.
 */
public class TreeProxy extends DTreeDeferredParent implements PropertyChangeListener
{
  private DataDrivenTree m_tree;

  public TreeProxy()
  {
    super(null);
  }

  public TreeProxy(DataDrivenTree tree)
  {
    super(null);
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
   * The detail page reports a clicked link as a property change whose new value is the link.
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    if (evt.getNewValue() instanceof DAnchorElement)
      handleCommand((DAnchorElement)evt.getNewValue());
  }

  /**
   * A link whose href ends in a name with no '.' (after the last '/' or ':') names a command of
   * the page, handed to handleCommand(String); a link to a page is left to the panel.
   *
   * @return true if the command was handled
   */
  public boolean handleCommand(DAnchorElement ae)
  {
    String href = ae.getHref();
    if (href == null)
      return false;
    String cmd = href.substring(Math.max(href.lastIndexOf('/'), href.lastIndexOf(':')) + 1);
    if (cmd.length() == 0 || cmd.indexOf('.') != -1)
      return false;
    return handleCommand(cmd);
  }

  /**
   * Carries out a command named by a link of the page; subclasses map their commands.
   *
   * @return true if the command is known
   */
  public boolean handleCommand(String cmd)
  {
    return false;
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
