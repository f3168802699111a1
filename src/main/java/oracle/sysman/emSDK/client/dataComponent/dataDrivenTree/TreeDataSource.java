package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.Collator;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;

/**
 * TreeDataSource - the children of a node of a data driven tree. It holds the data of the
 * children, read when the node is first expanded (populateData), and makes their nodes
 * (createItem). By default the children are the node types registered under the type of the
 * node, made from their node infos; a subclass reads its own data instead.
 */
public abstract class TreeDataSource extends AbstractOneDDataSource implements DTreeItemFactory
{
  /** Display policy bit: the node is shown only when it has children. */
  private static final int SHOW_IF_CHILDREN = 4;

  private DataDrivenTree m_tree;
  private TreeItem m_node;
  private Vector m_data = new Vector();
  private Image[] m_images;
  private boolean m_populated = false;
  private boolean m_sorted = true;
  private boolean m_static = false;
  private boolean m_checkRegistry = true;
  private ItemComparator m_comparator = new ItemComparator();
  private Comparator m_sortComparator = m_comparator;

  public TreeDataSource()
  {
  }

  public TreeDataSource(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  // -------------------------------------------------------------------------
  // the tree and node
  // -------------------------------------------------------------------------

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  /**
   * Returns the node whose children the data source holds.
   */
  public TreeItem getNode()
  {
    return m_node;
  }

  void setNode(TreeItem node)
  {
    m_node = node;
  }

  public void setImageList(Image[] images)
  {
    m_images = images;
  }

  protected Image[] getImageList()
  {
    return m_images;
  }

  /**
   * Sorts the children by label, as they are read.
   */
  public void setSorted(boolean sorted)
  {
    m_sorted = sorted;
  }

  /**
   * A static data source keeps its children when its node is collapsed and expanded again.
   */
  public void setStatic(boolean isStatic)
  {
    m_static = isStatic;
  }

  public boolean isStatic()
  {
    return m_static;
  }

  /**
   * Whether the node types registered under the type of the node are children.
   */
  public void setCheckRegistry(boolean checkRegistry)
  {
    m_checkRegistry = checkRegistry;
  }

  /**
   * Returns the comparator the children are sorted with.
   */
  public ItemComparator getComparator()
  {
    return m_comparator;
  }

  /**
   * Sorts the children with the comparator in place of the one of labels.
   */
  public void setComparator(Comparator comparator)
  {
    m_sortComparator = comparator;
  }

  /**
   * Tells whether the node of the data source can be expanded.
   */
  protected boolean isNodeExpandable()
  {
    return true;
  }

  // -------------------------------------------------------------------------
  // the data
  // -------------------------------------------------------------------------

  /**
   * Reads the data of the children unless it was read: a source that keeps its own items reads
   * them in internal_refreshData, then populateData adds the data of the others.
   */
  public void initData()
  {
    if (!m_populated)
    {
      m_populated = true;
      internal_refreshData();
      populateData();
      if (m_sorted)
        sortData();
    }
  }

  /**
   * Reads the data of the children, adding it with addData. By default the children are the
   * node types registered under the type of the node whose display policy is satisfied.
   */
  protected void populateData()
  {
    if (!m_checkRegistry || m_node == null || m_node.getType() == null)
      return;
    NodeInfo[] infos = Registration.getInstance(getClientRuntime()).getChildNodeInfos(m_node.getType());
    for (int i = 0; i < infos.length; i++)
    {
      if (isDisplayPolicySatisfied(i, infos[i]))
        addNodeInfoData(infos[i]);
    }
  }

  /**
   * Tells whether the child node type at the index of the registered ones is shown: a type
   * shown only when it has children must have some.
   */
  protected boolean isDisplayPolicySatisfied(int index, NodeInfo nodeInfo)
  {
    return (nodeInfo.displayPolicy & SHOW_IF_CHILDREN) == 0 || hasChild(nodeInfo);
  }

  /**
   * Adds the child of the node info: the node type itself, labelled by its display driver.
   */
  protected void addNodeInfoData(NodeInfo info)
  {
    String id = (info instanceof StaticNodeInfo) ? ((StaticNodeInfo)info).id : info.type;
    String label = id;
    Image icon = null;
    DisplayDriver driver = getDisplayDriver(info);
    if (driver != null)
    {
      String l = driver.getLabel(info.type, null);
      if (l != null && l.length() > 0)
        label = l;
      icon = driver.getIcon(info.type, null, 0);
    }
    addData(new TreeItemData(info.type, id, label, icon));
  }

  /**
   * Returns the display driver of the node info, or null.
   */
  protected DisplayDriver getDisplayDriver(NodeInfo info)
  {
    DisplayDriver driver = (info.displayDriverClassName == null) ? null
                           : (DisplayDriver)createInstance(info.displayDriverClassName);
    if (driver != null)
      driver.setClientRuntime(getClientRuntime());
    return driver;
  }

  /**
   * Returns the runtime of the tree, or the default one.
   */
  protected ClientRuntime getClientRuntime()
  {
    return (m_tree != null) ? m_tree.getClientRuntime() : ClientRuntime.getDefault();
  }

  /**
   * Tells whether a node of the node info has children; by default it has.
   */
  protected boolean hasChild(NodeInfo nodeInfo)
  {
    return true;
  }

  /**
   * Tells whether the node may be expanded now; a source that needs something first (a
   * connection, a choice) says no, telling the user when interactive.
   */
  public boolean nodeExpanding(boolean interactive)
  {
    return true;
  }

  public void addData(Object data)
  {
    m_data.addElement(data);
  }

  /**
   * Adds the data of several children, in order.
   */
  public void addData(Object[] data)
  {
    for (int i = 0; i < data.length; i++)
      addData(data[i]);
  }

  /**
   * Removes the child's data; returns it, or null when it is not a child's.
   */
  public Object removeData(Object data)
  {
    int index = m_data.indexOf(data);
    return (index < 0) ? null : removeDataAt(index);
  }

  /**
   * Removes the child's data at the index, and its node; returns the data.
   */
  public Object removeDataAt(int index)
  {
    Object data = m_data.elementAt(index);
    m_data.removeElementAt(index);
    fireDataSourceEvent(2002, index, 1);
    return data;
  }

  /**
   * Sets the source up for its tree (a subclass made without one calls it once it is given):
   * the data of the children is read when it is first asked for.
   */
  protected void init()
  {
    m_data.removeAllElements();
    m_populated = false;
  }

  /**
   * Drops the data of the children; it is read again when next asked for.
   */
  public void clearData()
  {
    int count = m_data.size();
    internal_clearData();
    m_populated = false;
    if (count > 0)
      fireDataSourceEvent(2002, 0, count);
  }

  /**
   * Reads the data of the children again and has the tree make their nodes again.
   */
  public void refreshData()
  {
    int count = m_data.size();
    m_populated = false;
    initData();
    if (count > 0)
      fireDataSourceEvent(2002, 0, count);
    int added = getItemCount();
    if (added > 0)
      fireDataSourceEvent(2001, 0, added);
  }

  public int getItemCount()
  {
    initData();
    return internal_getItemCount();
  }

  public Object getData(int index)
  {
    initData();
    return internal_getData(index);
  }

  public void setData(int index, Object data)
  {
    internal_setData(index, data);
  }

  protected int internal_getItemCount()
  {
    return m_data.size();
  }

  protected Object internal_getData(int index)
  {
    return m_data.elementAt(index);
  }

  protected void internal_setData(int index, Object data)
  {
    m_data.setElementAt(data, index);
  }

  protected void internal_clearData()
  {
    m_data.removeAllElements();
  }

  protected void internal_refreshData()
  {
    m_data.removeAllElements();
  }

  private void sortData()
  {
    Object[] items = new Object[m_data.size()];
    m_data.copyInto(items);
    java.util.Arrays.sort(items, new java.util.Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        return m_sortComparator.compare(o1, o2);
      }
    });
    m_data.removeAllElements();
    for (int i = 0; i < items.length; i++)
      m_data.addElement(items[i]);
  }

  // -------------------------------------------------------------------------
  // the nodes
  // -------------------------------------------------------------------------

  /**
   * Makes the node of the child at the index.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    return internal_createItem(parent, index);
  }

  /**
   * Makes the node of the child at the index from its data: a parent node with the data
   * source and proxy its type is registered with, or a child node when it has no data source.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    Object data = getData(index);
    if (!(data instanceof TreeItemData))
      return new TreeChildNode(null, (m_node == null) ? null : m_node.getType());
    TreeItemData itemData = (TreeItemData)data;
    ClientRuntime rt = getClientRuntime();
    NodeInfo info = Registration.getInstance(rt).getNodeInfo(itemData.type);
    TreeProxy proxy = null;
    TreeDataSource childSource = null;
    if (info != null)
    {
      if (info.proxyClassName != null)
        proxy = (TreeProxy)createInstance(info.proxyClassName);
      if (info.datasourceClassName != null)
        childSource = (TreeDataSource)createInstance(info.datasourceClassName);
    }
    return createItemFromInfo(childSource, proxy, itemData);
  }

  /**
   * Makes the node of the child's data with the data source and proxy of its type: a child
   * node when it has no data source, else a parent node.
   */
  protected DTreeItem createItemFromInfo(TreeDataSource dataSource, TreeProxy proxy,
                                         TreeItemData itemData)
  {
    if (dataSource == null)
      return new TreeChildNode(proxy, itemData.type);
    return new TreeParentNode(dataSource, proxy, itemData);
  }

  /**
   * Makes an object of the class, giving it the tree when it takes one (through setTree when its
   * tree constructor fails, as the directory's does outside its own application); null when it
   * can't be made.
   */
  protected Object createInstance(String className)
  {
    try
    {
      Class c = Class.forName(className);
      try
      {
        Constructor ctor = c.getConstructor(new Class[] { DataDrivenTree.class });
        return ctor.newInstance(new Object[] { m_tree });
      }
      catch (NoSuchMethodException | InvocationTargetException e)
      {
        Object o = c.getDeclaredConstructor().newInstance();
        if (o instanceof TreeDataSource)
          ((TreeDataSource)o).setTree(m_tree);
        else if (o instanceof TreeProxy)
          ((TreeProxy)o).setTree(m_tree);
        return o;
      }
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Compares the data of the children by label, in the order of the locale.
   */
  public static class ItemComparator implements Comparator
  {
    private boolean m_ignoreCase = false;
    private Collator m_collator = Collator.getInstance();

    public void setIgnoreCase(boolean ignoreCase)
    {
      m_ignoreCase = ignoreCase;
    }

    public int compare(Object o1, Object o2)
    {
      String s1 = (o1 == null) ? "" : o1.toString();
      String s2 = (o2 == null) ? "" : o2.toString();
      if (m_ignoreCase)
      {
        s1 = s1.toLowerCase();
        s2 = s2.toLowerCase();
      }
      return m_collator.compare(s1, s2);
    }
  }
}
