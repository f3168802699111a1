/*
 * Proxy for one object inside a replication master group. VttlOneMasterGroupSource creates one per
 * row, passing a type code from VxxTypeConstants.typeNameToIndex and the group name. The type-name
 * lookup and the object factory both switch over the same nine codes (table, view, index, package,
 * package body, procedure, function, trigger, synonym). Any other code yields an empty type name
 * and a null object.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepFunction;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepIndex;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPackage;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPkgBdy;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepProcedure;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepSynonym;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTable;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTrigger;
import oracle.sysman.vto.vtol.repmgr.VtolMGrpRepView;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneMasterGroupObjectProxy extends VttAdminObjectProxy
{
  /**
   * Type code from VxxTypeConstants.typeNameToIndex; it selects both the class name and the
   * constructor below.
   */
  private int    m_typeID;
  /**
   * Name of the owning group, appended to every identifier passed to a Vto constructor.
   */
  private String m_gname;

  public VttlOneMasterGroupObjectProxy(DataDrivenTree tree,
                                       int typeID,
                                       String gname)
  {
    super(tree);
    m_typeID = typeID;
    m_gname  = gname;
  }

  /**
   * Codes must match those in getVtoObject, or the reported type and the built object would
   * differ.
   */
  protected String getVtoObjectType()
  {
   switch (m_typeID)
    {
      case 13: return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTable";
      case 17: return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepView";
      case 4:  return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepIndex";
      case 5:  return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPackage";
      case 6:  return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPkgBdy";
      case 7:  return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepProcedure";
      case 3:  return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepFunction";
      case 15: return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTrigger";
      case 12: return "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepSynonym";
      default:                       ;
    }

    return "";
  }

  protected VtoObject getVtoObject(String ident,
                                   VdbIDLSession session,
                                   VboDBServer obtainedDBServer)
  {
    try
    {
      // For example, ident S.T in group G becomes S.T.G.
      String fullIdent = ident + "." + m_gname;

      switch (m_typeID)
      {
        case 13: return
                       new VtolMGrpRepTable(fullIdent, session, 0, obtainedDBServer);
        case 17: return
                       new VtolMGrpRepView(fullIdent, session, 0, obtainedDBServer);
        case 4:  return
                       new VtolMGrpRepIndex(fullIdent, session, 0, obtainedDBServer);
        case 5:  return
                       new VtolMGrpRepPackage(fullIdent, session, 0, obtainedDBServer);
        case 6:  return
                       new VtolMGrpRepPkgBdy(fullIdent, session, 0, obtainedDBServer);
        case 7:  return
                       new VtolMGrpRepProcedure(fullIdent, session, 0, obtainedDBServer);
        case 3:  return
                       new VtolMGrpRepFunction(fullIdent, session, 0, obtainedDBServer);
        case 15: return
                       new VtolMGrpRepTrigger(fullIdent, session, 0, obtainedDBServer);
        case 12: return
                       new VtolMGrpRepSynonym(fullIdent, session, 0, obtainedDBServer);
        default:                       ;
      }
     }
    catch (VtoCreationFailureException e)
    {
      // Creation failures are traced with the exception message and turned into a null result.
      VxxtTRACE.out(e.getMessage());
      return null;
    }
    // Reached when the type code matches none of the nine cases.
    return null;
  }
}
