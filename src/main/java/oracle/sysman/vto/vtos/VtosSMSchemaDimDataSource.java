package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * The children of the cube at the root of the summary advisor's level tree: the owners of the
 * cube's dimensions, each opening on its dimensions (VtosSMDimLevelDataSource) and these on
 * their levels.
 */
public class VtosSMSchemaDimDataSource extends VttSQLDataSource
{
  private String m_schemaName;
  private String m_cubeName;

  /**
   * @param dataDrivenTree the tree
   * @param sess the session the queries run in
   * @param schemaName the owner of the cube
   * @param cubeName the cube
   */
  public VtosSMSchemaDimDataSource(DataDrivenTree dataDrivenTree, VdbIDLSession sess,
                                   String schemaName, String cubeName)
  {
    super(dataDrivenTree, sess);
    m_schemaName = schemaName;
    m_cubeName = cubeName;
    ImageBundle imageBundle = new ImageBundle(dataDrivenTree.getImageLoader(), "Vta");
    Image[] itemIcon = { imageBundle.getImage("2100") };
    setImageList(itemIcon);
    // owner, then cube_name, as getBinds gives them
    setSQLQuery("SELECT DISTINCT dimension_owner FROM dba_olap_cube_dim_uses "
                + "WHERE owner = ? AND cube_name = ? ORDER BY 1");
  }

  /**
   * The node of one dimension owner, opening on its dimensions used by the cube.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i)
  {
    VtosSMDimLevelDataSource dataSource =
      new VtosSMDimLevelDataSource(getTree(), getSession(), m_schemaName, m_cubeName, getResultAt(i));
    return new VtaEmTreeSQLParentNode(dataSource, null, "oracle_sysman_schema", getSession());
  }

  protected String[] getBinds()
  {
    return new String[] { m_schemaName, m_cubeName };
  }
}
