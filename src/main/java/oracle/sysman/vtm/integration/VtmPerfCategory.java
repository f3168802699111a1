/*
 * Defines the Performance Manager category for the data-driven tree. It supplies a label and an
 * icon from the Vtm resource bundles plus a fixed type string, and createDTreeItem builds a parent
 * node that pairs a VtmInstanceDataSource with a VtmTreeProxy.
 */
package oracle.sysman.vtm.integration;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Category for Performance Manager
 */
public class VtmPerfCategory extends VthAbstractCategory
{
  public String getLabel()
  {
    return VtmMessage.getMessage("7127");
  }

  public Image getIcon()
  {
    return imgBundle.getImage("1081");
  }

  public String getType()
  {
    return "oracle_sysman_performance";
  }

  public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session)
  {
    // The node is tagged with getType(), the same type string VtmTreeProxy tests when it builds
    // the performance panel.
    return new TreeParentNode(new VtmInstanceDataSource(tree), 
                              new VtmTreeProxy(tree), 
                              getType());
  }

  // convenient way to access the Vtm image bundle
  static ImageBundle imgBundle = ImageBundle.getImageBundle("Vtm");
}
