/*
 * Proxy for one snapshot log node of type 33. It reports its object ID and type class name, and
 * builds a VtolRMSnapshotLog for an identifier, session and server; if creation fails, it traces
 * the message and returns null.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolRMSnapshotLog;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneSSLogProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{
  /**
   * Created once per class and shared by all instances.
   */
  private static MessageBundle msgBundle = new MessageBundle("VtolMenu");

  public VttlOneSSLogProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected int getVxxObjectId()
  {
    // Matches case 33 in VttlObjectsSource, which creates this proxy.
    return 33;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.repmgr.VtolRMSnapshotLog";
  }

  protected VtoObject getVtoObject(String ident,
                                   VdbIDLSession session,
                                   VboDBServer obtainedDBServer)
  {
    try
    {
      return new VtolRMSnapshotLog(ident, session, 0, obtainedDBServer);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out(e.getMessage());
      return null;
    }
  }
}
