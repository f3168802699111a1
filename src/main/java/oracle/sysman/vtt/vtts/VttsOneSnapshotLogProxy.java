package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolSnapshotLog;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * TreeNode Proxy object for  Snapshot Log  Node.
 */
public class VttsOneSnapshotLogProxy extends VttAdminObjectProxy implements PopupMenuSource
{
  ///////////////////////////////////////////////////////////////////////////
  //                           Member Variables
  ///////////////////////////////////////////////////////////////////////////
  private static MessageBundle m_vtoMsgBundle  = null;

  /**
   * Loaded once when the class is first initialised and shared by every instance of this proxy.
   */
  static
  {
    m_vtoMsgBundle = new MessageBundle ("Vto");
  }

  private static MessageBundle m_vttsMsgBundle  = null;

  static
  {
    m_vttsMsgBundle = new MessageBundle ("Vtts");
  }

  ///////////////////////////////////////////////////////////////////////////
  //                           Constructors
  ///////////////////////////////////////////////////////////////////////////
  /**
   * Constructor
   */
  public VttsOneSnapshotLogProxy (DataDrivenTree dataTree)
  {
    super (dataTree);
  }

  ///////////////////////////////////////////////////////////////////////////
  //                        TreeNodeProxy Implementation
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Creates an appropriate VO object for the tree node.
   * @param szName TreeNode.myName
   */
  protected VtoObject getVtoObject (String szName, VdbIDLSession session, VboDBServer server)
  {
    // Stays null when VtolSnapshotLog construction fails. The exception is only traced, so callers
    // of getVtoObject must handle a null result.
    VtoObject object = null;
    try
    {
      object = new VtolSnapshotLog (szName, session, 0, server);
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out (ex.getMessage());
    }
    return (object);
  }

  /**
   * Get the VXX Type id specific to the proxy object type
   *
   * @return int VXX typeId
   */
  protected int getVxxObjectId()
  {
    return 33;
  }

  /**
   * Get the processor object type specific to the proxy object type
   *
   * @return String Object Type.
   */
  protected String getVtoObjectType()
  {
    // Must name the class that getVtoObject builds. The compiler does not check this string, so
    // renaming or moving VtolSnapshotLog means changing it by hand.
    return "oracle.sysman.vto.vtol.VtolSnapshotLog";
  }

}
