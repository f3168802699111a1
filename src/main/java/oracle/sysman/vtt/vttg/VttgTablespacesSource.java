/*
 * Supplies a data-driven tree with one expandable node per tablespace in sys.dba_tablespaces. For
 * each result row, internal_createItem reads the tablespace name and hands it to a
 * VttgDatafilesSource. That source becomes the child source of a parent node, so expanding a
 * tablespace lists its files over the same session.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * The tablespaces of the database, one node each; a tablespace's node lists its datafiles.
 */
public class VttgTablespacesSource extends VttSQLDataSource
{
  public VttgTablespacesSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2202") });
    setSQLQuery("SELECT tablespace_name FROM sys.dba_tablespaces ORDER BY 1");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
  {
    DataDrivenTree tree = getTree();
    // The row's name limits the child datafile source to this tablespace.
    String tablespace = getResultAt(row);
    VttgDatafilesSource files = new VttgDatafilesSource(tree, getSession(), tablespace);
    // This uses the same type index 14 and tool class as VttgTablespacesProxy, so a tablespace
    // node and a tablespace grid row are treated as the same object type.
    VttAdminObjectProxy proxy =
      new VttAdminObjectProxy(tree, 14, "oracle.sysman.vto.vtog.VtogTablespace");
    return new VtaEmTreeSQLParentNode(files, proxy, "oracle_sysman_tablespace", getSession());
  }
}
