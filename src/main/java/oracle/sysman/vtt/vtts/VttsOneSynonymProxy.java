/*
 * Tree-node proxy for a single synonym. It gives the base admin-proxy class the object id 12 and
 * the VtosSynonym class name, and getVtoObject builds a VtosSynonym from the node name, session
 * and server.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosSynonym;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneSynonymProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{
  public VttsOneSynonymProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");

  protected int getVxxObjectId() {
    return 12;
  }

  protected String getVtoObjectType() {
    // This must name the same class that getVtoObject instantiates, so the reported type and the
    // created object agree.
    return "oracle.sysman.vto.vtos.VtosSynonym";
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession vdbSession, VboDBServer dbServer)
  {
    // When VtosSynonym construction fails, the message is traced and null is returned, so no
    // exception reaches the caller.
    VtoObject vtoObject = null;
    try {
      vtoObject = new VtosSynonym(name, vdbSession, 0, dbServer);
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      vtoObject = null;
    }
    return vtoObject;
  }
}
