package oracle.sysman.vty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;

/**
 * Item source for databases nodes.
 */
public class VtyDbSource extends VttTargetsOfTypesSource
{
  /**
   * Supplies the login state that getTargets uses to choose between the inherited target list and
   * a single service name.
   */
  private                     VTADbClientComponent m_client = null;

   /**
   *  Constructor for a VtyDbSource object
   */
  VtyDbSource(DataDrivenTree tree, VTADbClientComponent client)
  {
    super(tree);
    m_client=client;
  }
  /**
  *  Lets the ValueSource know what type of targets the tree expects.
  */
  protected String getTargetType()
  {
    // The same type string is passed as the node type of every database node built in
    // internal_createItem.
    return("oracle_sysman_database");
  }

  /**
  *  Creates the tree item for the target at the given index.
  *
  *@param  parent      The tree node parent of the items created here.
  *@param  itemIndex   The index in the list of items to be shown.
  *@return        A new tree item to be added to the 'parent'.
  */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int itemIndex)
  {
      String targetName = getTargetNameAt(itemIndex);

      // Each database node gets its own source for its users, roles and profiles children, keyed
      // by this target name.
      VtySecurityObjectsSource src = new VtySecurityObjectsSource(getTree(), targetName);

      VTADbGraphicProxy gproxy = new VTADbGraphicProxy(getTree());
      ImageBundle imgBndl = new ImageBundle(getTree().getImageLoader(), "Vty");
      Image img = imgBndl.getImage("1000");
      gproxy.setImage(img);


      // No session is passed here, so VtySecurityObjectsSource.populateItemList has to look one up
      // by target name when the node is first expanded.
      VtaEmTreeDatabaseNode dbNode = new VtaEmTreeDatabaseNode(src, gproxy, getTargetType(),
                                                     null);
      dbNode.setTargetName(targetName);
      return dbNode;

  }

  protected void getTargets()
  {
      // After an alternate login the tree shows exactly one database: the service name from the
      // login info, in place of the inherited target list.
      if (!m_client.wasAlternateLogin())
        super.getTargets();
      else
      {
        m_targets = new String[1];
        m_targets[0] = m_client.getLoginInfo().getServiceName();
      }
  }

}
