/*
 * Supplies the tree-item proxy for a domain node. It looks up the shared EsmaSecurityResource from
 * the default ClientRuntime at construction, then routes client lookup, detail-object creation,
 * visibility checks, role creation and deletion through that resource. A detail request first
 * stores the tree item's ID as the client name. It then fetches the existing client by that name
 * and wraps it in an EsmtEdGuiObject. The parameterless getClientForExisting, and the context
 * setter built on it, depend on that stored name, so they throw until getDetailGuiObject has run.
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
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdItemProxy;

public class DomainProxy extends EsmtEdItemProxy
{
  /**
   * Set only by initializeResource, which every constructor calls. It is still null while the
   * superclass constructor runs.
   */
  private EsmaSecurityResource m_res = null;
  public DomainProxy(DataDrivenTree a_adapter)
  {
    super(a_adapter);
    initializeResource();
  }

  public DomainProxy()
  {
    super();
    initializeResource();
  }

  public DomainProxy(DataDrivenTree a_adapter, int a_root, String a_contextDn, String a_dn)
  {
    super(a_adapter, a_root, a_contextDn, a_dn);
    initializeResource();
  }

  /**
   * Looks up the runtime resource under a fixed key and keeps it only if it is an
   * EsmaSecurityResource. A null or any other object is only logged and leaves m_res null, so
   * later methods must cope with a missing resource.
   */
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
   * The tree item's ID is recorded as the client name before anything else, because the
   * parameterless getClientForExisting reads it. For an item with ID X, the client comes from
   * m_res.getClientForExisting(X).
   */
  protected GuiObject getDetailGuiObject(TreeItem a_ti) throws Exception
  {
    GuiObject object = null;
    debug("getDetailGuiObject: enter..");
    m_clientName = a_ti.getID();
    debug("getDetailGuiObject: client " + m_clientName);
    debug("getDetailGuiObject: get an existing client " + m_clientName);
    // co is null when the resource lookup failed, and that null is passed into the new gui object
    // unchanged.
    ClientObject co = getClientForExisting();
    object = new EsmtEdGuiObject(co, m_res, a_ti, m_contextDN);
    if (object != null && object instanceof EsmtEdGuiObject)
    {
      debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
      // Pushes the domain DN into the resource's selected-object list and records the selected
      // node; both calls go to m_res, so they need the resource to be set.
      setSelectedObjectDNList(m_res, m_edomainDN);
      debug("getDetailGuiObject: set node [" + a_ti.getType() + "]");
      m_res.setCurrentSelectedNode(a_ti);
    }
    else
    {
      throw new Exception("getGetailGuiObject: failed");
    }
    return object;

  }
  /**
   * Yields true only when the tree's app component is a TreeDetailAppComponent, the resource is
   * present and the resource accepts the object for that detail panel. A null app component,
   * another component type or a missing resource all give false without throwing.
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
        shown = m_res != null && m_res.testShowGuiObject(a_object, treeDetail);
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
   * Asks the resource for a client with the flag set to true; with no resource it returns null
   * rather than throwing.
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
   * Resolves the client named by m_clientName, which in this class only getDetailGuiObject sets;
   * before that call the name is null and this throws instead of returning null.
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
   * The client must be an EsmcEdClient or the cast throws ClassCastException; a null client from a
   * missing resource fails on the next call.
   */
  protected void setClientSelectedOracleContext(String a_context) throws Exception
  {
    EsmcEdClient gc = (EsmcEdClient)getClientForExisting();
    gc.setSelectedAdministrationContext(a_context);
  }

  /**
   * Delegates straight to the resource with no null check, so m_res must be set.
   */
  protected void create_role(String a_commonName, String a_description)
  {
    m_res.create_role(a_commonName, a_description);
  }

  /**
   * The error message for the DELETE operation appears only when the resource reports that its
   * delete returned false.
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
   * Client name for the parameterless getClientForExisting; null until getDetailGuiObject copies a
   * tree item's ID into it.
   */
  private String m_clientName = null;
}
