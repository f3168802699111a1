/*
 * Presents a replicated procedure as an object for the property sheet. The constructors differ
 * only in what they forward to VtolDBObject with the fixed backend class name: a session or
 * credentials, and optionally a name with repository id or an existing VtoObject. getPageAt
 * narrows the backend object to VbolMasterRepProcedure and builds a general page for index 0 and
 * an alter page for index 1, which is why both page counts are 2.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedureHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolMGrpRepProcedure extends VtolDBObject
{
  /**
   * Set only when a constructor receives a session; the credential-based constructors leave it
   * null.
   */
  private VdbIDLSession m_session = null;

  private static MessageBundle msgBundle =
      new MessageBundle("Vtol");

  public VtolMGrpRepProcedure(String name, VdbIDLSession session, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure",
      name, session,
      repos_id, dbServer);

    m_session = session;
  }

  public VtolMGrpRepProcedure(String name, VxxTargetCredentials cred, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure",
      name, cred, repos_id,
      dbServer);
  }

  public VtolMGrpRepProcedure(VxxTargetCredentials cred, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure", cred,
      dbServer);
  }

  public VtolMGrpRepProcedure(VtoObject object, VxxTargetCredentials cred,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure", object,
      cred, dbServer);
  }

  public VtolMGrpRepProcedure(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure",
      session ,dbServer);
    m_session = session;
  }

  public VtolMGrpRepProcedure(VtoObject object, VdbIDLSession session,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedure",
      object, session, dbServer);
    m_session = session;
  }

  public  int getNumBasicPages()
  {
    // Kept in step with getPageAt, which has exactly two non-null indices.
    return 2;
  }

  public  int getNumAdvancedPages()
  {
    return 2;
  }

  public String getDisplayName()
  {
    // Looks the label up by key in the shared "Vtol" message bundle.
    return msgBundle.getMessage("9016", false);
  }

  public VtoPropertyPage getPageAt(int index)
  {
    // Narrowing happens on each call, so each returned page wraps the current backend object.
    VbolMasterRepProcedure obj =
      VbolMasterRepProcedureHelper.narrow(getBackendObj());
    switch(index)
    {
      case 0:
        return new VtolRepObjGenPage(obj);

      case 1:
        return new VtolAlterObjPage(obj);

      default:
        // Indices past 1, or below 0, give null.
        return null;
    }
  }

  public String getPropertySheetClassName()
  {
    // Returns a class name, not an instance, for the property sheet to be created from.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
