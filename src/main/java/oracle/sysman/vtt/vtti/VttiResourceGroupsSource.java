/*
 * Lists the resource consumer groups in sys.dba_rsrc_consumer_groups as leaf nodes of a
 * data-driven tree. The constructor sets the icon and the query. internal_createItem gives each
 * row a VttyOneGroupProxy and binds the node to the consumer-group type string and to this
 * source's session.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtty.VttyOneGroupProxy;

/**
 * The resource consumer groups of the database, one node each.
 */
public class VttiResourceGroupsSource extends VttSQLDataSource
{
  public VttiResourceGroupsSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2172") });
    setSQLQuery("SELECT consumer_group FROM sys.dba_rsrc_consumer_groups ORDER BY 1");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
  {
    // The row index is not read, so every node gets its own proxy built only from the tree.
    TreeProxy proxy = new VttyOneGroupProxy(getTree());
    return new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_rsrc_group", getSession());
  }
}
