package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The proxy of the directory's node, the top of the enterprise security tree: it has no Oracle
 * context of its own; selecting it makes it the tool's current node.
 */
public class EsmaRootProxy extends EsmoTreeProxy
{
  public EsmaRootProxy()
  {
    super();
  }

  public EsmaRootProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * The directory node has no administrative context.
   */
  protected String getSelectedOracleContext()
  {
    return null;
  }

  protected void setClientSelectedOracleContext(String context) throws Exception
  {
    ((EsmcEdClient)getAppComponent().getClientForExisting()).setSelectedAdministrationContext(context);
  }

  /**
   * Clears the actions of the tool's client; in a console, whose application is not the tool, the
   * node's pages and dialogs clear those of its client.
   */
  protected void clearClientActions() throws Exception
  {
    Object app = getTree().getAppComponent();
    if (app instanceof EsmoAppComponent)
      ((EsmcEdClient)((EsmoAppComponent)app).getClientForCreate()).clearActions();
  }

  protected void onTreeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
  {
    Object app = getTree().getAppComponent();
    if (app instanceof EsmaSecurityComponent)
      ((EsmaSecurityComponent)app).setCurrentSelectedNode(item);
  }

  public void debug(String msg)
  {
    AdminTRACE.out("EsmaRootProxy: " + msg);
  }
}
