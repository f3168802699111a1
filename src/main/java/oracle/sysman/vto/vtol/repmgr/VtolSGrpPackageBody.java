/*
 * Presents a replication-group package body backend object to the property-sheet UI as a single
 * general page. All six constructors give VtolDBObject the same backend class name with either
 * credentials or an IDL session. Only the session forms also store the session in m_session.
 * getPageAt narrows getBackendObj to the package body interface and wraps it in the general page.
 * No preferred page size is set here, so the inherited one is used.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBodyHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpPackageBody extends VtolDBObject
{
  /**
   * Non-null only when a constructor that takes a session was used; the credential constructors
   * never assign it.
   */
  private VdbIDLSession m_session = null;
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolSGrpPackageBody(String name, VdbIDLSession session, int type, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody", name, session, type, server);

    // Stored after the base constructor completes, so it plays no part in any work done inside
    // super.
    this.m_session = session;
  }

  public VtolSGrpPackageBody(String name, VxxTargetCredentials credentials, int type, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody", name, credentials, type, server);
  }

  public VtolSGrpPackageBody(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody", credentials, server);
  }

  public VtolSGrpPackageBody(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody", object, credentials, server);
  }

  public VtolSGrpPackageBody(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody", session, server);

    this.m_session = session;
  }

  public VtolSGrpPackageBody(VtoObject object, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody", object, session, server);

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
    // The shared bundle resolves message key 9014 for the label.
    return msgBundle.getMessage("9014", false);
  }

  public VtoPropertyPage getPageAt(int pageIndex) {
    // The helper narrows the generic backend reference to the package body interface the page
    // needs.
    VbolSGrpPackageBody body = VbolSGrpPackageBodyHelper.narrow(getBackendObj());
    switch (pageIndex) {
    case 0:
      return new VtolRepObjGenPage(body, false);
    }
    // Indexes other than 0, such as 1 or -1, fall through to a null result.
    return null;
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
