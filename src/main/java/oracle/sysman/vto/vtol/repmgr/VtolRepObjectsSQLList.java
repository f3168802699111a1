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
    // schema: the objects that may be replicated (name, type)
    addSQLItem("SchemaObjects",
               "SELECT object_name, object_type FROM sys.dba_objects WHERE owner = '%s' "
               + "AND object_type IN ('TABLE', 'VIEW', 'INDEX', 'SEQUENCE', 'SYNONYM', 'PACKAGE', "
               + "'PACKAGE BODY', 'PROCEDURE', 'FUNCTION', 'TRIGGER') ORDER BY object_type, object_name");
  }
}
