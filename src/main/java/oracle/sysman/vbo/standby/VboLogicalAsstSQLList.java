package oracle.sysman.vbo.standby;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the logical standby assistant: a disabled RELY key on a table (the table, then its
 * key columns), and skipping a table's DDL and DML on the standby.
 */
public class VboLogicalAsstSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VboLogicalAsstSQLList sqlList = new VboLogicalAsstSQLList();

  public VboLogicalAsstSQLList()
  {
    super();
    addSQLItem("SetKey",
      "ALTER TABLE %s ADD PRIMARY KEY (%s) RELY DISABLE");
    addSQLItem("SetSkipTableDDL",
      "BEGIN DBMS_LOGSTDBY.SKIP(stmt => 'SCHEMA_DDL', schema_name => '%s', object_name => '%s'); " +
      "END;");
    addSQLItem("SetSkipTableDML",
      "BEGIN DBMS_LOGSTDBY.SKIP(stmt => 'DML', schema_name => '%s', object_name => '%s'); END;");
  }
}
