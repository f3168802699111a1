package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * TreeNode Proxy object for  Snapshot  Node.
 */
public class VttsOneSnapshotProxy extends VttAdminObjectProxy implements PopupMenuSource
{
  ///////////////////////////////////////////////////////////////////////////
  //                           Member Variables
  ///////////////////////////////////////////////////////////////////////////
  private static MessageBundle m_vtoMsgBundle  = null;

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
  public VttsOneSnapshotProxy (DataDrivenTree dataTree)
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
    // Stays null when construction fails. The exception is only traced, the client hand-off is
    // skipped, and callers must handle a null result.
    VtoObject object = null;
    try
    {
      object = new VtolOneSnapshotItem (szName, session, 0, server);

      /*
      ** Hand the client component of the application to the snapshot item
      */
      Object comp = getTree().getAppComponent();
      // A null app component, or one that is not a VTADbComponent, leaves the item without a
      // client. The cast holds because object was just built as VtolOneSnapshotItem.
      if (comp instanceof VTADbComponent)
          ((VtolOneSnapshotItem)object).setClient (((VTADbComponent)comp).getClientComponent());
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
    return 32;
  }

  /**
   * Get the processor object type specific to the proxy object type
   *
   * @return String Object Type.
   */
  protected String getVtoObjectType()
  {
    // Must name the class that getVtoObject builds. The compiler does not check this string, so
    // renaming or moving VtolOneSnapshotItem means changing it by hand.
    return "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
  }

}
