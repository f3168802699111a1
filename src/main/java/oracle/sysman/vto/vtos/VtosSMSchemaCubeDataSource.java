package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

/**
 * The tree of the summary advisor's cube page: the schemas owning cubes, each opening on its
 * cubes, whose IDs read "schema.cube".
 */
public class VtosSMSchemaCubeDataSource extends VttSQLDataSource
{
  /** The schema whose cubes are listed, or null for the list of schemas. */
  private String m_schemaName;

  /**
   * The schemas owning cubes.
   * @param dataDrivenTree the tree
   * @param sess the session the queries run in
   */
  public VtosSMSchemaCubeDataSource(DataDrivenTree dataDrivenTree, VdbIDLSession sess)
  {
    this(dataDrivenTree, sess, null);
  }

  /**
   * The cubes of one schema.
   */
  private VtosSMSchemaCubeDataSource(DataDrivenTree dataDrivenTree, VdbIDLSession sess,
                                     String schemaName)
  {
    super(dataDrivenTree, sess);
    m_schemaName = schemaName;
    ImageBundle imageBundle = new ImageBundle(dataDrivenTree.getImageLoader(), "Vta");
    if (schemaName == null)
    {
      Image[] itemIcon = { imageBundle.getImage("2100") };
      setImageList(itemIcon);
      setSQLQuery("SELECT DISTINCT owner FROM dba_olap_cubes ORDER BY 1");
    }
    else
    {
      Image[] itemIcon = { imageBundle.getImage("2300") };
      setImageList(itemIcon);
      setSQLQuery("SELECT cube_name FROM dba_olap_cubes WHERE owner = ? ORDER BY 1");
    }
  }

  /**
   * A schema node, opening on its cubes, or a cube.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i)
  {
    if (m_schemaName == null)
    {
      VtosSMSchemaCubeDataSource cubes =
        new VtosSMSchemaCubeDataSource(getTree(), getSession(), getResultAt(i));
      return new VtaEmTreeSQLParentNode(cubes, null, "oracle_sysman_schema", getSession());
    }
    return new VttsSchemaChildNode(null, "oracle_sysman_cube", getSession(), m_schemaName);
  }

  protected String[] getBinds()
  {
    if (m_schemaName == null)
    {
      return new String[0];
    }
    return new String[] { m_schemaName };
  }
}
