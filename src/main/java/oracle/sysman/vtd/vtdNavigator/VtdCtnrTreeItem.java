/*
 * Defines a tree item that always reports itself as expandable. Every constructor ends in the
 * five-argument form, which passes the label, the collapsed and expanded images, the proxy and the
 * type string to VtdTreeItem, with null as the last argument. The shorter forms fill in the
 * default images, s_defaultProxy and TREE_ITEM_TYPE.
 */
package oracle.sysman.vtd.vtdNavigator;

import java.awt.Image;

import oracle.sysman.vtm.vtmResources.VtmImages;

public class VtdCtnrTreeItem extends VtdTreeItem
{
  public static final String TREE_ITEM_TYPE = "VtdCtnrTreeItem";

  public VtdCtnrTreeItem(String label, Image collapsedImage,
                              Image expandedImage, VtdTreeProxy proxy,
                              String treeItemType)
  {
    super(label, collapsedImage, expandedImage, proxy, treeItemType, null);
  }
  public VtdCtnrTreeItem(String label, VtdTreeProxy proxy,
                              String treeItemType)
  {
    this(label, VtmImages.getImage("1002"),
         VtmImages.getImage("1003"), proxy,
         treeItemType);
  }
  public VtdCtnrTreeItem(String label, String treeItemType)
  {
    this(label, s_defaultProxy, treeItemType);
  }
  public VtdCtnrTreeItem(String label, VtdTreeProxy proxy)
  {
    this(label, proxy, TREE_ITEM_TYPE);
  }
  public VtdCtnrTreeItem(String label)
  {
    this(label, s_defaultProxy, TREE_ITEM_TYPE);
  }
  /**
   * Returns true whatever children the item currently holds.
   */
  public boolean isExpandable()
  {
    return true;
  }
}
