package oracle.sysman.vtt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtx.VtxImageCanvas;

/**
 * Proxy of a node that has no property sheet (a privilege, for one): selecting it shows an image
 * with a banner text in the detail panel.
 */
public class VttImageProxy extends VttAdminObjectProxy
{
  public VttImageProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Returns the image shown for the node, or null.
   */
  protected Image getDetailPanelImage()
  {
    return null;
  }

  /**
   * Returns the text shown above the image: the node's label.
   */
  protected String getDetailPanelBannerText(TreeItem item)
  {
    return item.getLabel();
  }

  /**
   * Returns the panel shown for the item: its banner text over its image.
   */
  protected Object getDetailObject(TreeItem item)
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new BorderLayout());
    String banner = getDetailPanelBannerText(item);
    if (banner != null)
      panel.add(new LWLabel(banner), BorderLayout.NORTH);
    Image image = getDetailPanelImage();
    if (image != null)
      panel.add(new VtxImageCanvas(image), BorderLayout.CENTER);
    return panel;
  }

  /**
   * Shows the detail object of the node.
   */
  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
  {
    VTADbComponent comp = getDbComponent();
    Object detail = getDetailObject(item);
    if (comp != null && detail instanceof Component)
      comp.showClientPanel((Component)detail);
  }
}
