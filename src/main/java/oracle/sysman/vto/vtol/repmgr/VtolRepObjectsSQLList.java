package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the pages listing the objects of a replication group.
 */
public class VtolRepObjectsSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtolRepObjectsSQLList()
  {
    // a row for each primary key column of the table (name, then schema)
    addSQLItem("CheckPrimaryKey",
               "SELECT col.column_name FROM sys.dba_cons_columns col, sys.dba_constraints con "
               + "WHERE con.table_name = '%s' AND con.owner = '%s' AND con.constraint_type = 'P' "
               + "AND col.owner = con.owner AND col.constraint_name = con.constraint_name");
  }
}
