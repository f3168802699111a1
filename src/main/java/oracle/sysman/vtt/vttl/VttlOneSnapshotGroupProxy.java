package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Proxy for a single snapshot group.
 */
public class VttlOneSnapshotGroupProxy extends VttAdminObjectProxy
{
  private static MessageBundle msgBundle = new MessageBundle("VtolMenu");
  private String m_group;

  /**
   * Constructor
   *
   * @param tree associated tree
   */
  public VttlOneSnapshotGroupProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * @return int object ID
   */
  protected int getVxxObjectId()
  {
    // Fixed id for every snapshot group proxy, whatever the group.
    return 112;
  }

  /**
   * getVtoObjectType
   *
   * @return String VTO object type
   */
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup";
  }

  /**
   * @param user user
   * @param session DB session
   * @param server server information
   * @return VtoObject an instance of a VtoObject object
   */
  protected VtoObject getVtoObject(String user, VdbIDLSession session, VboDBServer server)
  {
    // The user string is the first constructor argument of VtolSnapshotGroup.
    try
    {
      return new VtolSnapshotGroup(user, session, 0, server);
    }
    catch (VtoCreationFailureException exception)
    {
      // A creation failure is traced and turned into null, so callers must handle null.
      VxxtTRACE.out("VttlOneMGrpProxy getVtoObject VtoCreationFailureException");
      VxxtTRACE.out(exception.getMessage());
      return null;
    }
  }
}
