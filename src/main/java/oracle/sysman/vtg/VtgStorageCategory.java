/*
 * Describes the storage category of a database tree. Its label and icon come from resource
 * bundles, and createDTreeItem builds a parent node whose children are listed by a
 * VtgStorageObjectsSource for the session's service. Createable types and the command handler are
 * delegated to VtoTypeCategory and VttgCommandHandler.
 */
package oracle.sysman.vtg;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtt.vttg.VttgCommandHandler;

public class VtgStorageCategory extends VthAbstractCategory 
{
  //-- Abstract method implementations: VthAbstractCategory ------------------

  /**
   * @see VthCategory#getLabel()
   */
  public String getLabel() {
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttg");
    return msgBundle.getMessage("3031", false);
  }

  //-------------------------------------------------------------------------

  /**
   * @see VthCategory#getIcon()
   */
  public Image getIcon() {
    ImageBundle imgBundle = new ImageBundle("Vtg");
    return imgBundle.getImage("1001");
  }

  //-------------------------------------------------------------------------

  /**
   * @see VthCategory#getType()
   */
  public String getType() {
    // Fully qualified class name, also passed as the node type in createDTreeItem.
    return "oracle.sysman.vtg.VtgStorageCategory";
  }

  //-------------------------------------------------------------------------

  /**
   * @see VthCategory#createDTreeItem(DataDrivenTree,VdbIDLSession)
   */
  public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session) {
    // The session supplies the service name that scopes the storage object list, and the same
    // session is handed to the node.
    VtgStorageObjectsSource contentSource = new VtgStorageObjectsSource(tree, session.getService());
    VtgStorageProxy         proxy         = new VtgStorageProxy(tree);

    // Both resource paths keep a {0} placeholder as written here.
    proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_stg.htm");
    proxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm5_01.htm");

    return new VtaEmTreeSQLParentNode(contentSource, proxy, getType(), session);
  }

  //-------------------------------------------------------------------------

  /**
   * @see VtoTypeCategory#getCreateableTypes(VdbIDLSession)
   */
  public int[] getCreateableTypes(VdbIDLSession session) {
    // Storage types are looked up for each session rather than fixed in this class.
    return VtoTypeCategory.getStorageTypes(session);
  }

  //-------------------------------------------------------------------------

  /**
   * @see VthAbstractCategory#getCommandHandler(VthCmdHandlerParam)
   */
  public VttCommandHandler getCommandHandler(VthCmdHandlerParam param) {
    // Each call builds a new handler from the parameter's frame, image container, selection and
    // session managers, application and server fields.
    return new VttgCommandHandler(param.frame,
                                  param.imgContainer,
                                  param.selManager,
                                  param.sessionManager,
                                  param.vtoApp,
                                  param.vboDbServer);
  }
}
