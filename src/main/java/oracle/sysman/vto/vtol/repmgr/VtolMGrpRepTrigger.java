/*
 * Presents a replicated trigger as an object for the property sheet. Each constructor forwards the
 * fixed backend class name to VtolDBObject along with a session or credentials, optionally with a
 * name and repository id or a VtoObject to start from. getPageAt narrows the backend object to
 * VbolMasterRepTrigger and hands it to either a general page or an alter page, so both page counts
 * are 2.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTriggerHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolMGrpRepTrigger extends VtolDBObject
{
  /**
   * Holds the session only when one was passed to the constructor; otherwise it remains null.
   */
  private VdbIDLSession m_session = null;

  private static MessageBundle msgBundle =
      new MessageBundle("Vtol");

  public VtolMGrpRepTrigger(String name, VdbIDLSession session, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger",
      name, session,
      repos_id, dbServer);

    m_session = session;
  }

  public VtolMGrpRepTrigger(String name, VxxTargetCredentials cred, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger",
      name, cred, repos_id,
      dbServer);
  }

  public VtolMGrpRepTrigger(VxxTargetCredentials cred, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger", cred,
      dbServer);
  }

  public VtolMGrpRepTrigger(VtoObject object, VxxTargetCredentials cred,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger", object,
      cred, dbServer);
  }

  public VtolMGrpRepTrigger(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger",
      session ,dbServer);
    m_session = session;
  }

  public VtolMGrpRepTrigger(VtoObject object, VdbIDLSession session,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger",
      object, session, dbServer);
    m_session = session;
  }

  public  int getNumBasicPages()
  {
    // Must match getPageAt, whose only page-returning indices are 0 and 1.
    return 2;
  }

  public  int getNumAdvancedPages()
  {
    return 2;
  }

  public String getDisplayName()
  {
    // Fetched by key from the static "Vtol" message bundle.
    return msgBundle.getMessage("9047", false);
  }

  public VtoPropertyPage getPageAt(int index)
  {
    // Narrowed anew on each call; index 0 and index 1 pages get the same kind of reference.
    VbolMasterRepTrigger obj = 
      VbolMasterRepTriggerHelper.narrow(getBackendObj());
    switch(index)
    {
      case 0:
        return new VtolRepObjGenPage(obj);

      case 1:
        return new VtolAlterObjPage(obj);

      default:
        // Out-of-range indices, such as 2 or -1, produce null.
        return null;
    }
  }

  public String getPropertySheetClassName()
  {
    // A class name string is returned so the sheet can be created elsewhere from it.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
