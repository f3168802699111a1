/*
 * Tree-node proxy for one table. It reports id 13 and the VtosTable class name to the base
 * admin-proxy class, the same pair VttsOneTableWithColsProxy returns, and 13 is also the value
 * VttsOneTableSource passes to each VttsObjectsProxy it creates.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneTableProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");

  public VttsOneTableProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  @Override
protected int getVxxObjectId() {
    return 13;
  }

  @Override
protected String getVtoObjectType() {
    // This must match the class built in getVtoObject.
    return "oracle.sysman.vto.vtos.VtosTable";
  }

  @Override
protected VtoObject getVtoObject(String name, VdbIDLSession vdbSession, VboDBServer dbServer)
  {
    // A VtoCreationFailureException is traced and turned into a null return rather than rethrown.
    VtoObject vtoObject = null;
    try {
      vtoObject = new VtosTable(name, vdbSession, 0, dbServer);
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      vtoObject = null;
    }
    return vtoObject;
  }
}
