/*
 * Supplies the detail view for its tree node by reconfiguring the navigator tree's shared HTML
 * panel with help, quick-tour and feature pages and returning that panel.
 */
package oracle.sysman.prv.prvtt.prvtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/*---------------------------------------------------------------------------------
   NAME
    PrvttiInstsUnderNodesProxy.java

   PURPOSE
     Proxy whose detail view is the HTML help panel of the navigator tree
---------------------------------------------------------------------------------*/

public class PrvttiInstsUnderNodesProxy extends TreeProxy
{
  /*==================== Instance Constructors ==================*/


  public PrvttiInstsUnderNodesProxy(DataDrivenTree tree)
  {
    super(tree);
  }
  
  public PrvttiInstsUnderNodesProxy()
  {
    super();
  }

  /*=========================== Methods ============================*/
  protected Object getDetailObject(TreeItem itm)
  {

    Object o = null;
    ClientRuntime runtime = ClientRuntime.getDefault();
    // The tree comes from the client runtime resource rather than from the item, so the selected
    // item does not affect the result, and the resource must be registered before this runs.
    VtaEmTree emTree = (VtaEmTree) runtime.getResource("EMSDK_NAV_TREE_RSC");
    VtaHtmlPanel helpContext = emTree.getHtmlPanel();
    helpContext.setHtmlResource("oracle.sysman.help.VtcHelpID",
                "detailpanels{0}/dv_opsinsts.htm");
    helpContext.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
    helpContext.setFeatureResource("/oracle/sysman/qtour/console{0}/wht3_01.htm");
    // Clears any help topic so only the resources set above describe the panel. Because the panel
    // is shared, each call overwrites its earlier settings.
    helpContext.setHelpTopic(null,null);
    o = helpContext;
    return o;
    
  }

}
