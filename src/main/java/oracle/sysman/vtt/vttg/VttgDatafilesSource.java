/*
 * Fills a datafiles folder of the tree. The constructor picks one of two queries by whether a
 * tablespace is given, getBinds supplies the value for that query's placeholder, and
 * internal_createItem makes each row's node with a datafile proxy on the source's session.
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
 * The datafiles of the database, or of one tablespace, one node each.
 */
public class VttgDatafilesSource extends VttSQLDataSource
{
  private String m_tablespace;

  public VttgDatafilesSource(DataDrivenTree tree, VdbIDLSession session)
  {
    this(tree, session, null);
  }

  /**
   * @param tablespace the tablespace whose datafiles are listed, null for all
   */
  public VttgDatafilesSource(DataDrivenTree tree, VdbIDLSession session, String tablespace)
  {
    super(tree, session);
    m_tablespace = tablespace;
    ImageBundle images = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { images.getImage("2200") });
    // Only null selects the unfiltered query; any other value, even an empty string, takes the
    // form with a placeholder.
    if (tablespace == null)
      setSQLQuery("SELECT file_name FROM sys.dba_data_files ORDER BY 1");
    else
      setSQLQuery("SELECT file_name FROM sys.dba_data_files WHERE tablespace_name = ? ORDER BY 1");
  }

  protected String[] getBinds()
  {
    // Must stay in step with the constructor's choice: one bind for the query with a placeholder,
    // none for the other.
    return (m_tablespace == null) ? null : new String[] { m_tablespace };
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
  {
    // Type index 2 and this class name are the values VttgDatafilesProxy returns from
    // getVxxObjectId and getVtoObjectType.
    VttAdminObjectProxy proxy =
      new VttAdminObjectProxy(getTree(), 2, "oracle.sysman.vto.vtog.VtogDatafile");
    return new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_datafile", getSession());
  }
}
