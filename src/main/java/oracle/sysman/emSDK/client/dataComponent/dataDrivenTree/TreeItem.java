package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeItem;

/**
 * TreeItem - a node of a data driven tree: an object of a type and identifier, shown by its
 * proxy.
 */
public interface TreeItem extends DTreeItem
{
  public String getID();

  public String getType();

  public String getLabel();

  /**
   * Returns the proxy that gives the menus, selection and details of the node, or null.
   */
  public TreeProxy getProxy();

  /**
   * Returns the identifiers of the nodes above the node, from the root down, joined by "/".
   */
  public String getContext();
}
