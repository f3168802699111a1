package oracle.sysman.via;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Proxy for a single Concurrent Manager node: its detail is the property sheet of the
 * Concurrent Manager.
 */
public class ViaOneCManagerProxy extends TreeProxy
{
  public ViaOneCManagerProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected Object getDetailObject(TreeItem item)
  {
    ImageLoader loader =
      (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
    return new ViaCMPropertySheet(loader, item);
  }
}
///-EOF-------------------< ViaOneCManagerProxy.java >----------------------------
