package oracle.sysman.vbo.outline;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a stored outline being edited: the outline, its hints in the outline edit tables, and
 * the session statistics read around its execution (in the order the execution statistics use).
 */
public class OutlineSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final OutlineSQLList sqlList = new OutlineSQLList();

  public OutlineSQLList()
  {
    super();
    addSQLItem("CreateOutline",
      "CREATE OR REPLACE OUTLINE \"%s\" FOR CATEGORY \"%s\" ON %s");
    addSQLItem("CreateOutlineNoCategory",
      "CREATE OR REPLACE OUTLINE \"%s\" ON %s");
    addSQLItem("CreatePrivateOutline",
      "CREATE OR REPLACE PRIVATE OUTLINE \"%s\" FOR CATEGORY \"%s\" ON %s");
    addSQLItem("CreatePrivateOutlineNoCategory",
      "CREATE OR REPLACE PRIVATE OUTLINE \"%s\" ON %s");
    addSQLItem("CreatePrivateOutlineFromPublic",
      "CREATE OR REPLACE PRIVATE OUTLINE \"%s\" FROM PUBLIC \"%s\" FOR CATEGORY \"%s\"");
    addSQLItem("CreatePrivateOutlineFromPublicNoCategory",
      "CREATE OR REPLACE PRIVATE OUTLINE \"%s\" FROM PUBLIC \"%s\"");
    addSQLItem("CreateUniquePublicOutlineFromPrivate",
      "CREATE PUBLIC OUTLINE \"%s\" FROM PRIVATE \"%s\" FOR CATEGORY \"%s\"");
    addSQLItem("DropOutline",
      "DROP OUTLINE \"%s\"");
    addSQLItem("InsertHint",
      "INSERT INTO ol$hints (ol_name, hint#, category, hint_type, hint_text, stage#, table_name, " +
      "table_tin, node#, user_table_name) VALUES ('%s', %s, '%s', %s, '%s', %s, '%s', %s, %s, " +
      "'%s')");
    addSQLItem("DeleteHint",
      "DELETE FROM ol$hints WHERE ol_name = '%s' AND stage# = %s AND table_name = '%s' AND " +
      "hint_type = %s");
    addSQLItem("UpdateHint",
      "UPDATE ol$hints SET hint_text = '%s' WHERE ol_name = '%s' AND stage# = %s AND table_name = " +
      "'%s' AND hint_type BETWEEN %s AND %s");
    addSQLItem("UpdateJoinOrder",
      "UPDATE ol$hints SET table_pos = %s WHERE ol_name = '%s' AND stage# = %s AND table_name = " +
      "'%s'");
    addSQLItem("UpdateHintCount",
      "UPDATE ol$ SET hintcount = %s WHERE ol_name = '%s'");
    addSQLItem("DeleteCopyHints",
      "DELETE FROM ol$hints WHERE ol_name = '%s'");
    addSQLItem("InsertCopyHints",
      "INSERT INTO ol$hints (ol_name, hint#, category, hint_type, hint_text, stage#, node#, " +
      "table_name, table_tin, table_pos) SELECT '%s', hint#, category, hint_type, hint_text, " +
      "stage#, node#, table_name, table_tin, table_pos FROM ol$hints WHERE ol_name = '%s'");
    addSQLItem("UpdateCopyOutline",
      "UPDATE ol$ SET hintcount = (SELECT hintcount FROM ol$ WHERE ol_name = '%s') WHERE ol_name " +
      "= '%s'");
    addSQLItem("SetUsePrivateOutlines",
      "ALTER SESSION SET USE_PRIVATE_OUTLINES = \"%s\"");
    addSQLItem("PrivateOutlineRebuild",
      "ALTER OUTLINE \"%s\" REBUILD");
    addSQLItem("IDS_VMQ_SQL_STATISTICS",
      "SELECT s.value FROM v$mystat s, v$statname n WHERE s.statistic# = n.statistic# AND n.name " +
      "IN ('user calls', 'recursive calls', 'CPU used when call started', 'CPU used by this " +
      "session', 'session uga memory', 'session pga memory', 'db block gets', 'consistent gets', " +
      "'physical reads', 'db block changes', 'redo entries', 'redo size', 'table scan rows " +
      "gotten', 'table fetch continued row', 'sorts (memory)', 'sorts (disk)', 'sorts (rows)') " +
      "ORDER BY DECODE(n.name, 'user calls', 0, 'recursive calls', 1, 'CPU used when call " +
      "started', 2, 'CPU used by this session', 3, 'session uga memory', 4, 'session pga memory', " +
      "5, 'db block gets', 6, 'consistent gets', 7, 'physical reads', 8, 'db block changes', 9, " +
      "'redo entries', 10, 'redo size', 11, 'table scan rows gotten', 12, 'table fetch continued " +
      "row', 13, 'sorts (memory)', 14, 'sorts (disk)', 15, 'sorts (rows)', 16)");
  }
}
