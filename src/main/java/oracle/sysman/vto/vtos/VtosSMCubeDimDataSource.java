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
 * This class is used to create SQL data source for cube
 * dimension parent nodes. This provides the owners of the
 * dimensions used by a cube as children.
 */

public class VtosSMCubeDimDataSource extends VttSQLDataSource
{
  /**
   * Schema and cube name are kept so getBinds can supply them whenever the query runs.
   */
  private String m_schemaName;
  private String m_cubeName;

  public VtosSMCubeDimDataSource(DataDrivenTree dataDrivenTree, VdbIDLSession sess, 
      String schemaName, String cubeName)
  {
    super(dataDrivenTree, sess);
    m_schemaName = schemaName;
    m_cubeName = cubeName;
    ImageBundle imageBundle = new ImageBundle(dataDrivenTree.getImageLoader(), "Vta");
    String sQL = null;
    Image[] itemIcon = {null};
    itemIcon[0] = (imageBundle.getImage("2100"));
    // DISTINCT lists each dimension owner once, sorted. The two placeholders are filled in order
    // by getBinds, so a change here must be matched there.
    sQL = "SELECT DISTINCT dimension_owner from dba_olap_cube_dim_uses where owner = ? and cube_name = ? order by 1";
    setImageList(itemIcon);
    setSQLQuery(sQL);
  } // end constructor

  /**
   * It creates item on tree
   *
   * @param dTreeDeferringParent DTreeDeferringParent
   * @param i int
   * @return DTreeItem
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent dTreeDeferringParent, int i)
  {
    String nodeType = "oracle_sysman_cube"; 
    TreeProxy proxy = null;
    DataDrivenTree tree = getTree();

    // The row value at i is a dimension owner. It becomes the owner filter of the child source,
    // while schema and cube pass through unchanged.
    VtosSMCubeDimObjDataSource dataSource =
        new VtosSMCubeDimObjDataSource(tree, getSession(), m_schemaName, m_cubeName, 
            getResultAt(i));
    return new VtaEmTreeSQLParentNode (dataSource, proxy, nodeType, getSession());
  } // end internal_createItem

  /**
   * Override the base class method. Returns the schema and cube names as bind variables
   * @return
   */
  protected String[] getBinds()
  {
    // Order must match the placeholders: owner first, then cube_name.
    return new String[] { m_schemaName, m_cubeName };
  }


} // end VtosSMCubeDimDataSource
