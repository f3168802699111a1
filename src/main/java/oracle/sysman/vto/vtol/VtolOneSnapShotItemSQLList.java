package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the pages of one snapshot (materialized view) item: the tablespaces its storage
 * and index storage may use.
 */
public class VtolOneSnapShotItemSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtolOneSnapShotItemSQLList()
  {
    addSQLItem("Tablespaces",
               "SELECT tablespace_name FROM sys.dba_tablespaces WHERE contents = 'PERMANENT' "
               + "AND status = 'ONLINE' ORDER BY tablespace_name");
  }
}
