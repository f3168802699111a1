/*
 * Presents a replication-group procedure backend object to the property-sheet UI as one general
 * page. Each constructor forwards the backend class name with credentials or an IDL session to
 * VtolDBObject, which later supplies the object through getBackendObj. getPageAt narrows that
 * object to the procedure interface before building the page. Every other override returns a
 * constant, so instances share no state except the static message bundle.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedureHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpProcedure extends VtolDBObject
{
  /**
   * Built once when the class is initialized; getDisplayName reads message key 9016 from it.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolSGrpProcedure(String name, VxxTargetCredentials credentials, int type, VboDBServer server)
    throws VtoCreationFailureException
  {
    // Credential-based creation with an explicit name and type; a failure in the base class
    // propagates as VtoCreationFailureException.
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure", name, credentials, type, server);
  }

  public VtolSGrpProcedure(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure", credentials, server);
  }

  public VtolSGrpProcedure(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure", object, credentials, server);
  }

  public VtolSGrpProcedure(String name, VdbIDLSession session, int type, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure", name, session, type, server);
  }

  public VtolSGrpProcedure(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure", session, server);
  }

  public VtolSGrpProcedure(VtoObject object, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure", object, session, server);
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
    return msgBundle.getMessage("9016", false);
  }

  public Dimension getPreferredPageSize()
  {
    // Width 420 by height 440, returned fresh on each call so callers may change it.
    return new Dimension(420, 440);
  }

  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // The generic backend reference is narrowed to the procedure interface before the index is
    // examined.
    VbolSGrpProcedure procedure = VbolSGrpProcedureHelper.narrow(getBackendObj());

    switch (pageIndex)
    {
    case 0:
      return new VtolRepObjGenPage(procedure, false);
    }
    // Only index 0 yields a page; every other value returns null.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
