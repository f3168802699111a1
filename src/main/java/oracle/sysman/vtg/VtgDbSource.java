/*
 * Lists database targets for a data-driven tree and turns each one into a database node whose
 * children come from a VtgStorageObjectsSource for that target name. getTargets fills m_targets
 * from the superclass lookup, or, after an alternate login, with only the login's service name.
 * internal_createItem then reads the names back by index.
 */
package oracle.sysman.vtg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vtt.vttg.VttgDbGraphicProxy;

public class VtgDbSource
  extends VttTargetsOfTypesSource
{
  /**
   * Consulted by getTargets to tell whether an alternate login replaced the normal target list.
   */
  private VTADbClientComponent m_client = null;
  
  VtgDbSource(
    DataDrivenTree tree,
    VTADbClientComponent client
    )
  {
    super( tree );
    
    m_client = client;// In case we need another login
  }

  protected String getTargetType()
  {
    return "oracle_sysman_database";
  }
  
  protected DTreeItem internal_createItem(
    DTreeDeferringParent parent,
    int index
    )
  {
    String targetName = getTargetNameAt( index );
    
    DataDrivenTree tree   = getTree();
    VtgStorageObjectsSource source = new VtgStorageObjectsSource( tree, targetName );
    VttgDbGraphicProxy proxy = new VttgDbGraphicProxy( getTree() );
    
    // A new image bundle is made for each item to fetch image 1000 for the node's proxy.
    ImageBundle imgBundle = new ImageBundle( getTree().getImageLoader(), "Vtg" );
    
    proxy.setImage( imgBundle.getImage("1000") );

    VtaEmTreeDatabaseNode treeNode = new VtaEmTreeDatabaseNode( source, proxy, getTargetType(), null );
    
    treeNode.setTargetName( targetName );
    
    return treeNode;
  }
  
  protected void getTargets()
  {
    if ( !m_client.wasAlternateLogin() )
    {
      super.getTargets();
    }
    else
    {
      // A one-element list, so only the logged-in service appears in the tree.
      m_targets = new String[1];
      
      m_targets[0] = m_client.getLoginInfo().getServiceName();
    }
  }
}
