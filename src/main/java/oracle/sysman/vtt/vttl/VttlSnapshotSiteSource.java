/*
 * Supplies three fixed children of a snapshot site: snapshot groups, snapshots and refresh groups,
 * kept in the order they are added. For each child, a VttlObjectsSource and a VttlObjectsProxy are
 * built with the same numeric code (112, 32 or 31) and the stored session. The pair is then
 * wrapped in a parent node that carries that session. Any unrecognised type returns null.
 */
package oracle.sysman.vtt.vttl;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.VxxTypes;

public class VttlSnapshotSiteSource extends VttlRMStaticItemSource
{
  /**
   * The session passed in by VttlSnapshotRepSource and handed unchanged to every child source,
   * proxy and node.
   */
  private VdbIDLSession m_session = null;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");

  VttlSnapshotSiteSource( DataDrivenTree tree,  VdbIDLSession session )
  {
    super(tree);
    m_session = session;
    setSorted( false ); // data not returned sorted
  }

  /**
   * No image list is set here, unlike the two sibling sources that call initImages.
   */
  protected void populateItemList()
  {
    addItem( msgBundle.getMessage("3007", false), VxxTypes.getContainerType("oracle_sysman_snapshotGroup") );
    addItem( msgBundle.getMessage("3008", false), VxxTypes.getContainerType("oracle_sysman_snapshot") );
    addItem( msgBundle.getMessage("3009", false), VxxTypes.getContainerType("oracle_sysman_refreshGroup") );
  }

  protected DTreeItem internal_createStaticItem( String itemName, String itemType)
  {
    DTreeItem newItem = null;
    VttlObjectsSource dataSource = null;
    VttlObjectsProxy itemProxy = null;

    // In each branch the source and the proxy receive the same code, so keep the pair matched when
    // adding or changing a child type.
    if ( itemType.equals( VxxTypes.getContainerType("oracle_sysman_snapshotGroup") ) )
    {
      dataSource = new VttlObjectsSource( getTree(), m_session, 112 );
      itemProxy = new VttlObjectsProxy( getTree(), 112, m_session );
    }
    else if ( itemType.equals( VxxTypes.getContainerType("oracle_sysman_snapshot") ) )
    {
      dataSource = new VttlObjectsSource( getTree(), m_session, 32 );
      itemProxy = new VttlObjectsProxy( getTree(), 32, m_session );
    }
    else if ( itemType.equals( VxxTypes.getContainerType("oracle_sysman_refreshGroup") ) )
    {
      dataSource = new VttlObjectsSource( getTree(), m_session, 31 );
      itemProxy = new VttlObjectsProxy( getTree(), 31, m_session );
    }
    else
    {
      return null;
    }

    // The item type rather than the displayed name becomes the node label, which mirrors the two
    // sibling sources.
    newItem = new VtaEmTreeSQLParentNode( dataSource, itemProxy, itemType, m_session );

    return newItem;
  }
}
