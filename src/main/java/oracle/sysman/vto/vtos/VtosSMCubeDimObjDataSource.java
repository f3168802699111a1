package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

/**
 * This class is used to create SQL data source for
 * cube dimension owner nodes. This provides the names
 * of the cube's dimensions owned by a given schema as children.
 */

public class VtosSMCubeDimObjDataSource extends VttSQLDataSource
{
  private String  m_schemaName = null;
  private String  m_cubeName = null;
  private String  m_dimSchemaName = null;

  public VtosSMCubeDimObjDataSource(DataDrivenTree datadrivenTree, VdbIDLSession sess, 
      String schemaName, String cubeName, String dimSchemaName)
  {
    super(datadrivenTree, sess);
    m_schemaName = schemaName;
    m_cubeName = cubeName;
    m_dimSchemaName = dimSchemaName;

    ImageBundle imageBundle = new ImageBundle(datadrivenTree.getImageLoader(), "Vta");
    String sQL = null;
    Image[] itemIcon = {null};
    itemIcon[0] = (imageBundle.getImage("2129"));
    // The three placeholders are bound by getBinds as owner, cube_name, dimension_owner. Without
    // DISTINCT, matching rows are not merged.
    sQL = "SELECT dimension_name from dba_olap_cube_dim_uses where owner = ? and cube_name = ? and dimension_owner = ? order by 1";
    setImageList(itemIcon);
    setSQLQuery(sQL);
  } // end constructor

  /**
   * It creates items on tree
   * @param dTreeDeferringParent DTreeDeferringParent
   * @param i int
   * @return DTreeItem
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent dTreeDeferringParent, int i)
  {
    // Each row becomes a node typed as a dimension, carrying the dimension owner as its schema.
    return new VttsSchemaChildNode(null, "oracle_sysman_dimension", getSession(), m_dimSchemaName);
  } // end internal_createItem

  /**
   * Override the base class method. Returns the schema, cube and dimension owner names as bind variables
   * @return
   */
  protected String[] getBinds()
  {
    // Order must match the three placeholders in the query.
    return new String[] { m_schemaName, m_cubeName, m_dimSchemaName };
  }

} // end VtosSMCubeDimObjDataSource
