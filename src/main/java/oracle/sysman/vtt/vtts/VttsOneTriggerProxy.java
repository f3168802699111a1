/*
 * Tree-node proxy for a single trigger. It reports object id 15 and the VtosTrigger class name to
 * the base admin-proxy class, and getVtoObject constructs a VtosTrigger from the node name,
 * session and server.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosTrigger;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneTriggerProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");

  public VttsOneTriggerProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected int getVxxObjectId() {
    return 15;
  }

  protected String getVtoObjectType() {
    // This must name the class that getVtoObject instantiates.
    return "oracle.sysman.vto.vtos.VtosTrigger";
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession vdbSession, VboDBServer dbServer)
  {
    // A creation failure is written to the trace and yields null rather than an exception, so
    // callers see a null object.
    VtoObject vtoObject = null;
    try {
      vtoObject = new VtosTrigger(name, vdbSession, 0, dbServer);
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      vtoObject = null;
    }
    return vtoObject;
  }
}
