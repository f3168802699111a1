package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * TargetsDataSource - the children of a folder of the navigator: for each service type
 * registered under the folder's type, the targets of that type the management server knows
 * (on the node the folder stands under, when it stands under one); the other registered node
 * types as themselves.
 */
public class TargetsDataSource extends TreeDataSource
{
  public TargetsDataSource()
  {
  }

  public TargetsDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Adds the targets of a service type, else the node type itself.
   */
  protected void addNodeInfoData(NodeInfo info)
  {
    if (!(info instanceof ServiceNodeInfo))
    {
      super.addNodeInfoData(info);
      return;
    }
    Target[] targets;
    try
    {
      targets = TargetManager.getInstance(getClientRuntime()).getTargets(info.type, getLocation(),
                                                                         false);
    }
    catch (InternalException e)
    {
      VxxtTRACE.out(e);
      return;
    }
    DisplayDriver driver = getDisplayDriver(info);
    for (int i = 0; i < targets.length; i++)
    {
      String label = targets[i].name;
      Image icon = null;
      if (driver != null)
      {
        String l = driver.getLabel(info.type, targets[i].name);
        if (l != null && l.length() > 0)
          label = l;
        icon = driver.getIcon(info.type, targets[i].name, 0);
      }
      addData(new TreeItemData(info.type, targets[i].name, label, icon));
    }
  }

  /**
   * Returns the node the folder stands under (the nearest node above it of the node type of
   * the management server's targets), or null when it stands under none.
   */
  protected Target getLocation()
  {
    for (DTreeItem p = getNode(); p != null; p = p.getParent())
    {
      if (p instanceof TreeItem && "oracle_sysman_node".equals(((TreeItem)p).getType()))
        return new Target(((TreeItem)p).getID(), "oracle_sysman_node");
    }
    return null;
  }

  /**
   * Tells whether the folder has children, given the target types that have targets: whether
   * one of the service types registered under it (none when none is) is among them.
   */
  public boolean hasChildren(String[] typesWithTargets)
  {
    if (getNode() == null || typesWithTargets == null)
      return false;
    String[] types = Registration.getInstance(getClientRuntime()).getChildNodeTypes(getNode().getType());
    for (int i = 0; types != null && i < types.length; i++)
    {
      for (int j = 0; j < typesWithTargets.length; j++)
      {
        if (types[i].equals(typesWithTargets[j]))
          return true;
      }
    }
    return false;
  }
}
