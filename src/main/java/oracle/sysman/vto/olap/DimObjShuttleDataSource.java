package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

/**
 *  This class is used for displaying schemas for the Dimension object,
 *  this is different than the shuttleDataSource for the fact table creation
 *  because here we have a different sql statement and there is also some
 *  processing of data which takes place in the internal_getData (invalid dims
 *  and valid dims.)
**/

public class DimObjShuttleDataSource extends VttSQLDataSource
{
  /**
   * Bound to the query's single placeholder through getBinds, and passed to every child node.
   */
  private String m_schema = null;

  /**
   * Constructer
   * @param tree VtaEmTree
   * @param VdbIDLSession
   * @param String - the String which has the schema while calling the sql query.
   */
  public DimObjShuttleDataSource(DataDrivenTree tree, VdbIDLSession sess, String owner)
  {
    // call the constructor
    super(tree, sess);

    // initialize the schema
    m_schema = owner;

    // Image order matters: internal_getData takes index 0 for valid dimensions and index 1 for
    // invalid ones.
    ImageBundle img = new ImageBundle(tree.getImageLoader(), "Vta");

    // Prepare the Icons for Dimensions.
    Image images[] = { img.getImage("2129"), img.getImage("2303") };

    // query to get the dimensions.
    String query = "SELECT dimension_name, invalid FROM dba_olap_dimensions WHERE owner = ? ORDER BY 1";


    // set the various parameters
    setImageList(images);
    // Column 1 (invalid) is what _isDimValid reads. ORDER BY 1 sorts the rows by dimension name.
    setSQLQuery(query);
  }

  /**
   *  internal_createItem() routine to get the child node of current tree item
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {

    // initialize the parmeters.
    String childType = null;
    // Every child node is created with a null proxy.
    TreeProxy proxy = null;


    if (_isDimValid(index))
    {
      // These are the same type strings that DimDTreeFromPicker compares against when it chooses
      // icons.
      childType = "oracle_sysman_dimension";
    }
    else
    {
      // if its new invalid dimension.
      childType = "oracle_sysman_invalid_dim";
    }

    // Instantiate a new item, the child Item should be returned.
    return new VttsSchemaChildNode (proxy, childType, getSession(), m_schema);
  }

  /**
   * This method overrides the internal_getData which is in the VttSQLDataSource class.
   *
   * @param index The row index
   * @return The TreeItemData for the row.
  **/
  protected final Object internal_getData(int index)
  {
    // reference declared.
    Image icons[] = null;

    // get the list of icons.
    icons = getImageList();
    Image img;

    // if the particular row is valid then get the icon meant for valid
    // dimensions.
    if (_isDimValid(index))
    {
      img = icons[0];
    }
    // else if the particular row is invalid then get the icon meant for
    // invalid dimensions
    else
    {
      img = icons[1];
    }

    // return the TreeItemData Object with relevant Image and data.
    return new TreeItemData(getResultAt(index), img);
  }

  /**
   * @param row The row index
   *
   * This method returns a boolean depending on whether the dimension
   * is valid or not.
   */
  private boolean _isDimValid(int row)
  {

    // This call gets the value for the Column no 1 which has 'N' or 'Y' and the result
    // is stored in the temporary string
    String temp = getResultAt(row,1);

    // depending upon the temp string is 'N' or 'Y' the dimension validity is set.
    boolean bIsValid = false;

    // set the valid status of the dimension.
    if ( temp.equalsIgnoreCase("N") )
       bIsValid = true;

    // Only "N" in any case counts as valid; "Y" or any other value marks the dimension invalid.
    return bIsValid;
  }

  /**
   * getBinds() returns the binds that the query uses.
   * These are the binds that are used in the query for the owner name.
  **/
  protected String[] getBinds()
  {
    // There is one entry per '?' in the query, in the same order.
    return new String[] {m_schema};
  }
}
