/*
 * Fills the archive logs folder of the tree. The constructor sets the node image and the query
 * whose rows become the children, and internal_createItem builds the node for each row with a
 * proxy typed as an archive log.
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
 * The archived redo logs of the database, one node each, in the order of their sequence.
 */
public class VttgArchiveLogsSource extends VttSQLDataSource
{
  public VttgArchiveLogsSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2204") });
    setSQLQuery("SELECT name FROM v$archived_log WHERE name IS NOT NULL ORDER BY sequence#");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
  {
    // Neither parent nor row is read here; every call makes a new proxy of the same type and uses
    // the source's session.
    int type = VxxTypeConstants.emTypeStringToTypeIndex("oracle_sysman_archivelog");
    VttAdminObjectProxy proxy = new VttAdminObjectProxy(getTree(), type, "");
    return new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_archivelog", getSession());
  }
}
