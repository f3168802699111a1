package oracle.sysman.vti;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;

/**
 * A cached object source which stores all the database targets.
 *
 */
public class VtiDbSource extends VttTargetsOfTypesSource
{
  private VTADbClientComponent   m_client = null;

  /**
   * The client must be non-null whenever getTargets runs, because getTargets reads it.
   */
  VtiDbSource(DataDrivenTree tree, VTADbClientComponent client)
  {
    super(tree);
    m_client = client;
  }

  protected String getTargetType()
  {
    return "oracle_sysman_database";
  }

  /**
   * Creates and decorates new DTreeItem to be added to a parent DTreeNode
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    // The same target name goes to the object source and to the node, so both refer to one
    // instance.
    String inst = getTargetNameAt(index);

    // Create an object source so the database nodes know what instance they are
    VtiInstanceObjectsSource objSrc = new VtiInstanceObjectsSource(getTree(), inst);

    // Create an aggregate proxy to decorate the database node
    VTADbGraphicProxy proxy = new VTADbGraphicProxy(getTree());
    ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "Vti");
    proxy.setImage(bundle.getImage("1000"));

    VtaEmTreeDatabaseNode node = new VtaEmTreeDatabaseNode(objSrc, 
                                                           proxy,
                                                           "oracle_sysman_database",
                                                           null);
    node.setTargetName(inst);

    return(node);
  }

  /**
   * After a normal login the superclass looks up the targets. After an alternate login the tree
   * shows exactly one database: the service name from the login info.
   */
  protected void getTargets()
  {
    if (m_client.wasAlternateLogin() == false)
      super.getTargets();
    else
    {
      // A one-element array means the tree root gets a single child, which
      // VtiInstanceComponent.init relies on when it expands item 0.
      m_targets = new String[1];
      m_targets[0] = m_client.getLoginInfo().getServiceName();
    }
  }
}
