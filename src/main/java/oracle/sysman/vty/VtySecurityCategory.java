package oracle.sysman.vty;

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
import oracle.sysman.vtt.vtty.VttyCommandHandler;

/**
*  This is the category class that offers user the visual representation of the
*    instances in the 'tree branch' of this category
*/
public class VtySecurityCategory extends VthAbstractCategory
{


  /*---------------------------------------------------------------------------
   *  Label to be used to identify this category
   *---------------------------------------------------------------------------*/
  public String getLabel()
  {
    // The label is looked up by key on every call; nothing is cached.
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtty");
    return msgBundle.getMessage("3026", false);
  }

  /*---------------------------------------------------------------------------
   *  Icon object to be used to identify this category
   *---------------------------------------------------------------------------*/
  public Image getIcon()
  {
    // A new bundle is created on each call.
    ImageBundle myIMGB = new ImageBundle("Vty");
    return myIMGB.getImage("1003");
  }

  public String getType()
  {
    // The fully qualified class name is the category type and is also passed as the node type in
    // createDTreeItem, so renaming or moving this class changes that type string.
    return VtySecurityCategory.class.getName();
  }

 /*---------------------------------------------------------------------------
   * Create the parent item for the current tree branch.
   *---------------------------------------------------------------------------*/
  public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession sess)
  {
    // The source is keyed by the session's service name, the same key that VtyDbSource uses after
    // an alternate login.
    VtySecurityObjectsSource ds = new VtySecurityObjectsSource(tree,
                                                     sess.getService());

    VtySecurityProxy gproxy = new VtySecurityProxy(tree);
    // Both resource paths keep a {0} placeholder, which is left unfilled here.
    gproxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_secu.htm");
    // Quick Tour resources
    gproxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm4_01.htm");

    // Unlike the nodes from VtyDbSource, this parent gets the session directly, so
    // populateItemList skips the lookup by target name.
    VtaEmTreeSQLParentNode parent = new VtaEmTreeSQLParentNode(ds, gproxy, getType(),
                                                     sess);
    return parent;
  }



  /*---------------------------------------------------------------------------
   *  Creatable Types to be used to populate the object combo box in the object browser.
   *---------------------------------------------------------------------------*/
  public int[] getCreateableTypes(VdbIDLSession sess)
  {
    // The object combo box is limited to the security types reported for this session.
    return VtoTypeCategory.getSecurityTypes(sess);
  }


  /*---------------------------------------------------------------------------
   *  VttCommandHandler to uniquely handle the category commands.
   *---------------------------------------------------------------------------*/
  public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
  {
    //return the special handler for this category
    return new VttyCommandHandler(param.frame,
                                  param.imgContainer,
                                  param.selManager,
                                  param.sessionManager,
                                  param.vtoApp,
                                  param.vboDbServer);
  }


}
