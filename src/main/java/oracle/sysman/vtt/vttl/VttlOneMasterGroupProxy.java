/*
 * Proxy for one master group node of type 110. It keeps the masterdef value VttlObjectsSource read
 * from column 1, and builds a VtolMasterGroup for an identifier; if creation fails, it traces the
 * failure and returns null.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolMasterGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneMasterGroupProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{
  /**
   * Loaded once per class and shared by every instance.
   */
  private static MessageBundle menuBundle = MessageBundle.getMessageBundle("VtolMenu");
  /**
   * Holds the masterdef column string exactly as the master-group query returned it.
   */
  private String m_bMasterDef;

  public VttlOneMasterGroupProxy(DataDrivenTree tree,
                                 String bmasterdef)
  {
    super(tree);
    m_bMasterDef = bmasterdef;
  }

  protected int getVxxObjectId()
  {
    // Matches case 110 in VttlObjectsSource, which creates this proxy.
    return 110;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.repmgr.VtolMasterGroup";
  }

  protected VtoObject getVtoObject(String ident,
                                   VdbIDLSession session,
                                   VboDBServer obtainedDBServer)
  {
    try
    {
      return new VtolMasterGroup(ident, session, 0, obtainedDBServer);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("VttlOneMGrpProxy getVtoObject " +
                "VtoCreationFailureException");
      return null;
    }
  }

}
