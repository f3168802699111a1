/*
 * Supplies the tree-item proxy for an enterprise role node, following the same pattern as the
 * domain proxy. It fetches the shared EsmaSecurityResource from the default ClientRuntime and
 * sends client lookups, visibility checks and deletion to it. A detail request stores the tree
 * item's ID as the client name, loads that existing client and wraps it in an EsmtErGuiObject. It
 * then records the domain and role DNs in the resource's selection list. The parameterless
 * getClientForExisting, and the context setter built on it, throw until that name has been stored.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErItemProxy;

public class EnterpriseRoleProxy extends EsmtErItemProxy
{
  /**
   * Filled by initializeResource, which only the no-argument and four-argument constructors call.
   */
  private EsmaSecurityResource m_res = null;
  /**
   * Does not call initializeResource, so m_res stays null for a proxy made this way and the named
   * client getters return null.
   */
  public EnterpriseRoleProxy(DataDrivenTree a_adapter)
  {
    super(a_adapter);
  }

  public EnterpriseRoleProxy()
  {
    super();
    initializeResource();
  }

  public EnterpriseRoleProxy(DataDrivenTree a_adapter, String a_edomainDN, String a_eroleDN, String a_contextDN)
  {
    super(a_adapter, a_edomainDN, a_eroleDN, a_contextDN);
    initializeResource();
  }

  private void initializeResource()
  {
    debug("initializeResource: enter..");
    Object object = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
    if (object instanceof EsmaSecurityResource)
    {
      m_res = (EsmaSecurityResource)object;
      debug("initializeResource: ok..");
    }
    else
    {
      debug("initializeResource: failed!");
    }
  }

  /**
   * Stores the tree item's ID first because the parameterless getClientForExisting reads it; co
   * may be null if the resource is missing.
   */
  protected GuiObject getDetailGuiObject(TreeItem a_ti) throws Exception
  {
    GuiObject object = null;
    debug("getDetailGuiObject: enter..");
    m_clientName = a_ti.getID();
    debug("getDetailGuiObject: client " + m_clientName);
    debug("getDetailGuiObject: get an existing client " + m_clientName);
    ClientObject co = getClientForExisting();
    object = new EsmtErGuiObject(co, m_res, a_ti);
    if (object != null && object instanceof EsmtErGuiObject)
    {
      debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
      // Passes both the domain DN and the role DN to the resource's selection list, whereas the
      // domain proxy passes only the domain DN.
      setSelectedObjectDNList(m_res, m_edomainDN, m_eroleDN);
    }
    else
    {
      throw new Exception("getGetailGuiObject: failed");
    }
    return object;

  }

  /**
   * Yields true only for a TreeDetailAppComponent whose detail panel the resource accepts; a null
   * or other app component gives false. This path calls m_res without a null check, so it needs
   * the resource.
   */
  protected boolean testShowGuiObject(EsmaRootGuiObject a_object)
  {
    boolean shown = false;
    Object appComp = null;
    TreeDetailPanel treeDetail = null;
    // the resource decides whether the object is shown in the tree detail
    appComp = getTree().getAppComponent();
    debug("testShowGuiObject: " + appComp);
    if (appComp == null)
    {
      debug("testShowGuiObject: no base tree detail!");
    }
    else
    {
      if (appComp instanceof TreeDetailAppComponent)
      {
        debug("testShowGuiObject: got the base detail..");
        treeDetail = ((TreeDetailAppComponent)appComp).getTreeDetail();
        shown = m_res.testShowGuiObject(a_object, treeDetail);
      }
      else
      {
        debug("testShowGuiObject: unknown tree detail type!");
      }
    }
    return shown;
  }

  protected Object getDirectoryDetailObject(TreeItem a_ti)
  {
    return null;
  }

  /**
   * Requests a client with the flag set to true; a missing resource yields null, not an exception.
   */
  protected ClientObject getClientForCreate(String a_name) throws Exception
  {
    ClientObject co = null;
    if (m_res != null)
    {
      co = m_res.getClientForCreate(true, a_name);
    }
    else
    {
      debug("getClientForCreate: no Resource!");
    }
    return co;
  }

  protected ClientObject getClientForExisting(String a_name) throws Exception
  {
    ClientObject co = null;
    debug("getClientForExisting: enter " + a_name);
    if (m_res != null)
    {
      co = m_res.getClientForExisting(a_name);
    }
    else
    {
      debug("getClientForExisting: no Resource!");
    }
    return co;
  }

  /**
   * Resolves m_clientName, which getDetailGuiObject sets; with no name yet it throws rather than
   * returning null.
   */
  protected ClientObject getClientForExisting() throws Exception
  {
    ClientObject co = null;
    debug("getClientForExisting: enter..");
    if (m_clientName != null)
    {
      debug("getClientForExisting: " + m_clientName);
      co = getClientForExisting(m_clientName);
    }
    else
    {
      throw new Exception("getClientForExisting: unknown!");
    }
    return co;
  }

  /**
   * The stored client must be an EsmcEdClient or the cast fails; a null client from a missing
   * resource fails on the next call.
   */
  protected void setClientSelectedOracleContext(String a_context) throws Exception
  {
    EsmcEdClient gc = (EsmcEdClient)getClientForExisting();
    gc.setSelectedAdministrationContext(a_context);
  }

  /**
   * Relies on m_res being set; a false result from the resource's delete triggers its error
   * message for the DELETE operation.
   */
  protected void delete()
  {
    if (!m_res.delete())
      m_res.showOperationErrorMessage("DELETE");
  }

  protected boolean standAlone()
  {
    return false;
  }

  /**
   * Set from the tree item's ID in getDetailGuiObject; null before the first detail request.
   */
  private String m_clientName = null;
}
