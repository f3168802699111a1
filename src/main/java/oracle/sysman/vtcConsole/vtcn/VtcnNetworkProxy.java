package oracle.sysman.vtcConsole.vtcn;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

/**
 * Proxy of the network root and of its service containers: selection goes through the tree
 * proxy; the containers offer no right-click commands of their own, subclasses add theirs.
 */
public class VtcnNetworkProxy extends TreeProxy implements PopupMenuSource
{
  public VtcnNetworkProxy(DataDrivenTree tree_u)
  {
    super(tree_u);
  }

  /**
   * Returns null: a container has no commands of its own.
   */
  public Vector getRMenuCommandItems(TreeItem node_u)
  {
    return null;
  }
}
