/*
 * Presents a replication master group as an object for the property sheet, and lets callers delete
 * it. Constructors pass the backend class name with credentials or a session to VtolDBObject; only
 * the session-based ones keep the session, which getPageAt later hands to the general page.
 * getPageAt and removeMasterGroup each narrow the backend object to VbolMasterGroup, the first to
 * build general, objects and sites pages and the second to call deleteMasterGroup while reporting
 * progress through a StatusDialog.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
* This VTO represents the Master Group database object.
*
*/
public class VtolMasterGroup extends VtolDBObject
{
  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("Vtol");

  /**
   * Parent frame for error dialogs raised by removeMasterGroup; it is replaced on every call to
   * that method.
   */
  private BufferedFrame m_frame;
  
  /**
   * Set only by the constructors that take a session; it stays null otherwise.
   */
  private VdbIDLSession m_session = null;

  public VtolMasterGroup(String name, VxxTargetCredentials cred, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup",
      name, cred, repos_id,
      dbServer);
  }

  public VtolMasterGroup(VxxTargetCredentials cred, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup",
      cred, dbServer);
  }

  public VtolMasterGroup(VtoObject object, VxxTargetCredentials cred,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup",
      object, cred, dbServer);
  }

  public VtolMasterGroup(String name, VdbIDLSession session, int repos_id,
  VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup",
      name, session,
      repos_id, dbServer);

    m_session = session;
  }

  public VtolMasterGroup(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup",
      session ,dbServer);
    m_session = session;

    // Only this constructor runs the repadmin check, after the session has been stored; the other
    // five constructors skip it.
    VtolUtility.checkForRepadmin(session, msgBundle.getMessage("8670", false));

  }

  public VtolMasterGroup(VtoObject object, VdbIDLSession session,
   VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup",
      object, session, dbServer);
    m_session = session;
  }

  public int getNumBasicPages()
  {
    // Both branches return 3, so the count matches getPageAt's three cases whether or not the
    // object is being created.
    if (!isCreating())
      return 3;
    else
      return 3;
  }

  public int getNumAdvancedPages()
  {
    if (!isCreating())
      return 3;
    else
      return 3;
  }

  public String getType()
  {
    return "oracle_sysman_mastergroup";
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("9034", false);
  }

  // used to set the preferred page size for the property sheet.
  public Dimension getPreferredPageSize()
  {
    // Width 420 and height 440, in the order java.awt.Dimension takes them.
    return new Dimension(420, 440);
  }

  /**
   * firstOption and secondOption go unchanged, in that order, to deleteMasterGroup; sd must not be
   * null because its text is set before the delete, while a null frame is replaced by a new
   * BufferedFrame.
   */
  public void removeMasterGroup(boolean firstOption, boolean secondOption, BufferedFrame frame, StatusDialog sd)
  {
    if (frame == null)
       m_frame = new BufferedFrame();
    else
       m_frame = frame;

    VbolMasterGroup mg =
      VbolMasterGroupHelper.narrow(getBackendObj());
    try
    {
      // The status text is set before the backend delete call starts.
      sd.setText(msgBundle.getMessage("9211", false));
      mg.deleteMasterGroup(firstOption, secondOption);
    }
    catch(VboDataSourceUpdateException e)
    {
      // An update failure is shown with its reason and data and not rethrown, so the method
      // returns normally either way; other exceptions still propagate to the caller.
      VtolUtility.displayError(m_frame, e.reason, e.data);
    }
  }

  public VtoPropertyPage getPageAt(int index)
  {
    VbolMasterGroup mg =
      VbolMasterGroupHelper.narrow(getBackendObj());

    switch(index)
    {
      case 0:
        // m_session is null here when the object was built from credentials.
        return new VtolMasterGroupGenPage(mg, m_session);
      case 1:
        return new VtolMasterGroupObjectsPage(mg);
      case 2:
        return new VtolMasterGroupSitesPage(mg);
      default:
        // Indices outside 0 to 2 give null.
        return null;
    }

  }

  /**
  * MUST have a static method called getInstance, which will
  * provide us with a new instance of the class, and this method will be
  * called when a property sheet is needed.
  */
  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }

}
