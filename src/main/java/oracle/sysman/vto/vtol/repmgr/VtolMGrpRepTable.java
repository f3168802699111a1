package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTableHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
* This VTO represents the replicated object/Table
*
*/
public class VtolMGrpRepTable extends VtolDBObject
{
  private VdbIDLSession m_session = null;

  private static MessageBundle msgBundle =
      new MessageBundle("Vtol");

  public VtolMGrpRepTable(String name, VdbIDLSession session, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    // This class name must name the type that VbolMasterRepTableHelper narrows to in getPageAt.
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable",
      name, session,
      repos_id, dbServer);

    // Only the session constructors set m_session; the credential constructors leave it null, and
    // that null reaches the pages at indices 2 and 3.
    m_session = session;
  }

  public VtolMGrpRepTable(String name, VxxTargetCredentials cred, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable",
      name, cred, repos_id,
      dbServer);
  }

  public VtolMGrpRepTable(VxxTargetCredentials cred, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable", cred,
      dbServer);
  }

  public VtolMGrpRepTable(VtoObject object, VxxTargetCredentials cred,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable", object,
      cred, dbServer);
  }

  public VtolMGrpRepTable(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable",
      session ,dbServer);
    m_session = session;
  }

  public VtolMGrpRepTable(VtoObject object, VdbIDLSession session,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable",
      object, session, dbServer);
    m_session = session;
  }

  /**
  * return number of Basic Pages to be displayed in the property-sheet
  */
  public  int getNumBasicPages()
  {
    // Must agree with getPageAt. On 8.1 there are 4 pages, indices 0 to 3, including template
    // subsetting. Otherwise there are 3, stopping before index 3.
    if(isOracleVersion("8.1"))
      return 4;
    else
      return 3;
  }

  /**
  * return number of Advanced Pages to be displayed in the property-sheet
  */
  public  int getNumAdvancedPages()
  {
    // Uses the same version rule as getNumBasicPages, so both counts stay equal.
    if(isOracleVersion("8.1"))
      return 4;
    else
      return 3;
  }

  /**
  * return Object Display Name
  */
  public String getDisplayName()
  {
    return msgBundle.getMessage("9005", false);
  }

  public String getType()
  {
    return "oracle_repobjects";
  }

  /**
  * the property pages are defined here
  */
  public VtoPropertyPage getPageAt(int index)
  {
    VbolMasterRepTable obj =
      VbolMasterRepTableHelper.narrow(getBackendObj());
    switch(index)
    {
      case 0:
        return new VtolRepObjGenPage(obj);

      case 1:
        return new VtolAlterObjPage(obj);

      case 2:
        // Pages 2 and 3 are the only ones given m_session, which may be null as described at the
        // constructors.
        return new VtolConflictResPage(obj, m_session);

      case 3:
        return new VtolTemplateSubsetting(obj, m_session);

      default:
        // Any index past 3 yields null rather than an exception.
        return null;
    }
  }

  /**
  * The property sheet must have a static method called getInstance, which will
  * provide us with a new instance of the class, and this method will be
  * called when a property sheet is needed.
  */
  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
