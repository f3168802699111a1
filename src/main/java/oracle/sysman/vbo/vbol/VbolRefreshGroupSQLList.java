package oracle.sysman.vbo.vbol;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the refresh group object (DBMS_REFRESH): make (release 8 with purge option,
 * parallelism and heap size), change, destroy, refresh, add and subtract of snapshots; the group's
 * settings and its snapshots. The flags come as TRUE/FALSE, the dates as expressions or NULL.
 */
public class VbolRefreshGroupSQLList extends VdbSQLList
{
  public VbolRefreshGroupSQLList()
  {
    // schema, name, next date, interval, implicit destroy, lax, job, rollback segment (quoted or
    // NULL), push deferred RPC, refresh after errors[, purge option, parallelism, heap size]
    String make =
      "BEGIN\n  DBMS_REFRESH.MAKE(\n    name => '\"%s\".\"%s\"',\n    list => '',\n" +
      "    next_date => %s,\n    interval => '%s',\n    implicit_destroy => %s,\n    lax => %s,\n" +
      "    job => %s,\n    rollback_seg => %s,\n    push_deferred_rpc => %s,\n" +
      "    refresh_after_errors => %s";
    addSQLItem("CreateRefreshGroup",
      make + ",\n    purge_option => %s,\n    parallelism => %s,\n    heap_size => %s);\nEND;");
    addSQLItem("CreateRefreshGroupV7", make + ");\nEND;");

    // schema, name, next date, interval, implicit destroy, rollback segment (a name or NULL),
    // push deferred RPC, refresh after errors[, purge option, parallelism, heap size]
    String change =
      "BEGIN\n  DBMS_REFRESH.CHANGE(\n    name => '\"%s\".\"%s\"',\n    next_date => %s,\n" +
      "    interval => '%s',\n    implicit_destroy => %s,\n" +
      "    rollback_seg => NULLIF('%s', 'NULL'),\n    push_deferred_rpc => %s,\n" +
      "    refresh_after_errors => %s";
    addSQLItem("ChangeRefreshGroup",
      change + ",\n    purge_option => %s,\n    parallelism => %s,\n    heap_size => %s);\nEND;");
    addSQLItem("ChangeRefreshGroupV7", change + ");\nEND;");

    addSQLItem("DropRefreshGroup",
      "BEGIN\n  DBMS_REFRESH.DESTROY(name => '\"%s\".\"%s\"');\nEND;");
    addSQLItem("Refresh", "BEGIN\n  DBMS_REFRESH.REFRESH(name => '\"%s\".\"%s\"');\nEND;");
    // group schema, group name, snapshot schema, snapshot name
    addSQLItem("AddSnapshot",
      "BEGIN\n  DBMS_REFRESH.ADD(name => '\"%s\".\"%s\"', list => '\"%s\".\"%s\"', lax => TRUE);\nEND;");
    addSQLItem("DropSnapshot",
      "BEGIN\n  DBMS_REFRESH.SUBTRACT(name => '\"%s\".\"%s\"', list => '\"%s\".\"%s\"');\nEND;");

    // schema, name: next date, interval, rollback segment, push, refresh after errors, broken,
    // implicit destroy (YES/NO), job[, purge option, parallelism, heap size]
    String info =
      "SELECT next_date, interval, NVL(rollback_seg, ' '), DECODE(push_deferred_rpc, 'Y', 'YES', " +
      "'NO'), DECODE(refresh_after_errors, 'Y', 'YES', 'NO'), DECODE(broken, 'Y', 'YES', 'NO'), " +
      "DECODE(implicit_destroy, 'Y', 'YES', 'NO'), NVL(TO_CHAR(job), ' ')";
    String from = " FROM sys.dba_refresh WHERE rowner = '%s' AND rname = '%s'";
    addSQLItem("GeneralInfo", info + ", NVL(TO_CHAR(purge_option), ' '), " +
      "NVL(TO_CHAR(parallelism), ' '), NVL(TO_CHAR(heap_size), ' ')" + from);
    addSQLItem("GeneralInfoV7", info + from);

    // schema, name: each snapshot's schema, name, updatable (Yes/No), update log and master
    // rollback segment
    addSQLItem("Snapshots",
      "SELECT s.owner, s.name, DECODE(s.updatable, 'YES', 'Yes', 'No'), s.update_log, " +
      "s.master_rollback_seg FROM sys.dba_refresh_children c, sys.dba_snapshots s WHERE " +
      "c.rowner = '%s' AND c.rname = '%s' AND c.type = 'SNAPSHOT' AND s.owner = c.owner AND " +
      "s.name = c.name ORDER BY s.owner, s.name");
  }
}
