package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeEditListener;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;

/**
 * DataDrivenTree - a tree whose nodes are made from data: tree data sources make the children
 * of its nodes, and the proxies of the nodes give their selection, details and menus. When a
 * node is selected the tree tells the proxies, makes the tree the component that has the
 * selection of the application, and shows the detail object of the node in its detail view.
 * A node's proxy that listens to expansion is told when its node opens or closes.
 */
public class DataDrivenTree extends DTree
  implements DTreeSelectionListener, DTreeExpansionListener, EMSelectionComponent
{
  private ClientRuntime m_rt;
  private Object m_appComponent;
  private ApplicationAdapter m_commandAdapter;
  private DetailView m_detailView;
  private EMSelectionManager m_selectionManager;
  private boolean m_selectionComponent = true;
  private Vector m_selected = new Vector();
  private TreeEventManager m_eventManager;
  private ImageLoader m_imageLoader;
  private TreeDataSourceRegistry m_dsRegistry;
  private String m_applicationName;
  private boolean m_editable = false;
  private Vector m_editListeners = new Vector();

  public DataDrivenTree()
  {
    super();
    addSelectionListener(this);
    addExpansionListener(this);
    // The tree given the focus has the selection of the application again: an application
    // launched in the same runtime may have given it to one of its own components.
    addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
        if (m_selectionComponent)
          getSelectionManager().setCurrentSelectionComponent(DataDrivenTree.this);
      }
    });
    m_eventManager = new TreeEventManager();
    m_eventManager.setTree(this);
  }

  // -------------------------------------------------------------------------
  // what the tree works with
  // -------------------------------------------------------------------------

  public ClientRuntime getClientRuntime()
  {
    return (m_rt != null) ? m_rt : ClientRuntime.getDefault();
  }

  public void setClientRuntime(ClientRuntime rt)
  {
    m_rt = rt;
  }

  /**
   * Returns the application component the tree stands in.
   */
  public Object getAppComponent()
  {
    return m_appComponent;
  }

  public void setAppComponent(Object appComponent)
  {
    m_appComponent = appComponent;
  }

  /**
   * Returns the adapter the commands of the menus of the nodes go to: the one set, or the
   * system command adapter of the runtime.
   */
  public ApplicationAdapter getCommandAdapter()
  {
    if (m_commandAdapter != null)
      return m_commandAdapter;
    return (ApplicationAdapter)getClientRuntime().getResource("EMSDK_SYS_CMD_ADP_RSC");
  }

  public void setCommandAdapter(ApplicationAdapter adapter)
  {
    m_commandAdapter = adapter;
  }

  public void setDetailView(DetailView view)
  {
    m_detailView = view;
  }

  public DetailView getDetailView()
  {
    return m_detailView;
  }

  public void setSelectionManager(EMSelectionManager manager)
  {
    m_selectionManager = manager;
  }

  /**
   * Returns the selection manager the tree's selections go to: the one set, or the runtime's.
   */
  public EMSelectionManager getSelectionManager()
  {
    return (m_selectionManager != null) ? m_selectionManager
                                        : EMSelectionManager.getInstance(getClientRuntime());
  }

  /**
   * Whether selecting a node makes the tree the component that has the selection of the
   * application.
   */
  public void setSelectionComponent(boolean isSelectionComponent)
  {
    m_selectionComponent = isSelectionComponent;
  }

  /**
   * Returns the loader of the images of the application.
   */
  public ImageLoader getImageLoader()
  {
    if (m_imageLoader != null)
      return m_imageLoader;
    return (ImageLoader)getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
  }

  /**
   * Sets the loader of the images of the nodes.
   */
  public void setImageLoader(ImageLoader loader)
  {
    m_imageLoader = loader;
  }

  /**
   * Sets the name of the application the tree stands in.
   */
  public void setApplicationName(String name)
  {
    m_applicationName = name;
  }

  public String getApplicationName()
  {
    return m_applicationName;
  }

  /**
   * Returns the frame the tree stands in, else the frame of the application, or null.
   */
  public BufferedFrame getFrame()
  {
    for (Component c = this; c != null; c = c.getParent())
    {
      if (c instanceof BufferedFrame)
        return (BufferedFrame)c;
    }
    Object frame = getClientRuntime().getResource("EMSDK_APP_FRM_RSC");
    return (frame instanceof BufferedFrame) ? (BufferedFrame)frame : null;
  }

  /**
   * Sets the registry of the data sources and proxies of the node types (else the client's).
   */
  public void setDSRegistry(TreeDataSourceRegistry registry)
  {
    m_dsRegistry = registry;
  }

  /**
   * Returns the registry that names the data sources and proxies of the node types of the
   * management server, or null when the application is not connected to one.
   */
  public TreeDataSourceRegistry getDSRegistry()
  {
    if (m_dsRegistry != null)
      return m_dsRegistry;
    Object client = getClientRuntime().getResource("EMSDK_CLIENT_RSC");
    if (client instanceof EMClient)
    {
      try
      {
        return ((EMClient)client).getEMClientRegistry();
      }
      catch (Exception e)
      {
        return null;
      }
    }
    return null;
  }

  /**
   * Tells the tree that children were added under the parent, from the index.
   */
  public void itemsAdded(DTreeItem parent, int index, int count)
  {
    itemsInvalidated(parent, index, count);
    repaint();
  }

  // -------------------------------------------------------------------------
  // refreshing
  // -------------------------------------------------------------------------

  /**
   * Has the children of the node (of the whole tree for null) made again: an expanded node is
   * collapsed and expanded.
   */
  public void refreshTree(DTreeItem item)
  {
    if (item == null)
      item = (DTreeItem)getRoot();
    if (item == null)
      return;
    if (item.isExpanded())
    {
      item.setExpanded(false);
      item.setExpanded(true);
    }
    repaint();
  }

  /**
   * Refreshes the shown nodes of the type.
   */
  public void refreshNodesOfType(String type)
  {
    refreshNodes((DTreeItem)getRoot(), type, null);
  }

  /**
   * Refreshes the shown nodes of the type whose label is the name (in any case).
   */
  public void refreshNodesOfTypeAndName(String type, String name)
  {
    refreshNodes((DTreeItem)getRoot(), type, name);
  }

  private void refreshNodes(DTreeItem parent, String type, String name)
  {
    if (parent == null || type == null)
      return;
    for (int i = 0; i < parent.getItemCount(); i++)
    {
      DTreeItem item = parent.getItem(i);
      if (item instanceof TreeItem && type.equals(((TreeItem)item).getType())
          && (name == null || name.equalsIgnoreCase(((TreeItem)item).getLabel())))
        refreshTree(item);
      // A node kept by its refresh (a static one) may hold shown nodes of the type too.
      if (item.isExpanded())
        refreshNodes(item, type, name);
    }
  }

  // -------------------------------------------------------------------------
  // editing labels
  // -------------------------------------------------------------------------

  /**
   * Sets whether the labels of the nodes can be edited (startEdit).
   */
  public void setEditable(boolean editable)
  {
    m_editable = editable;
  }

  public boolean isEditable()
  {
    return m_editable;
  }

  public void addEditListener(DTreeEditListener l)
  {
    super.addEditListener(l);
    if (!m_editListeners.contains(l))
      m_editListeners.addElement(l);
  }

  public void removeEditListener(DTreeEditListener l)
  {
    super.removeEditListener(l);
    m_editListeners.removeElement(l);
  }

  /**
   * Has the user edit the label of the node (when the tree is editable): the edit listeners are
   * told it is being edited (and may cancel), then that it was edited with its new label, or
   * that the edit was cancelled.
   */
  public void startEdit(TreeItem item)
  {
    if (!m_editable || item == null)
      return;
    DTreeItemEvent editing = new DTreeItemEvent(this, ITEM_EDITING, item);
    for (int i = 0; i < m_editListeners.size(); i++)
      ((DTreeEditListener)m_editListeners.elementAt(i)).dTreeItemEditing(editing);
    if (editing.isCancelled())
      return;
    String label = LabelEditDialog.edit(getFrame(), item.getLabel());
    if (label == null || !setItemLabel(item, label))
    {
      DTreeItemEvent cancelled = new DTreeItemEvent(this, ITEM_EDIT_CANCELLED, item);
      for (int i = 0; i < m_editListeners.size(); i++)
        ((DTreeEditListener)m_editListeners.elementAt(i)).dTreeItemEditCancelled(cancelled);
      return;
    }
    repaint();
    DTreeItemEvent edited = new DTreeItemEvent(this, ITEM_EDITED, item);
    for (int i = 0; i < m_editListeners.size(); i++)
      ((DTreeEditListener)m_editListeners.elementAt(i)).dTreeItemEdited(edited);
  }

  /** Ids of the item events of label editing. */
  private static final int ITEM_EDITING = 2101;
  private static final int ITEM_EDITED = 2102;
  private static final int ITEM_EDIT_CANCELLED = 2103;

  /**
   * Sets the label of a node whose data its data source holds; false for another node.
   */
  private static boolean setItemLabel(TreeItem item, String label)
  {
    TreeItemData data = null;
    if (item instanceof TreeChildNode)
      data = ((TreeChildNode)item).getItemData();
    else if (item instanceof TreeParentNode)
      data = ((TreeParentNode)item).getItemData();
    if (data == null)
      return false;
    data.label = label;
    return true;
  }

  // -------------------------------------------------------------------------
  // selection
  // -------------------------------------------------------------------------

  /**
   * Returns the selected nodes of the tree.
   */
  public TreeItem[] getSelectedNodes()
  {
    Vector nodes = new Vector();
    if (getSelection() != null && getSelection().getSelectionRanges() != null)
    {
      DTreeItem[] items = getSelection().getSelectionRanges().getItems();
      for (int i = 0; items != null && i < items.length; i++)
      {
        if (items[i] instanceof TreeItem)
          nodes.addElement(items[i]);
      }
    }
    TreeItem[] result = new TreeItem[nodes.size()];
    nodes.copyInto(result);
    return result;
  }

  /**
   * Returns the first selected node, or null.
   */
  public TreeItem getSelectedNode()
  {
    TreeItem[] nodes = getSelectedNodes();
    return (nodes.length > 0) ? nodes[0] : null;
  }

  /**
   * Returns the selections the selected nodes make.
   */
  public EMSelection[] getSelectedItems()
  {
    TreeItem[] nodes = getSelectedNodes();
    EMSelection[] selections = new EMSelection[nodes.length];
    for (int i = 0; i < nodes.length; i++)
      selections[i] = getSelectionInfo(nodes[i]);
    return selections;
  }

  private EMSelection getSelectionInfo(TreeItem item)
  {
    TreeProxy proxy = item.getProxy();
    if (proxy == null)
    {
      proxy = new TreeProxy(this);
    }
    Selection s = proxy.getSelectionInfo(item);
    if (s instanceof EMSelection)
      return (EMSelection)s;
    EMSelection em = new EMSelection(s.getType(), s.getID());
    em.setData(s.getData());
    return em;
  }

  /**
   * Returns the object the details of the item are shown with, or null.
   */
  public Object getDetailObject(TreeItem item)
  {
    TreeProxy proxy = item.getProxy();
    return (proxy == null) ? null : proxy.getDetailObject(item);
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent e)
  {
  }

  /**
   * Tells the proxies of the nodes that left and joined the selection, gives the tree the
   * selection of the application and shows the details of the selected node (a node whose proxy
   * has no detail object leaves the detail view as it is).
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent e)
  {
    TreeItem[] now = getSelectedNodes();
    Vector current = new Vector();
    for (int i = 0; i < now.length; i++)
      current.addElement(now[i]);

    for (int i = 0; i < m_selected.size(); i++)
    {
      TreeItem old = (TreeItem)m_selected.elementAt(i);
      if (!current.contains(old))
        tellChanging(e, old);
    }
    for (int i = 0; i < now.length; i++)
    {
      if (!m_selected.contains(now[i]))
        tellChanged(e, now[i]);
    }
    m_selected = current;

    if (m_selectionComponent)
      getSelectionManager().setCurrentSelectionComponent(this);

    if (m_detailView != null && now.length == 1 && m_detailView.detailChanging())
    {
      Object detail = getDetailObject(now[0]);
      if (detail != null)
        m_detailView.detailChanged(detail);
    }
  }

  private void tellChanging(DTreeSelectionEvent e, TreeItem item)
  {
    if (item.getProxy() != null)
      item.getProxy().treeSelectionChanging(e, item);
    TreeNodeSelectionListener source = getSourceListener(item);
    if (source != null)
      source.treeSelectionChanging(e, item);
  }

  private void tellChanged(DTreeSelectionEvent e, TreeItem item)
  {
    if (item.getProxy() != null)
      item.getProxy().treeSelectionChanged(e, item);
    TreeNodeSelectionListener source = getSourceListener(item);
    if (source != null)
      source.treeSelectionChanged(e, item);
  }

  // -------------------------------------------------------------------------
  // expansion, handed to the proxy of the node (a proxy may cancel the opening)
  // -------------------------------------------------------------------------

  public void dTreeItemExpanding(DTreeItemEvent e)
  {
    DTreeExpansionListener l = getProxyListener(e);
    if (l != null)
      l.dTreeItemExpanding(e);
  }

  public void dTreeItemExpanded(DTreeItemEvent e)
  {
    DTreeExpansionListener l = getProxyListener(e);
    if (l != null)
      l.dTreeItemExpanded(e);
  }

  public void dTreeItemCollapsing(DTreeItemEvent e)
  {
    DTreeExpansionListener l = getProxyListener(e);
    if (l != null)
      l.dTreeItemCollapsing(e);
  }

  public void dTreeItemCollapsed(DTreeItemEvent e)
  {
    DTreeExpansionListener l = getProxyListener(e);
    if (l != null)
      l.dTreeItemCollapsed(e);
  }

  /**
   * Returns the proxy of the event's node when it listens to expansion.
   */
  private static DTreeExpansionListener getProxyListener(DTreeItemEvent e)
  {
    Object item = e.getItem();
    if (!(item instanceof TreeItem))
      return null;
    TreeProxy proxy = ((TreeItem)item).getProxy();
    return (proxy instanceof DTreeExpansionListener) ? (DTreeExpansionListener)proxy : null;
  }

  /**
   * Returns the data source of the node when it listens to the selection of its node.
   */
  private static TreeNodeSelectionListener getSourceListener(TreeItem item)
  {
    Object ds = null;
    if (item instanceof TreeParentNode)
      ds = ((TreeParentNode)item).getDataSource();
    else if (item instanceof TreeRootNode)
      ds = ((TreeRootNode)item).getDataSource();
    return (ds instanceof TreeNodeSelectionListener) ? (TreeNodeSelectionListener)ds : null;
  }
}
