package oracle.sysman.vto.olap;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the OLAP pages: the measures of a cube (owner and cube name bound in that order).
 * One list is shared: {@link #sqlList}.
 */
public class OlapSQLList extends VdbSQLList
{
  /** The shared list. */
  public static final OlapSQLList sqlList = new OlapSQLList();

  /**
   * Builds the list.
   */
  public OlapSQLList()
  {
    addSQLItem("getMeasuresList",
               "SELECT measure_name FROM dba_olap_cube_measures WHERE owner = ? AND cube_name = ? ORDER BY 1");
  }
}
