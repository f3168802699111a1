package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSiteHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
* VTO backend class for the VTO object Snapshot Site.
*/
public class VtolSnapshotSite extends VtolDBObject
{
  /**
   * One shared bundle for all instances; the display name is read from it.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
  * Constructor which establishes a new data source.
  * @param objectName The name of the new data source.
  * @param credentials The object containing user credentials for connecting to
  * the data source.
  * @param mode Flag indicating whether you are editing an existing object
  * or creating a new one - VtoObject.CREATE_OBJECT or
  * VtoObject.EDIT_OBJECT.
  * @param serverObject The server object to use.
  * @exception VtoCreationFailureException Thrown if there is a problem creating
  * the VBO backend object for this class.
  */
  public VtolSnapshotSite(String objectName,
                            VxxTargetCredentials credentials,
                            int mode,
                            VboDBServer serverObject)
                            throws VtoCreationFailureException
  {
    // The backend class named here must be a VbolSnapshotSite, because getPageAt narrows
    // getBackendObj() with VbolSnapshotSiteHelper. All six constructors pass the same name.
    super( "oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", objectName, credentials, mode, serverObject);
  }

  /**
  * Constructor which establishes a new data source.
  * @param credentials The object containing user credentials for connecting to the data source.
  * @param serverObject The server object to use.
  * @exception VtoCreationFailureException Thrown if there is a problem creating the backend object.
  */
  public VtolSnapshotSite(VxxTargetCredentials credentials,
                            VboDBServer serverObject)
                            throws VtoCreationFailureException
  {
    super( "oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", credentials, serverObject);
  }

  /**
  * Constructor which creates a new instance of this object and intializes
  * it using the details of the object passed into VtoObject.
  * @param objectToCopy The source object for extracting the details of the object to copy.
  * @param credentials The object containing user credentials for connecting to the data source.
  * @param serverObject The server object to use.
  * @exception VtoCreationFailureException Thrown if there is a problem creating the backend object.
  */
  public VtolSnapshotSite(VtoObject objectToCopy,
                            VxxTargetCredentials credentials,
                            VboDBServer serverObject)
                            throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", objectToCopy, credentials, serverObject);
  }

  /**
  * Constructor which establishes a new data source using an existing session.
  * @param objectName The name of the new data source.
  * @param sessionId The existing session
  * @param mode Flag indicating whether you are editing an existing object
  * or creating a new one - VtoObject.CREATE_OBJECT or
  * VtoObject.EDIT_OBJECT.
  * @param serverObject The VboServer object to use.
  * @exception VtoCreationFailureException Thrown if there is a problem creating the backend object.
  */
  public VtolSnapshotSite(String objectName,
                            VdbIDLSession sessionId,
                            int mode,
                            VboDBServer serverObject)
                            throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", objectName, sessionId, mode, serverObject);
  }

  /**
  * Constructor which establishes a new data source using an existing session.
  * @param sessionId The existing session
  * @param serverObject The server object to use.
  * @exception VtoCreationFailureException Thrown if there is a problem creating the backend object.
  */
  public VtolSnapshotSite(VdbIDLSession sessionId, VboDBServer serverObject)
                            throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", sessionId, serverObject);
  }

  /**
  * Constructor which creates a new instance of this object and intializes
  * it using the details of the object passed into VtoObject.
  * @param objectToCopy The source object for extracting the details of the object to copy.
  * @param sessionId The existing session
  * @param serverObject The server object to use.
  * @exception VtoCreationFailureException Thrown if there is a problem creating the backend object.
  */
  public VtolSnapshotSite(VtoObject objectToCopy, VdbIDLSession sessionId, VboDBServer serverObject)
                            throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", objectToCopy, sessionId, serverObject);
  }

  /**
  * Returns the number of basic pages supported by this VtoObject class.
  * @return The number of basic pages supported by this VtoObject class.
  */
  public int getNumBasicPages()
  {
    // Both counts are 1, but getPageAt only handles index 0. Any other index returns null.
    return 1;
  }

  /**
  * Returns the number of advanced pages supported by this VtoObject class.
  * @return The number of advanced pages supported by this VtoObject class.
  */
  public int getNumAdvancedPages()
  {
    return 1;
  }

  /**
  * Returns a friendly display name for the type of VtoObject being created.
  * @return A String-based name for the type of object being created.
  */
  public String getDisplayName()
  {
    return msgBundle.getMessage("8007", false);
  }

  /**
   * Returns the preferred dimension of the pages.
   */
   public Dimension getPreferredPageSize() {
    // Only the preferred size is set; minimum and maximum come from VtolDBObject.
    return new Dimension(420, 440);
  }

  /**
  * Returns the requested basic property page for this VtoObject.
  * @param pageIndex An integer representing the index of the basic property
  * page requested.
  * @return Basic property page for this VtoObject.
  * @see VtolSnapshotSiteGenPage
  */
  public VtoPropertyPage getPageAt( int pageIndex )
  {
    // A new general page is built on every call, with the narrowed backend object.
    VbolSnapshotSite oObj = VbolSnapshotSiteHelper.narrow(getBackendObj());

    switch( pageIndex )
    {
      case 0:
        return new VtolSnapshotSiteGenPage(oObj);
      default:
        return null;
    }
  }

  /**
  * Returns the name of the property sheet to display.
  * @return The name of the property sheet to display.
  */
  public String getPropertySheetClassName()
  {
    // The property sheet is named only by this string, so renaming VtolRMPropertySheet does not
    // update it.
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }
}
