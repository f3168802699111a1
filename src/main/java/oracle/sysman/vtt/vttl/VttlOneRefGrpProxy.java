/*
 * Proxy for one refresh group node of type 31. It reports its object ID and type class name, and
 * builds a VtolRMRefreshGroup for an identifier; if creation fails, it traces the message and
 * returns null.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneRefGrpProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{
  /**
   * Created once per class and shared by all instances.
   */
  private static MessageBundle menuBundle = new MessageBundle("VtolMenu");
  /**
   * Keeps its own reference to the tree passed to the constructor.
   */
  private DataDrivenTree m_tree;

  public VttlOneRefGrpProxy(DataDrivenTree tree)
  {
    super(tree);
    m_tree = tree;
  }

  protected int getVxxObjectId()
  {
    // Matches case 31 in VttlObjectsSource, which creates this proxy.
    return 31;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup";
  }

  protected VtoObject getVtoObject(String ident,
                                   VdbIDLSession session,
                                   VboDBServer obtainedDBServer)
  {
    try
    {
      return new VtolRMRefreshGroup(ident, session, 0, obtainedDBServer);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out(e.getMessage());
      return null;
    }
  }

}
