package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * This class is used to create SQL data source for
 * cube dimension nodes. This provides the names of the
 * cube's dimensions owned by a given schema as children.
 */

public class VtosSMDimLevelDataSource extends VttSQLDataSource
{
  private String m_schemaName;
  private String m_cubeName;
  private String m_dimSchemaName;

  public VtosSMDimLevelDataSource(DataDrivenTree dataDrivenTree, VdbIDLSession sess, 
      String schemaName, String cubeName, String dimSchemaName)
  {
    super(dataDrivenTree, sess);
    m_schemaName = schemaName;
    m_cubeName = cubeName;
    m_dimSchemaName = dimSchemaName;
    ImageBundle imageBundle = new ImageBundle(dataDrivenTree.getImageLoader(), "Vta");
    String sQL = null;
    Image[] itemIcon = {null};
    itemIcon[0] = (imageBundle.getImage("2129"));
    // This is the same query as the owner-level source. getBinds fills the three placeholders in
    // the order owner, cube_name, dimension_owner.
    sQL = "SELECT dimension_name from dba_olap_cube_dim_uses where owner = ? and cube_name = ? and dimension_owner = ? order by 1";
    setImageList(itemIcon);
    setSQLQuery(sQL);
  } // end constructor

  /**
   * Creates the tree item for the given result row
   *
   * @param dTreeDeferringParent DTreeDeferringParent
   * @param i int
   * @return DTreeItem
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent dTreeDeferringParent, int i)
  {
    // Type tag of the nodes created here, each of which expands into its levels.
    String nodeType = "oracle_sysman_dimension"; 
    TreeProxy proxy = null;
    DataDrivenTree tree = getTree();

    // The row value at i is a dimension name. Only the dimension owner and name are passed on,
    // since the level query needs neither the cube nor its owner.
    VtosSMDimLevelObjDataSource dataSource =
        new VtosSMDimLevelObjDataSource(tree, getSession(), m_dimSchemaName, getResultAt(i));
    return new VtaEmTreeSQLParentNode (dataSource, proxy, nodeType, getSession());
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


} // end VtosSMDimLevelDataSource
