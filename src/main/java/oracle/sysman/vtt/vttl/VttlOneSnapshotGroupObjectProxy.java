/*
 * Stands for one object in a snapshot group within a data-driven tree, keyed by a numeric type id
 * and the group name given at construction. The type id picks, through two matching switches, both
 * the class name reported by getVtoObjectType and the class that getVtoObject builds, so the nine
 * ids handled must stay the same in both. getVtoObject joins the caller's user name and the stored
 * group name into one dotted name for the new object. An id outside the nine yields an empty type
 * name and a null object.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpFunction;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpIndex;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpPackage;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpPackageBody;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpProcedure;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpSnapshot;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpSynonym;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpTrigger;
import oracle.sysman.vto.vtol.repmgr.VtolSGrpView;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Proxy for a single object belonging to a snapshot group.
 */
public class VttlOneSnapshotGroupObjectProxy extends VttAdminObjectProxy
{
  /**
   * Selects the branch in both switches and is fixed for the life of the proxy.
   */
  private int m_typeID;
  /**
   * Group name placed after the dot in the name passed to each created object.
   */
  private String m_gname;

  /**
   * VttlOneSnapshotGroupObjectProxy
   * @param parentTree parent tree
   * @param snapshotGroupTypeID snapshot object type id (dba_repobject)
   * @param snapshotGroup the name of the snapshot group
   */
  public VttlOneSnapshotGroupObjectProxy(
    DataDrivenTree parentTree
  , int            snapshotGroupTypeID
  , String         snapshotGroup
  )
  {
    super(parentTree);
    m_typeID = snapshotGroupTypeID;
    m_gname = snapshotGroup;
  }

  /**
   * getVtoObjectType
   *
   * Type ids are the values of VxxTypeConstants.typeNameToIndex().
   *
   * @return String VTO object type
   */
  protected String getVtoObjectType()
  {
    // Stays empty when m_typeID matches no case, because the switch has no default.
    String type = "";
    switch (m_typeID)
    {
      case 4:
        type = "oracle.sysman.vto.vtol.repmgr.VtolSGrpIndex";
      break;
      case 7:
        type = "oracle.sysman.vto.vtol.repmgr.VtolSGrpProcedure";
      break;
      case 3:
        type = "oracle.sysman.vto.vtol.repmgr.VtolSGrpFunction";
      break;
      case 17:
        type = "oracle.sysman.vto.vtol.repmgr.VtolSGrpView";
      break;
      case 6:
        type = "oracle.sysman.vto.vtol.repmgr.VtolSGrpPackageBody";
      break;
      case 32:
        type = "oracle.sysman.vto.vtol.repmgr.VtolSGrpSnapshot";
      break;
      case 15:
        type = "oracle.sysman.vto.vtol.repmgr.VtolSGrpTrigger";
      break;
      case 12:
        type = "oracle.sysman.vto.vtol.repmgr.VtolSGrpSynonym";
      break;
      case 5:
        type = "oracle.sysman.vto.vtol.repmgr.VtolSGrpPackage";
      break;
    }
    return type;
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
      VtoObject object = null;
      // For example, user "SCOTT" and group "G1" give "SCOTT.G1"; a null user or group becomes the
      // text "null" through string concatenation.
      String combinedName = user + "." + m_gname;
      // Must list the same ids as getVtoObjectType, so that the built object's class agrees with
      // the reported type name.
      switch (m_typeID)
      {
        case 4:
          object = new VtolSGrpIndex(combinedName, session, 0, server);
        break;
        case 7:
          object = new VtolSGrpProcedure(combinedName, session, 0, server);
        break;
        case 3:
          object = new VtolSGrpFunction(combinedName, session, 0, server);
        break;
        case 17:
          object = new VtolSGrpView(combinedName, session, 0, server);
        break;
        case 32:
          object = new VtolSGrpSnapshot(combinedName, session, 0, server);
        break;
        case 15:
          object = new VtolSGrpTrigger(combinedName, session, 0, server);
        break;
        case 12:
          object = new VtolSGrpSynonym(combinedName, session, 0, server);
        break;
        case 5:
          object = new VtolSGrpPackage(combinedName, session, 0, server);
        break;
        case 6:
          object = new VtolSGrpPackageBody(combinedName, session, 0, server);
        break;
      }
      // Null here when no case matched.
      return object;
    }
    catch (VtoCreationFailureException exception)
    {
      // The failure is only traced, and null tells the caller that no object was built.
      VxxtTRACE.out(exception.getMessage());
      return null;
    }
  }
}
