/*
 * Presents a replicated synonym as an object for the property sheet. Six constructors pass the
 * same backend class name to VtolDBObject together with a session or credentials, and in some
 * cases a name and repository id or an existing VtoObject. getPageAt narrows the backend object to
 * VbolMasterRepSynonym and returns a general page or an alter page, matching the page counts of 2.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonymHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolMGrpRepSynonym extends VtolDBObject
{
  /**
   * Only the session-taking constructors fill this in; built from credentials, it stays null.
   */
  private VdbIDLSession m_session = null;

  private static MessageBundle msgBundle =
      new MessageBundle("Vtol");

  public VtolMGrpRepSynonym(String name, VdbIDLSession session, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym",
      name, session,
      repos_id, dbServer);

    m_session = session;
  }

  public VtolMGrpRepSynonym(String name, VxxTargetCredentials cred, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym",
      name, cred, repos_id,
      dbServer);
  }

  public VtolMGrpRepSynonym(VxxTargetCredentials cred, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym", cred,
      dbServer);
  }

  public VtolMGrpRepSynonym(VtoObject object, VxxTargetCredentials cred,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym", object,
      cred, dbServer);
  }

  public VtolMGrpRepSynonym(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym",
      session ,dbServer);
    m_session = session;
  }

  public VtolMGrpRepSynonym(VtoObject object, VdbIDLSession session,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym",
      object, session, dbServer);
    m_session = session;
  }

  public  int getNumBasicPages()
  {
    // Equals the count of cases in getPageAt that return a page, indices 0 and 1.
    return 2;
  }

  public  int getNumAdvancedPages()
  {
    return 2;
  }

  public String getDisplayName()
  {
    // The display name comes from the "Vtol" bundle by key, shared across instances through the
    // static field.
    return msgBundle.getMessage("9009", false);
  }

  public VtoPropertyPage getPageAt(int index)
  {
    // A fresh narrow is made per call, and the same reference feeds whichever page is built.
    VbolMasterRepSynonym obj =
      VbolMasterRepSynonymHelper.narrow(getBackendObj());
    switch(index)
    {
      case 0:
        return new VtolRepObjGenPage(obj);

      case 1:
        return new VtolAlterObjPage(obj);

      default:
        // Every index except 0 and 1 returns null.
        return null;
    }
  }

  public String getPropertySheetClassName()
  {
    // The property sheet is named by its fully qualified class name, not constructed here.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
