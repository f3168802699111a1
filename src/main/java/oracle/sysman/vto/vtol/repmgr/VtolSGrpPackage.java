/*
 * Presents a replication-group package backend object to the property-sheet UI as one general
 * page. getPageAt builds that page from getBackendObj narrowed to _VbolSGrpPackage. Constructors
 * forward the backend class name and either credentials or an IDL session to VtolDBObject, and the
 * three session forms also keep that session in m_session. No getPreferredPageSize override
 * appears here, so whatever size VtolDBObject provides applies.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr._VbolSGrpPackage;
import oracle.sysman.vbo.vbol.repmgr._VbolSGrpPackageHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpPackage extends VtolDBObject
{
  /**
   * Set only by the session constructors; an object built from credentials leaves this null.
   */
  private VdbIDLSession m_session = null;
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolSGrpPackage(String name, VdbIDLSession session, int type, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr._VbolSGrpPackage", name, session, type, server);

    // Assigned after super returns, so the field is still null while the base constructor runs.
    this.m_session = session;
  }

  public VtolSGrpPackage(String name, VxxTargetCredentials credentials, int type, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr._VbolSGrpPackage", name, credentials, type, server);
  }

  public VtolSGrpPackage(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr._VbolSGrpPackage", credentials, server);
  }

  public VtolSGrpPackage(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr._VbolSGrpPackage", object, credentials, server);
  }

  public VtolSGrpPackage(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr._VbolSGrpPackage", session, server);

    this.m_session = session;
  }

  public VtolSGrpPackage(VtoObject object, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr._VbolSGrpPackage", object, session, server);

    this.m_session = session;
  }

  public int getNumBasicPages() {
    return 1;
  }

  public int getNumAdvancedPages()
  {
    return 1;
  }

  public String getDisplayName() {
    // Looked up in the shared bundle by message key 9013.
    return msgBundle.getMessage("9013", false);
  }

  public VtoPropertyPage getPageAt(int pageIndex) {
    // The narrowing happens before the index is checked, even for indexes that return no page.
    _VbolSGrpPackage pkg = _VbolSGrpPackageHelper.narrow(getBackendObj());

    switch (pageIndex) {
    case 0:
      return new VtolRepObjGenPage(pkg, false);
    }
    // Any index but 0 returns null, so callers must handle a missing page.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
