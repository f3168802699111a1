/*
 * Tree-node proxy for a table column. It reports object id 58 to the base admin-proxy class but
 * supplies neither an object type nor an object.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttAdminObjectProxy;

public class VttsOneTableColumnProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");

  public VttsOneTableColumnProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected int getVxxObjectId() {
    return 58;
  }

  /**
   * There is no class name for a column, so a caller asking for the type gets null.
   */
  protected String getVtoObjectType() {
    return null;
  }

  /**
   * Always returns null, whatever name, session or server is passed.
   */
  protected VtoObject getVtoObject(String name, VdbIDLSession vdbSession, VboDBServer dbServer)
  {
    return null;
  }
}
