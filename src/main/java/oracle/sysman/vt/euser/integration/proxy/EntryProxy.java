/*
 * Supplies the proxy for directory entry nodes. On construction it looks up the shared
 * EsmaSecurityResource and keeps the client name it was given. When a tree item's detail is
 * requested, it fetches that existing client and derives the base DN from the item's ID with
 * getBaseDN. It then wraps both in an EsmaContextGuiObject. Tree selection changes are handled
 * here by refreshing the selection, with any exception printed and swallowed. Debug output goes
 * through an overridden debug method that adds a class-name prefix.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaEntriesDataSource;
import oracle.sysman.vt.euser.esm.Esma.EsmaEntryProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EntryProxy extends EsmaEntryProxy
{
  /**
   * Leaves m_clientName null, so getDetailGuiObject and the parameterless getClientForExisting
   * throw for a proxy built this way.
   */
  public EntryProxy()
  {
    super();
    initializeResource();
  }

  public EntryProxy(EsmaEntriesDataSource a_entriesDS, DataDrivenTree a_adapter, EsmtDNDataSource a_dnDS, String a_clientName, boolean a_showHidden)
  {
    super(a_entriesDS, a_adapter, a_dnDS, a_showHidden);
    // Assigned after the superclass constructor and field initializers, so superclass code run
    // during construction sees a null name.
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

  /**
   * Uses the client name set in the constructor rather than the tree item's ID; only the base DN
   * comes from the item.
   */
  protected GuiObject getDetailGuiObject(TreeItem a_ti) throws Exception
  {
    GuiObject object = null;
    debug("getDetailGuiObject: enter..");
    debug("getDetailGuiObject: client " + m_clientName);
    debug("getDetailGuiObject: get an existing client " + m_clientName);
    ClientObject co = getClientForExisting();
    // Overwritten on every call, so m_baseDN holds the DN derived from the most recently requested
    // item.
    m_baseDN = getBaseDN(a_ti.getID());
    object = new EsmaContextGuiObject(co, m_res, a_ti, m_baseDN);
    if (object != null && object instanceof EsmaContextGuiObject)
    {
      debug("getDetailGuiObject: returning new EsmaContextGuiObject..");
    }
    else
    {
      throw new Exception("getGetailGuiObject: failed");
    }
    return object;

  }

  protected boolean handleTreeEvent()
  {
    return true;
  }

  /**
   * Refreshes the selection for the new item; exceptions are printed and not rethrown, so a failed
   * refresh returns quietly.
   */
  public void onTreeSelectionChanged(DTreeSelectionEvent event, TreeItem treeItem)
  {
    try
    {
      refreshSelection(treeItem, true, null);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

  }

  /**
   * Yields true only for a TreeDetailAppComponent whose detail panel the resource accepts; a null
   * or other app component gives false. m_res is used without a null check here.
   */
  protected boolean testShowGuiObject(EsmaContextGuiObject a_object)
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
   * Requests a client with the flag set to true; returns null if no resource was found.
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
   * Resolves the constructor's client name; throws when it is null.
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


  protected boolean standAlone()
  {
    return false;
  }

  /**
   * Prefixes each message with the class name before passing it to AdminTRACE; it reads no field,
   * so it works from initializeResource during construction.
   */
  public void debug(String a_msg)
  {
    AdminTRACE.out("EntryProxy: " + a_msg);
  }

  private String m_clientName = null;
  private String m_baseDN = null;
  /**
   * Set by initializeResource; null if the runtime held no EsmaSecurityResource under the key.
   */
  private EsmaSecurityResource m_res = null;

}
