/*
 * Supplies the proxy for the root context node, built on a tree data source and given its client
 * name at construction. It looks up the shared EsmaSecurityResource once and routes named client
 * lookups through it, returning null if the resource is absent. The parameterless getter resolves
 * the stored name through that named lookup. The proxy offers no detail object. It exposes context
 * selection and action clearing on the client, and both of these need an EsmcEdClient.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootContextProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;

public class RootContextProxy extends EsmaRootContextProxy
{

  private EsmaSecurityResource m_res = null;
  public RootContextProxy(DataDrivenTree a_adapter, EsmoTreeDataSource a_treeDS, String a_clientName)
  {
    // The client name and resource are set only after this superclass constructor returns, so
    // superclass code run during construction sees both as null.
    super(a_adapter, a_treeDS);
    m_clientName = a_clientName;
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

  protected GuiObject getDetailGuiObject(TreeItem a_ti) throws Exception
  {
    return null;
  }

  /**
   * Requests a client with the flag set to true; returns null if the resource lookup failed.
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
   * Resolves the client name given to the constructor; a null name makes this throw rather than
   * return null.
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
   * A null client from a missing resource fails on the call, and a client of another type fails
   * the cast.
   */
  protected void setClientSelectedOracleContext(String a_context) throws Exception
  {
    EsmcEdClient gc = (EsmcEdClient)getClientForExisting();
    gc.setSelectedAdministrationContext(a_context);
  }
  /**
   * Clears pending actions on the named client; needs a non-null name, a present resource and an
   * EsmcEdClient.
   */
  protected void clearClientActions() throws Exception
  {
    EsmcEdClient gc = (EsmcEdClient)getClientForExisting();
    gc.clearActions();
  }

  protected boolean standAlone()
  {
    return false;
  }
  private String m_clientName = null;
}
