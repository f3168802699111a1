/*
 * Presents a replication-group index backend object to the property-sheet UI as one general page.
 * Three credential-based and three session-based constructors all hand the same backend class name
 * to VtolDBObject. getPageAt later fetches that backend through getBackendObj and narrows it to
 * the typed index interface. The remaining overrides return fixed values: one basic and one
 * advanced page count, a 420 by 440 page size, a message key and a sheet class name.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndexHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpIndex extends VtolDBObject
{
  /**
   * Static, so every instance shares one bundle; the display name comes from its key 9011.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolSGrpIndex(String name, VxxTargetCredentials credentials, int type, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex", name, credentials, type, server);
  }

  public VtolSGrpIndex(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex", credentials, server);
  }

  public VtolSGrpIndex(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex", object, credentials, server);
  }

  public VtolSGrpIndex(String name, VdbIDLSession session, int type, VboDBServer server)
    throws VtoCreationFailureException
  {
    // Session-based form with an explicit name and type; the session goes only to the base class
    // and is not kept here.
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex", name, session, type, server);
  }

  public VtolSGrpIndex(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex", session, server);
  }

  public VtolSGrpIndex(VtoObject object, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpIndex", object, session, server);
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
    return msgBundle.getMessage("9011", false);
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(420, 440);
  }

  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // The helper's narrow turns the untyped backend reference into the index interface that the
    // general page is built from.
    VbolSGrpIndex index = VbolSGrpIndexHelper.narrow(getBackendObj());

    switch (pageIndex)
    {
    case 0:
      // The false flag is passed to the page unchanged.
      return new VtolRepObjGenPage(index, false);
    }
    return null;
  }

  public String getPropertySheetClassName()
  {
    // A class name string rather than a class literal, so renaming that sheet class is not caught
    // at compile time.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
