/*
 * Tree proxy that turns a queue-admin node into a VtosQueueAdmin object. The object is given the
 * preference registry, which is taken from the tree's client runtime when there is one. If the
 * object cannot be created, the message is traced and no object is returned.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQueueAdmin;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsQueueAdminProxy extends VttAdminObjectProxy 
                                 implements PopupMenuSource
{

  /**
   * Stays null when the tree has no client runtime; in that case null is handed to VtosQueueAdmin.
   */
  private VtaPrefRegistry m_prefRegistry = null;

  public VttsQueueAdminProxy(DataDrivenTree ddt)
  {
    super(ddt);
    m_bShowOnlyForRealSession = false;
    ClientRuntime rt = ddt.getClientRuntime();
    if (rt != null)
    {
      // The resource is looked up by key and cast to VtaPrefRegistry.
      m_prefRegistry = (VtaPrefRegistry) rt.getResource("EMSDK_PREF_RGSTRY_RSC");
    }
  }

  protected String getVtoObjectType()
  {
    // Fully qualified name of the class that getVtoObject instantiates.
    return "oracle.sysman.vto.vtos.VtosQueueAdmin";
  }

  protected VtoObject getVtoObject(String name,
                                    VdbIDLSession session, VboDBServer dbserver)
  {
    VtoObject obj = null;

    try
    {
      obj = new VtosQueueAdmin(name, session, 0, dbserver, m_prefRegistry);
    }
    catch (VtoCreationFailureException e)
    {
      // A creation failure is traced, not rethrown, so the caller receives null.
      VxxtTRACE.out(e.getMessage(), 15);
      return null;
    }

    return obj;

  }

}
