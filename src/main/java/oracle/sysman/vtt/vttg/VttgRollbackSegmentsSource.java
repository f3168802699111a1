/*
 * Feeds a data-driven tree with one leaf node per rollback segment. The constructor sets the node
 * icon and the query over sys.dba_rollback_segs, and internal_createItem builds the node for a
 * result row. Each node gets its own admin-object proxy, bound to type index 10 and to the session
 * this source was built with.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * The rollback segments of the database, one node each.
 */
public class VttgRollbackSegmentsSource extends VttSQLDataSource
{
  public VttgRollbackSegmentsSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2201") });
    // Rows are sorted by the first selected column, the segment name.
    setSQLQuery("SELECT segment_name FROM sys.dba_rollback_segs ORDER BY 1");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
  {
    // The row index is not read, so every node is built the same way from the tree and the
    // session.
    VttAdminObjectProxy proxy =
      new VttAdminObjectProxy(getTree(), 10, "oracle.sysman.vto.vtog.VtogRollbackSegment");
    return new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_rollbackSegment", getSession());
  }
}
