package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid data source listing PUBLIC followed by the grantees returned by the
 * "GranteeList" query.
 */
class VtosGranteeDataSource
extends VtxGridAndColHeadDataSource
{
  private String[][] granteeList = null;
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Column showing whether the grantee is a user
   */
  public static final int IMAGE = 0;
  /**
   * Column holding the grantee name
   */
  public static final int GRANTEE = 1;


  /**
   * Contructor
   */
  public VtosGranteeDataSource(VdbIDLSession sess)
  {
    // The query runs once, here. If it fails, granteeList stays null and the grid shows no rows at
    // all, not even PUBLIC.
    super(null);

    try
    { 
      granteeList = sess.executeQuery((new VtosSchemaSQLList()).getSQLItem("GranteeList").getStatement());
    }
    catch(VdbLostConnectionException e)
    {
      e.printStackTrace();
    }
    catch(VdbSQLException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Create header array; no header elements are used.
   */
  protected void createHeaderArray(){}


  /**
   * Row count.
   */
  public int getRowCount(){
    if (granteeList == null) 
      return 0;
    // The extra row is PUBLIC at index 0. For example, 3 query rows give 4 grid rows.
    return granteeList.length+1;
  }

  /**
   * Column count
   */
  public int getColumnCount()
  {
    return 2;
  }

  /**
   * Get data
   */
  public Object getData(int columnIndex, int rowIndex)
  {
    Object obj = null;
    // Row 0 is the fixed PUBLIC entry, painted as true. Every other row maps to query row
    // rowIndex-1.
    if(rowIndex == 0) {
      if(columnIndex == 0)
        obj =  new Boolean(true);
      else
        obj = "PUBLIC";
    } else {
      if(columnIndex == 0) {
        // Only an exact "USER" value in the first query column gives true.
        if (granteeList[rowIndex-1][0].equals("USER"))
          obj =  new Boolean(true);
        else
          obj = new Boolean(false);
      } else {
        obj =  granteeList[rowIndex - 1][1];
      }
    }
    return obj;
  }

  /**
   * Set data.
   */
  public void setData(int columnIndex, int rowIndex, Object value)
  { 
  }

  /**
   * Get count of header elements
   */
  public int getItemCount()
  {
    return 0;
  }

  /**
   * Get header element image
   */
  public Object getData(int itemIndex)
  {
    return null;
  }

  /**
   * Set header element data
   */
  public void setData(int itemIndex,Object value)
  {
  }
}
