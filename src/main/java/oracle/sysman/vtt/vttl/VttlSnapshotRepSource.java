/*
 * Supplies the two fixed children of the snapshot replication container, master sites and snapshot
 * sites, in the order they are added because sorting is off. Each child becomes a parent node that
 * pairs a site source with a site proxy. The session given at construction is passed to the source
 * and stored on the node. A type other than those two yields null.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.VxxTypes;

public class VttlSnapshotRepSource extends VttlRMStaticItemSource
{
  /**
   * The session set by the creator; child sources and nodes use this value rather than one read
   * from the tree node.
   */
  private VdbIDLSession m_session = null;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");

  /**
   * The constructor is package-private, so only classes in this package can create this source.
   */
  VttlSnapshotRepSource( DataDrivenTree tree, VdbIDLSession session )
  {
    super(tree);
    m_session = session;
    setSorted( false ); // data not returned sorted
    initImages(); 
  }

  private void initImages()
  {
    DataDrivenTree tree = getTree();
    ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "Vtl");

    Image[] imageList = {
      imageBundle.getImage( "1035" ),
      imageBundle.getImage( "1036" )
    };

    setImageList( imageList );
  }

  /**
   * Valid indexes are 0 and 1, matching the two images loaded in initImages.
   */
  protected Image getImage(int index)
  {
    return getImageList()[ index ];
  }

  protected void populateItemList()
  {
    addItem( msgBundle.getMessage("3003", false), VxxTypes.getContainerType("oracle_sysman_masterSite") );
    addItem( msgBundle.getMessage("3004", false), VxxTypes.getContainerType("oracle_sysman_snapshotSite") );
  }

  protected DTreeItem internal_createStaticItem( String itemName, String itemType)
  {
    DTreeItem newItem = null;
    VttlRMStaticItemSource dataSource = null;
    VttAdminObjectProxy itemProxy = null;

    // Matching uses the same container-type strings that populateItemList added, so renaming a
    // type in one place requires changing the other.
    if ( itemType.equals( VxxTypes.getContainerType("oracle_sysman_masterSite") ) )
    {
      dataSource = new VttlMasterSiteSource( getTree(), m_session );
      itemProxy = new VttlMasterSiteProxy( getTree() );
    }
    else if ( itemType.equals( VxxTypes.getContainerType("oracle_sysman_snapshotSite") ) )
    {
      dataSource = new VttlSnapshotSiteSource( getTree(), m_session );
      itemProxy = new VttlSnapshotSiteProxy( getTree() );
    }
    else
    {
      return null;
    }

    newItem = new VtaEmTreeSQLParentNode( dataSource, itemProxy, itemType, m_session );

    return newItem;
  }
}
