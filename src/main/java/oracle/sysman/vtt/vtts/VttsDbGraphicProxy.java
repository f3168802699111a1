package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;

/**
 * Proxy of the database nodes of the schema manager: the node shows the image it is set, and
 * selecting it shows the banner of its database in the detail panel.
 */
public class VttsDbGraphicProxy extends VTADbGraphicProxy implements TreeNodeSelectionListener
{
  public VttsDbGraphicProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item)
  {
  }

  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
  {
    Object comp = getTree().getAppComponent();
    if (comp instanceof VTADbComponent)
      ((VTADbComponent)comp).displayDbBanner();
  }
}
