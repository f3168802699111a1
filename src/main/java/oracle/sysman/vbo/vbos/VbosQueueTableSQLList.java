/*
 * Holds one catalogue of named SQL and PL/SQL text templates for queue tables, reached through the
 * shared sqlList instance. Each template is registered once by key in the private constructor, and
 * each %s marks a value the caller supplies. Some entries are only fragments that fill a %s slot
 * of another entry, such as the compatibility parameter for the create calls and the extra columns
 * for the queue table query.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/******************************************************************************************
 * This class represents a Queue Table SQL Statements List Object. All SQL Statements (and
 * their Items ) will represented here and every time when a SQL statement is needed then
 * using the sqlList static object, the appropriate sql string should be retrived.
 ******************************************************************************************/
public class VbosQueueTableSQLList extends VdbSQLList
{
  /**
   * Created when the class loads, and the constructor is private, so this is the only instance and
   * every lookup reads the same entries.
   */
  static final VbosQueueTableSQLList sqlList = new VbosQueueTableSQLList();

  /***********************************************************************************
   * Constructor for VbosQueueTableSQLList.
   * Declaration of SQL List Items
   ***********************************************************************************/
  private VbosQueueTableSQLList()
  {
    super();

    // The placeholders in order are queue table, payload type, sort list, comment, multiple
    // consumers, message grouping, storage clause, then a trailing slot for extra parameters. The
    // two flag slots are unquoted, so their value goes in as a PL/SQL expression rather than a
    // string literal.
    addSQLItem("QTableCreate",
               "BEGIN " +
               "\n" +
               "dbms_aqadm.create_queue_table ( " +
               "queue_table=> '%s', "+
               "queue_payload_type=> '%s', "+
               "sort_list=> '%s', "+
               "comment=> '%s', "+
               "multiple_consumers=> %s, " +
               "message_grouping=> %s, " +
               "storage_clause=> '%s'" +
               "%s" +
               "); "+
               "\n" +
               "COMMIT;\nEND;");

    // Same call with a non_repudiation flag between message grouping and storage clause, which
    // moves every later placeholder one position along.
    addSQLItem("QTableCreate82",
                "BEGIN " +
                "\n" +
                "dbms_aqadm.create_queue_table ( " +
                "queue_table=> '%s', "+
                "queue_payload_type=> '%s', "+
                "sort_list=> '%s', "+
                "comment=> '%s', "+
                "multiple_consumers=> %s, " +
                "message_grouping=> %s, " +
                "non_repudiation => %s, " +
                "storage_clause=> '%s'" +
                "%s" +
                "); "+
                "\n" +
                "COMMIT;\nEND;");

    // Fills the trailing slot of either create template, and its own final %s leaves room for more
    // parameters.
    addSQLItem("81CreateParameter", ", compatible=> '%s'%s");
    // Owner and table are double-quoted, so both names keep their exact case; the last slot takes
    // the clause to apply.
    addSQLItem("QTableAlter", "ALTER TABLE \"%s\".\"%s\"%s\n");
    addSQLItem("AlterQueueTable",
               "BEGIN\n" +
               "dbms_aqadm.alter_queue_table("+
               "queue_table=> '%s', %s);\n"+
               "COMMIT;\nEND;\n");
    addSQLItem("MigrateQueueTable",
                "BEGIN\n" +
                "dbms_aqadm.migrate_queue_table("+
                "queue_table=> '%s', compatible=> '%s');\n"+
                "COMMIT;\nEND;\n");
    addSQLItem("TablespaceInfo",
                "SELECT tablespace_name " +
                "FROM sys.dba_tables " +
                "WHERE owner = '%s' AND table_name = '%s'");

    addSQLItem("GetAdvQueueTableInfo",
                "SELECT owner,type,sort_order, DECODE(recipients, 'MULTIPLE',1,0), " +
                "DECODE(message_grouping,'TRANSACTIONAL',1,0),user_comment, object_type" +
                "%s FROM sys.dba_queue_tables WHERE queue_table = '%s'");

    // Fills the slot before FROM in GetAdvQueueTableInfo, adding three columns after object_type.
    addSQLItem("81TableInfo",
                ", compatible, primary_instance, secondary_instance");

    // A freelist or group count of 0 comes back as 1 and a null as -1, so the caller always reads
    // a number.
    addSQLItem("TableFreeListsAndGroups",
                "SELECT decode(freelists, 0, 1, null, -1, freelists), " +
                "decode(freelist_groups, 0, 1, null, -1, freelist_groups) " +
                "FROM sys.dba_tables " +
                "WHERE owner = '%s' AND table_name = '%s'");

    addSQLItem("QTableDrop",
               "BEGIN " +
               "\n" +
               "dbms_aqadm.drop_queue_table(queue_table=> '%s', force=> %s); "+
               "\n" +
               "COMMIT;\nEND;");
    // The cache, logging and in-row columns come back as 1 for YES and 0 otherwise.
    addSQLItem("GetLobInfo",
    "select " +
    " SEGMENT_NAME," +
    "INDEX_NAME," +
    " CHUNK," +
    " PCTVERSION, " +
    "DECODE(CACHE,'YES',1,0)," +
    " DECODE(LOGGING,'YES',1,0)," +
    " DECODE(IN_ROW,'YES',1,0)" +
    " from sys.dba_lobs " +
    "where TABLE_NAME = '%s'" +
    "and COLUMN_NAME = '%s'");
  } //end VbosQueueTableSQLList Constructor
}
