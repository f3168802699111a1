/*
 * Configures the inherited user GUI object so it shows one property page, the access-restriction
 * page built below, and switches off the directory, general and all-users pages. The constructor
 * passes the client, cast to EsmcEdClient, to the parent together with an empty string and false.
 * The flags require user enrollment. When the parent asks for the access-restriction page, it gets
 * an EsmtAccessRestrictionUserPropertyPage tied back to this object. The base DN given to the
 * constructor goes straight to the parent.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;

public class EsmtContextUserGuiObject extends EsmtUserGuiObject
{

  public EsmtContextUserGuiObject(ClientObject clientObject,
                                  EsmoAppComponent application,
                                  TreeItem treeItem,
                                  String baseDN)
  {
    // The cast throws ClassCastException if the client object is not an EsmcEdClient. The empty
    // string and false are fixed arguments to the parent for every instance.
    super((EsmcEdClient) clientObject, application, treeItem,"",
          false, baseDN);
  }

  public EsmtContextUserGuiObject(ClientObject clientObject,
                                  EsmoAppComponent application,
                                  TreeItem treeItem)
  {
    // With no base DN given, an empty string is used rather than null.
    this(clientObject, application, treeItem,"");
  }

  protected int getMaximumPageCount()

  {
    return 1;
  }

  protected boolean userEnrollmentRequired()

  {
    return true;
  }

  protected boolean directoryPageRequired()

  {
    return false;
  }

  protected PropertyPage getDirectoryPropertyPage(String baseDN,
          boolean orgAvail)

  {
    // No directory page is built, in line with directoryPageRequired returning false.
    return null;
  }

  protected boolean generalPageRequired()
  {
    return false;
  }

  protected boolean accessRestrictUserPageRequired()
  {
    return false;
  }

  protected boolean allUsersPage()
  {
    return false;
  }

  protected ImageLoader getImageLoader()

  {
    return super.getImageLoader();
  }

  /*
   * Creates Access Restriction page for user
   */
  protected PropertyPage getAccessRestrictUserPage(String baseDN)
  {
    debug("getAccessRestrictUserPage: begin");
    PropertyPage ret = null;
    // The loader comes from the property sheet, not from getImageLoader, so getPropSheet must
    // already return a sheet when this is called.
    final ImageLoader loader = getPropSheet().getLoaderForImage();
    ret = new EsmtAccessRestrictionUserPropertyPage(baseDN, loader, this);
    debug("getAccessRestrictUserPage: end");
    return ret;
  }
}
