package oracle.sysman.vbo.vbol;

import java.util.Hashtable;

/**
 * The SQL of the snapshot log object, by name: its create, alter (the clauses are built by
 * VbolSnapshotLogImpl, each with its own leading space) and drop statements, the log's master and
 * options by release, the master's primary key, the log table's tablespace, and the master's
 * columns available as filter columns and those the log holds.
 */
public class VbolSnapshotLogSQLList
{
  private Hashtable m_items = new Hashtable();

  public VbolSnapshotLogSQLList()
  {
    // owner, master, tablespace, storage, rowid, primary key, filter columns, sequence, new values
    put("CreateSnapshotLog8i", "CREATE SNAPSHOT LOG ON \"%s\".\"%s\" %s%s%s%s%s%s%s");
    put("CreateSnapshotLog", "CREATE SNAPSHOT LOG ON \"%s\".\"%s\" %s%s%s%s%s");
    // owner, master, storage, rowid, primary key, filter columns, sequence, new values
    put("AlterSnapshotLog8i", "ALTER SNAPSHOT LOG ON \"%s\".\"%s\"%s%s%s%s%s%s");
    put("AlterSnapshotLog", "ALTER SNAPSHOT LOG ON \"%s\".\"%s\"%s%s%s%s");
    // owner, master, filter columns
    put("AlterSnapshotLogWithFilterColumns8i", "ALTER SNAPSHOT LOG ON \"%s\".\"%s\" ADD%s");
    put("AlterSnapshotLogWithFilterColumns", "ALTER SNAPSHOT LOG ON \"%s\".\"%s\" ADD%s");
    put("DropSnapshotLog", "DROP SNAPSHOT LOG ON \"%s\".\"%s\"");

    // log table, owner
    put("SSLogInfoDB90",
      "SELECT master, rowids, primary_key, sequence FROM sys.dba_snapshot_logs WHERE log_table = '%s' " +
      "AND log_owner = '%s'");
    put("SSLogInfoDB80",
      "SELECT master, rowids, primary_key FROM sys.dba_snapshot_logs WHERE log_table = '%s' AND " +
      "log_owner = '%s'");
    put("SSLogInfoDB70",
      "SELECT master FROM sys.dba_snapshot_logs WHERE log_table = '%s' AND log_owner = '%s'");
    // owner, master
    put("isExistingSnapshotLog",
      "SELECT log_table FROM sys.dba_snapshot_logs WHERE log_owner = '%s' AND master = '%s'");
    put("CheckMasterPrimaryKey",
      "SELECT constraint_name FROM sys.dba_constraints WHERE owner = '%s' AND table_name = '%s' AND " +
      "constraint_type = 'P'");
    // owner, log table
    put("TableSpace",
      "SELECT tablespace_name FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s'");

    // the master's columns that are neither of its primary key nor filter columns of its log:
    // owner, master for the columns, the key, the log, and the log table's columns
    String available =
      "SELECT m.column_name FROM sys.dba_tab_columns m WHERE m.owner = '%s' AND m.table_name = " +
      "'%s' AND m.column_name NOT IN (SELECT cc.column_name FROM sys.dba_constraints c, " +
      "sys.dba_cons_columns cc WHERE c.owner = '%s' AND c.table_name = '%s' AND " +
      "c.constraint_type = 'P' AND cc.owner = c.owner AND cc.constraint_name = c.constraint_name) " +
      "AND m.column_name NOT IN (SELECT l.column_name FROM sys.dba_snapshot_logs s, " +
      "sys.dba_tab_columns l WHERE s.log_owner = '%s' AND s.master = '%s' AND l.owner = " +
      "s.log_owner AND l.table_name = s.log_table) AND m.owner = '%s' AND m.table_name = '%s' ";
    put("AvailableColumns9i", available + "ORDER BY m.column_id");
    put("AvailableColumns", available + "AND m.data_type NOT IN ('LONG', 'LONG RAW') ORDER BY m.column_id");

    // the columns of the log table that are columns of the master outside its primary key:
    // owner, master of the log; owner, master of the columns
    String filter =
      "SELECT l.column_name FROM sys.dba_snapshot_logs s, sys.dba_tab_columns l, " +
      "sys.dba_tab_columns m WHERE s.log_owner = '%s' AND s.master = '%s' AND l.owner = " +
      "s.log_owner AND l.table_name = s.log_table AND m.owner = '%s' AND m.table_name = '%s' AND " +
      "m.column_name = l.column_name AND l.column_name NOT IN (SELECT cc.column_name FROM " +
      "sys.dba_constraints c, sys.dba_cons_columns cc WHERE c.owner = s.log_owner AND " +
      "c.table_name = s.master AND c.constraint_type = 'P' AND cc.owner = c.owner AND " +
      "cc.constraint_name = c.constraint_name) ";
    put("FilterColumns9i", filter + "ORDER BY m.column_id");
    put("FilterColumns", filter + "ORDER BY m.column_id");
  }

  private void put(String name, String statement)
  {
    m_items.put(name, statement);
  }

  /** The statement of the item name, or null. */
  public String getSQLItem(String name)
  {
    return (String) m_items.get(name);
  }
}
