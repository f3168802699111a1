package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * PopupMenuSource - a proxy that gives the right mouse menu of its tree nodes.
 */
public interface PopupMenuSource
{
  /**
   * Returns the command items of the right mouse menu of the item: menu items and
   * separators.
   */
  public Vector getRMenuCommandItems(TreeItem item);
}
