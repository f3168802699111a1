package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.bali.share.sort.Comparator;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * TargetsDataSource - the targets under a node of the console's navigator: for each target type
 * registered under the type of the node, the targets of the type the management server knows
 * (those on the node, when the node is a node target). Each target is a child whose data source
 * and proxy are those its type is registered with.
 */
public class TargetsDataSource extends TreeDataSource
{
  private static final String NODE_TYPE = "oracle_sysman_node";

  private Comparator m_comparator = null;

  public TargetsDataSource()
  {
  }

  public TargetsDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Sorts the targets with the comparator instead of by label.
   */
  public void setComparator(Comparator comparator)
  {
    m_comparator = comparator;
    setSorted(comparator == null);
  }

  private ClientRuntime getRuntime()
  {
    DataDrivenTree tree = getTree();
    return (tree != null && tree.getClientRuntime() != null) ? tree.getClientRuntime()
                                                             : ClientRuntime.getDefault();
  }

  /**
   * Returns the target types registered under the type of the node.
   */
  private NodeInfo[] getTargetNodeInfos()
  {
    TreeItem node = getNode();
    if (node == null || node.getType() == null)
      return new NodeInfo[0];
    NodeInfo[] infos = Registration.getInstance(getRuntime()).getChildNodeInfos(node.getType());
    int count = 0;
    for (int i = 0; i < infos.length; i++)
    {
      if (!(infos[i] instanceof StaticNodeInfo))
        infos[count++] = infos[i];
    }
    NodeInfo[] result = new NodeInfo[count];
    System.arraycopy(infos, 0, result, 0, count);
    return result;
  }

  /**
   * Tells whether one of the types is among the target types of the source.
   */
  public boolean hasChildren(String[] types)
  {
    NodeInfo[] infos = getTargetNodeInfos();
    for (int i = 0; i < infos.length; i++)
    {
      for (int t = 0; types != null && t < types.length; t++)
      {
        if (infos[i].type.equals(types[t]))
          return true;
      }
    }
    return false;
  }

  /**
   * Reads the targets of the target types of the source.
   */
  protected void populateData()
  {
    TargetManager manager = TargetManager.getInstance(getRuntime());
    NodeInfo[] infos = getTargetNodeInfos();
    if (manager == null || infos.length == 0)
      return;
    TreeItem node = getNode();
    Target location = NODE_TYPE.equals(node.getType()) ? new Target(node.getID(), NODE_TYPE) : null;
    for (int i = 0; i < infos.length; i++)
    {
      Target[] targets;
      try
      {
        targets = manager.getTargets(infos[i].type, location, false);
      }
      catch (InternalException e)
      {
        VxxtTRACE.out(e);
        continue;
      }
      for (int t = 0; t < targets.length; t++)
      {
        if (isDisplayPolicySatisfied(internal_getItemCount(), infos[i]))
          addData(new TreeItemData(targets[t].name, targets[t].type, targets[t].name, null));
      }
    }
    if (m_comparator != null)
      sortData();
  }

  private void sortData()
  {
    Object[] items = new Object[internal_getItemCount()];
    for (int i = 0; i < items.length; i++)
      items[i] = internal_getData(i);
    java.util.Arrays.sort(items, new java.util.Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        return m_comparator.compare(o1, o2);
      }
    });
    for (int i = 0; i < items.length; i++)
      internal_setData(i, items[i]);
  }

  /**
   * Tells whether the target that would be the child at the index is shown; every target is.
   */
  protected boolean isDisplayPolicySatisfied(int index, NodeInfo nodeInfo)
  {
    return true;
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    TreeItemData data = (TreeItemData)getData(index);
    NodeInfo info = Registration.getInstance(getRuntime()).getNodeInfo(data.type);
    TreeProxy proxy = null;
    TreeDataSource source = null;
    if (info != null)
    {
      if (info.proxyClassName != null)
        proxy = (TreeProxy)createInstance(info.proxyClassName);
      if (info.datasourceClassName != null)
        source = (TreeDataSource)createInstance(info.datasourceClassName);
    }
    return createItemFromInfo(source, proxy, data);
  }

  /**
   * Makes the node of the target: a parent node with the data source of its type, else a child
   * node.
   */
  protected DTreeItem createItemFromInfo(TreeDataSource dataSource, TreeProxy proxy, TreeItemData itemData)
  {
    if (dataSource != null)
      return new TreeParentNode(dataSource, proxy, itemData);
    TreeChildNode node = new TreeChildNode(proxy, itemData.type);
    node.setID(itemData.id);
    return node;
  }

  /**
   * Removes the child at the index and returns its data.
   */
  public Object removeDataAt(int index)
  {
    Object removed = getData(index);
    Object[] items = new Object[internal_getItemCount()];
    for (int i = 0; i < items.length; i++)
      items[i] = internal_getData(i);
    internal_clearData();
    for (int i = 0; i < items.length; i++)
    {
      if (i != index)
        addData(items[i]);
    }
    fireDataSourceEvent(2002, index, 1);
    return removed;
  }

  /**
   * Removes the child of the data and returns it (null when the source does not hold it).
   */
  public Object removeData(Object data)
  {
    for (int i = 0; i < getItemCount(); i++)
    {
      if (getData(i) == data)
        return removeDataAt(i);
    }
    return null;
  }
}
