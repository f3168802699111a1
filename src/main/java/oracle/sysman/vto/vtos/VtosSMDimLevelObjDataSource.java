package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * This class is used to create SQL data source for
 * dimension nodes. This provides level names as
 * children for dimension nodes.
 */

public class VtosSMDimLevelObjDataSource extends VttSQLDataSource
{
  private String  m_schemaName = null;
  private String  m_dimName = null;

  public VtosSMDimLevelObjDataSource(DataDrivenTree datadrivenTree, VdbIDLSession sess, 
      String schemaName, String dimName)
  {
    super(datadrivenTree, sess);
    m_schemaName = schemaName;
    m_dimName = dimName;

    // Unlike the other sources, this icon comes from the "Vtos" bundle, not "Vta".
    ImageBundle imageBundle = new ImageBundle(datadrivenTree.getImageLoader(), "Vtos");
    String sQL = null;
    Image[] itemIcon = {null};
    itemIcon[0] = (imageBundle.getImage("1409"));
    // The two placeholders are bound by getBinds as owner, then dimension_name. The owner here is
    // the dimension owner given by the caller.
    sQL = "SELECT level_name from dba_olap_dim_levels where owner = ? and dimension_name = ? order by 1";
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
    // Each level node carries the dimension owner and name, with an empty type string.
    return new VtosSMLevelChildNode(null, "", m_schemaName, m_dimName);
  } // end internal_createItem

  /**
   * Override the base class method. Returns the schema and dimension names as bind variables
   * @return
   */
  protected String[] getBinds()
  {
    // Order must match the two placeholders in the query.
    return new String[] { m_schemaName, m_dimName };
  }

} // end VtosSMDimLevelObjDataSource
