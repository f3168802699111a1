/*
 * Fills the redo log groups folder of the tree. The constructor sets the node image and the query,
 * and internal_createItem turns each row into a node with a redo log group proxy on the source's
 * session.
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
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The redo log groups of the database, one node each, by group number.
 */
public class VttgRedoLogGroupsSource extends VttSQLDataSource
{
  public VttgRedoLogGroupsSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2203") });
    // Returns the group number as text but sorts on the number itself, so group 10 comes after 9,
    // not after 1.
    setSQLQuery("SELECT TO_CHAR(group#) FROM v$log ORDER BY group#");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
  {
    // Parent and row are not read; each node gets a new proxy of the same type.
    int type = VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_redologgroup");
    VttAdminObjectProxy proxy = new VttAdminObjectProxy(getTree(), type, "");
    return new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_redologgroup", getSession());
  }
}
