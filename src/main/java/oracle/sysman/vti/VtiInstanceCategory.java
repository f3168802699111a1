/*
 * Describes the instance category for a database tree: a localized label and icon, a type string
 * equal to the class name, and a tree node for a given session. Creatable types come from
 * VtoTypeCategory, and commands go to a VttiCommandHandler.
 */
package oracle.sysman.vti;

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
import oracle.sysman.vtt.vtti.VttiCommandHandler;

public class VtiInstanceCategory extends VthAbstractCategory
{
  /**
   * Static, so every instance of the category shares one message bundle and one image bundle.
   */
  static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtti");
  static ImageBundle imgBundle = ImageBundle.getImageBundle("Vti");

  public String getLabel()
  {
    return(msgBundle.getMessage("3034", false));
  }

  public Image getIcon()
  {
    return(imgBundle.getImage("1001"));
  }

  public String getType()
  {
    return("oracle.sysman.vti.VtiInstanceCategory");
  }

  public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session)
  {
    // The source is built from the session's service, while the session itself is passed on to the
    // node below.
    VtiInstanceObjectsSource source = new VtiInstanceObjectsSource(tree, session.getService());
    VtiInstanceProxy proxy = new VtiInstanceProxy(tree);

    proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_inst.htm");
    proxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm2_01.htm");
    return(new VtaEmTreeSQLParentNode(source, proxy, getType(), session));
  }

  public int[] getCreateableTypes(VdbIDLSession session)
  {
    return(VtoTypeCategory.getInstanceTypes(session));
  }

  public VttCommandHandler getCommandHandler(VthCmdHandlerParam params)
  {
    // Each call builds a new handler from the frame, image container, selection and session
    // managers, app and server in params.
    return(new VttiCommandHandler(params.frame, params.imgContainer, params.selManager, 
                                  params.sessionManager, params.vtoApp, params.vboDbServer));
  }
}
