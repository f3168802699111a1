/*
 * Fills the in-doubt transactions folder with one child node per pending distributed transaction
 * found in sys.dba_2pc_pending, each shown by its local transaction ID.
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
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The distributed transactions of the database that wait to be resolved, one node each, by
 * their local transaction identifier.
 */
public class VttiTransactionsSource extends VttSQLDataSource
{
  public VttiTransactionsSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2173") });
    // ORDER BY 1 sorts on the only column selected, so the nodes come in the order of their local
    // IDs.
    setSQLQuery("SELECT local_tran_id FROM sys.dba_2pc_pending ORDER BY 1");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
  {
    // The row number is not used; each node gets a fresh proxy for the transaction type and shares
    // this data source's session.
    TreeProxy proxy = new VttAdminObjectProxy(getTree(), VxxTypeConstants.emTypeStringToTypeIndex(
      "oracle_sysman_transaction"), "");
    return new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_transaction", getSession());
  }
}
