/*
 * Loads the column names and data types of a table or view from the sys.dba_tab_columns dictionary
 * and exposes them through VtosBrowsableObject. All querying happens once in the constructor, and
 * the getters return the stored arrays.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableandViewBrowsableObject
  implements VtosBrowsableObject
{
  /**
   * Parallel arrays: index i of each describes the same column.
   */
  private String[]
    m_columnName,
    m_columnType;

  private boolean
    m_bIsTable=false;

  /**
   * Splits qname at its first period, so "A.B" gives owner "A" and name "B", and a name without a
   * period gets owner "". Table columns come back ordered by column_id, while the view query has
   * no ordering. If the query fails, the arrays stay null and so do the getters' results.
   */
  public VtosTableandViewBrowsableObject(VdbIDLSession session,
                                         String qname,
                                         boolean bTable)
  {
    //Separate qname into owner and name parts
    String schemaName = "";
    String tableName = "";
    int posOfPeriod = qname.indexOf(".");
    m_bIsTable=bTable;
    if (posOfPeriod != -1)  // if there is a period
    {
      schemaName = qname.substring(0, posOfPeriod);
      tableName = qname.substring(posOfPeriod + 1);
    }
    else
    {
      tableName = qname;
    }

    try
    {
      String sql="";
      if (m_bIsTable)
        sql = "SELECT column_name, data_type, data_default "+
              "FROM sys.dba_tab_columns WHERE owner = '" + quoteLiteral(schemaName) +
              "' AND table_name = '" + quoteLiteral(tableName) + "' " +
              "ORDER BY column_id";
      else
        sql = "SELECT c.column_name, c.data_type "+
               " FROM sys.dba_tab_columns c, sys.dba_views v "+
               "WHERE c.table_name = v.view_name AND c.owner = v.owner "+
               "AND v.view_name= '"+
               quoteLiteral(tableName)+"'" +
               " AND v.owner = '"+ quoteLiteral(schemaName)+"'";
      VdbStringResultSet views = new VdbStringResultSet(session.executeQuery(sql));
      int viewCount = views.getNumRows();
      m_columnName = new String[viewCount];
      m_columnType = new String[viewCount];

      for (int i=0; i<viewCount; i++)
      {
        m_columnName[i] = views.getItem(i,0);
        m_columnType[i] = views.getItem(i,1);
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    }
  }

  // Doubles single quotes so a name can be embedded in a SQL string literal
  private static String quoteLiteral(String value)
  {
    // For example, O'NEIL becomes O''NEIL inside the quoted literal.
    return value.replace("'", "''");
  }

  public String[] getColumnNames()
  {
    return m_columnName;
  }

  public String[] getColumnDatatypes()
  {
    return m_columnType;
  }

  /**
   * No display names are provided; callers always get null.
   */
  public String[] getDisplayNames()
  {
    return null;
  }

  public boolean isTable()
  {
    return m_bIsTable;
  }

}
