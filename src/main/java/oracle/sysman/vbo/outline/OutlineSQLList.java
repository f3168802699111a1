package oracle.sysman.vbo.outline;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a stored outline being edited: the outline, its hints in the outline edit tables, and
 * the session statistics read around its execution (in the order the execution statistics use).
 * A hint's type is that of the editor's layout objects (access 0 to 12 and 101 to 104, join
 * method 13 to 19, distribution 20 to 26); the editor inserts a swap of join inputs as type 0.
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
    addSQLItem("CreatePublicOutlineFromPrivate",
      "CREATE OR REPLACE OUTLINE \"%s\" FROM PRIVATE \"%s\" FOR CATEGORY \"%s\"");
    addSQLItem("CreatePublicOutlineFromPrivateNoCategory",
      "CREATE OR REPLACE OUTLINE \"%s\" FROM PRIVATE \"%s\"");
    addSQLItem("DropOutline",
      "DROP OUTLINE \"%s\"");
    // the outline of a statement's signature in a category; the private outline of a name and
    // signature (a count)
    addSQLItem("GetNameFromSignatureDbaOutlines",
      "SELECT name FROM dba_outlines WHERE signature = ? AND category = ?");
    addSQLItem("GetNameFromSignatureUserOutlines",
      "SELECT name FROM user_outlines WHERE signature = ? AND category = ?");
    addSQLItem("GetPrivateOutline",
      "SELECT COUNT(*) FROM ol$ WHERE ol_name = ? AND signature = ?");
    // an outline's category, used and owner; the session's schema switched to its owner's
    addSQLItem("GetAttributesFromDbaOutlines",
      "SELECT category, used, owner FROM dba_outlines WHERE name = ?");
    addSQLItem("GetAttributesFromUserOutlines",
      "SELECT category, used FROM user_outlines WHERE name = ?");
    addSQLItem("AlterSessionSchema",
      "ALTER SESSION SET CURRENT_SCHEMA = %s");
    // the private outline: its flags, the hints it does not share with the public one (name four
    // times), its text, hint count and rule-based and star transformation hints, its nodes
    addSQLItem("GetOutlineFlags",
      "SELECT flags FROM ol$ WHERE ol_name = ?");
    addSQLItem("DbaComparePrivateWithPublicHints",
      "SELECT hint_text FROM ol$hints WHERE ol_name = ? AND hint_text NOT IN (SELECT hint FROM " +
      "dba_outline_hints WHERE name = ?) UNION SELECT hint FROM dba_outline_hints WHERE name = ? " +
      "AND hint NOT IN (SELECT hint_text FROM ol$hints WHERE ol_name = ?)");
    addSQLItem("UserComparePrivateWithPublicHints",
      "SELECT hint_text FROM ol$hints WHERE ol_name = ? AND hint_text NOT IN (SELECT hint FROM " +
      "user_outline_hints WHERE name = ?) UNION SELECT hint FROM user_outline_hints WHERE name = ? " +
      "AND hint NOT IN (SELECT hint_text FROM ol$hints WHERE ol_name = ?)");
    addSQLItem("GetAdvancedAttributesText",
      "SELECT o.sql_text, o.hintcount, (SELECT MAX(hint_text) FROM ol$hints h WHERE h.ol_name = " +
      "o.ol_name AND h.hint_text = 'RULE'), (SELECT MAX(hint_text) FROM ol$hints h WHERE " +
      "h.ol_name = o.ol_name AND h.hint_text = 'STAR_TRANSFORMATION') FROM ol$ o WHERE " +
      "o.ol_name = ?");
    addSQLItem("GetOutlineNodes",
      "SELECT node_id, parent_id, node_type, node_textoff, node_textlen FROM ol$nodes WHERE " +
      "ol_name = ? ORDER BY node_id");
    // each table of the private outline by join position: its access hint (type, node, stage,
    // alias, object, text, offset, length, cost, cardinality, bytes), then its join method's type,
    // cost, cardinality, bytes and predicate, its distribution and whether its inputs are swapped
    addSQLItem("GetJoinItemsJoinMethodsAndDistributionMethods",
      "SELECT a.table_pos, a.hint_type, a.node#, a.stage#, a.table_name, a.user_table_name, " +
      "a.hint_text, a.hint_textoff, a.hint_textlen, NVL(a.cost, 0), NVL(a.cardinality, 0), " +
      "NVL(a.bytes, 0), j.hint_type, NVL(j.cost, 0), NVL(j.cardinality, 0), NVL(j.bytes, 0), " +
      "j.join_pred, d.hint_type, s.hint_type FROM ol$hints a LEFT JOIN ol$hints j ON j.ol_name = " +
      "a.ol_name AND j.stage# = a.stage# AND j.table_name = a.table_name AND j.hint_type BETWEEN " +
      "13 AND 19 LEFT JOIN ol$hints d ON d.ol_name = a.ol_name AND d.stage# = a.stage# AND " +
      "d.table_name = a.table_name AND d.hint_type BETWEEN 20 AND 26 LEFT JOIN ol$hints s ON " +
      "s.ol_name = a.ol_name AND s.stage# = a.stage# AND s.table_name = a.table_name AND " +
      "s.hint_text LIKE 'SWAP_JOIN_INPUTS(%' WHERE a.ol_name = ? AND (a.hint_type BETWEEN 0 AND " +
      "12 OR a.hint_type BETWEEN 101 AND 104) AND a.hint_text NOT LIKE 'SWAP_JOIN_INPUTS(%' " +
      "ORDER BY a.stage#, a.table_pos");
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
