/*
 * Tree node for a database resource, built on the SQL parent node. Its icon is not stored on the
 * node but read from the data its deferring parent holds for the child at this node's index. The
 * constructor only forwards its arguments to the superclass.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class DBResourceNode extends VtaEmTreeSQLParentNode
{
  // Constructor
  public DBResourceNode( TreeDataSource dataSource, 
                         TreeProxy proxy, 
                         String identifier,
                         VdbIDLSession session ) 
  {
    super( dataSource, proxy, identifier, session );
  }

  // Icon comes from the parent's child data; null when there is no parent
  public Image getIcon() 
  {
    DTreeDeferringParent  parent = getDeferringParent();
    Image                 icon = null;
    if ( parent != null ) 
    {
      // The cast assumes the parent's child data at this index is a TreeItemData, and the lookup
      // by getIndex ties the icon to the node's current position.
      icon = ( (TreeItemData)parent.getChildData( this.getIndex() ) ).getIcon();
    }
    return icon;
  }
  
  
}
