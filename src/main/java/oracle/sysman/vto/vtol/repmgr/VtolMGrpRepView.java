/*
 * Presents a replicated view as an object for the property sheet. The constructors pass the fixed
 * backend class name to VtolDBObject with either a session or credentials, plus a name and
 * repository id or an existing VtoObject where given. getPageAt narrows the backend object to
 * VbolMasterRepView and returns a general page at index 0 or an alter page at index 1, which the
 * page counts of 2 reflect.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolMGrpRepView extends VtolDBObject
{
  /**
   * Assigned by the session-based constructors only; the credential-based ones leave it null.
   */
  private VdbIDLSession m_session = null;

  private static MessageBundle msgBundle =
      new MessageBundle("Vtol");

  public VtolMGrpRepView(String name, VdbIDLSession session, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView",
      name, session,
      repos_id, dbServer);

    m_session = session;
  }

  public VtolMGrpRepView(String name, VxxTargetCredentials cred, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView",
      name, cred, repos_id,
      dbServer);
  }

  public VtolMGrpRepView(VxxTargetCredentials cred, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView", cred,
      dbServer);
  }

  public VtolMGrpRepView(VtoObject object, VxxTargetCredentials cred,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView", object,
      cred, dbServer);
  }

  public VtolMGrpRepView(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView",
      session ,dbServer);
    m_session = session;
  }

  public VtolMGrpRepView(VtoObject object, VdbIDLSession session,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepView",
      object, session, dbServer);
    m_session = session;
  }

  public  int getNumBasicPages()
  {
    // Tied to getPageAt, which yields pages only for indices 0 and 1.
    return 2;
  }

  public  int getNumAdvancedPages()
  {
    return 2;
  }

  public String getDisplayName()
  {
    // Read by key from the shared "Vtol" bundle rather than hard-coded.
    return msgBundle.getMessage("9007", false);
  }

  public VtoPropertyPage getPageAt(int index)
  {
    // The narrow is repeated on every call, and the selected page wraps that reference.
    VbolMasterRepView obj =
      VbolMasterRepViewHelper.narrow(getBackendObj());
    switch(index)
    {
      case 0:
        return new VtolRepObjGenPage(obj);

      case 1:
        return new VtolAlterObjPage(obj);

      default:
        // Any index other than 0 or 1 gives null.
        return null;
    }
  }

  public String getPropertySheetClassName()
  {
    // The sheet is identified by class name only; no instance is made here.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
