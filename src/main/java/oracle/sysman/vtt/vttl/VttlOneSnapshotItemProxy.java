package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Proxy for a single snapshot item.
 */
public class VttlOneSnapshotItemProxy extends VttAdminObjectProxy implements PopupMenuSource
{
  private static MessageBundle msgBundle = new MessageBundle("VtolMenu");

  /**
   * Constructor
   *
   * @param tree associated tree
   */
  public VttlOneSnapshotItemProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * @return int object ID
   */
  protected int getVxxObjectId()
  {
    // The same id that VttlOneSnapshotGroupSource maps to the snapshot image.
    return 32;
  }

  /**
   * getVtoObjectType
   *
   * @return String VTO object type
   */
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem";
  }

  /**
   * @param user user
   * @param session DB session
   * @param server server information
   * @return VtoObject an instance of a VtoObject object
   */
  protected VtoObject getVtoObject(String user, VdbIDLSession session, VboDBServer server)
  {
    try
    {
      // The item is built first. The client component is then attached only when the tree's app
      // component is a VTADbComponent, and is left unset otherwise.
      VtolRMOneSnapshotItem result = new VtolRMOneSnapshotItem(user, session, 0, server);
      // get to client component from app component.
      Object obj = getTree().getAppComponent();
      if (obj instanceof VTADbComponent)
      {
        VTADbComponent comp = (VTADbComponent)obj;
        result.setClient(comp.getClientComponent());
      }
      return result;
    }
    catch (VtoCreationFailureException exception)
    {
      // A creation failure is traced and the method returns null.
      VxxtTRACE.out(exception.getMessage());
      return null;
    }
  }
}
