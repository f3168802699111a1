/*
 * Presents a replication-group snapshot backend object to the property-sheet UI as a single
 * general page. Six constructors, three taking credentials and three taking an IDL session, pass
 * the same backend class name to VtolDBObject. getPageAt narrows getBackendObj to the snapshot
 * interface to build the page. The page counts, page size, display name and sheet class are
 * constants, with message key 9064 for the name.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshotHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpSnapshot extends VtolDBObject
{
  /**
   * One static bundle serves every instance of this class.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolSGrpSnapshot(String name, VxxTargetCredentials credentials, int type, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshot", name, credentials, type, server);
  }

  public VtolSGrpSnapshot(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshot", credentials, server);
  }

  public VtolSGrpSnapshot(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshot", object, credentials, server);
  }

  public VtolSGrpSnapshot(String name, VdbIDLSession session, int type, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshot", name, session, type, server);
  }

  public VtolSGrpSnapshot(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshot", session, server);
  }

  public VtolSGrpSnapshot(VtoObject object, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    // Wraps an existing VtoObject through a session; the session is passed on to the base class
    // and not retained here.
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshot", object, session, server);
  }

  public int getNumBasicPages() {
    return 1;
  }

  public int getNumAdvancedPages()
  {
    return 1;
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("9064", false);
  }

  public Dimension getPreferredPageSize()
  {
    // A new Dimension of 420 by 440 on every call, so a caller that changes it affects no other
    // caller.
    return new Dimension(420, 440);
  }

  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // Narrowing runs on every call, even when the index will return no page.
    VbolSGrpSnapshot snapshot = VbolSGrpSnapshotHelper.narrow(getBackendObj());

    switch (pageIndex)
    {
    case 0:
      return new VtolRepObjGenPage(snapshot, false);
    }
    // Every index except 0 lands here and yields null.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
