/*
 * Describes the schema category of the navigation tree: its label, icon and type string come from
 * bundles or constants, and createDTreeItem builds a SQL parent node that pairs a VtsSchemaSource
 * with an HTML proxy. When the tree's app component implements VtsShowBySource, the source copies
 * its current show-by flags and subscribes to later changes. Creatable types and the command
 * handler come from shared helpers.
 */
package oracle.sysman.vts;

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
import oracle.sysman.vtt.vtts.VttsCommandHandler;

public class VtsSchemaCategory extends VthAbstractCategory
{
  static MessageBundle msgBundle = MessageBundle
    .getMessageBundle("Vtts");

  static ImageBundle imgBundle = ImageBundle.getImageBundle("Vts");

  public String getLabel() {
    return msgBundle.getMessage("3037", false);
  }

  public Image getIcon() {
    return imgBundle.getImage("1002");
  }

  /**
   * Returns this class's fully qualified name as a literal, so renaming the class would not update
   * it; createDTreeItem passes it on to the node.
   */
  public String getType() {
    return "oracle.sysman.vts.VtsSchemaCategory";
  }

  public DTreeItem createDTreeItem(DataDrivenTree source,
                                   VdbIDLSession session) {
    VtsSchemaSource vss = new VtsSchemaSource(source, session);
    if (source.getAppComponent() instanceof VtsShowBySource) {
      VtsShowBySource host = (VtsShowBySource) source.getAppComponent();
      // Copy the current flags before registering, so the source starts in sync even if no change
      // event ever arrives.
      vss.setShowBySchemaGroup(host.getShowBySchema(),
                               host.getShowByGroup());
      host.addShowByListener(vss);
    }
    VtsSchemaProxy provider = new VtsSchemaProxy(source);

    provider.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_schm.htm");
    provider.setQTourResource("/oracle/sysman/qtour/console{0}/dbm3_01.htm");

    return new VtaEmTreeSQLParentNode(vss, provider, getType(),
                                      session);
  }

  public int[] getCreateableTypes(VdbIDLSession session) {
    return VtoTypeCategory.getSchemaTypes(session);
  }

  public VttCommandHandler getCommandHandler(VthCmdHandlerParam param) {
    return new VttsCommandHandler(param.frame, param.imgContainer,
                                  param.selManager, param.sessionManager,
                                  param.vtoApp, param.vboDbServer,
                                  param.webApplication);
  }
}
