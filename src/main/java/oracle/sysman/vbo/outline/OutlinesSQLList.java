package oracle.sysman.vbo.outline;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the list of stored outlines: the outlines (all of them, with their owners, or the
 * user's), and dropping one or moving it to another category.
 */
public class OutlinesSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final OutlinesSQLList sqlList = new OutlinesSQLList();

  public OutlinesSQLList()
  {
    super();
    addSQLItem("DropOutline",
      "DROP OUTLINE \"%s\"");
    addSQLItem("DropOutlinePre9i",
      "DROP OUTLINE %s");
    addSQLItem("AlterOutlineCategory",
      "ALTER OUTLINE \"%s\" CHANGE CATEGORY TO \"%s\"");
    addSQLItem("GetAllOutlineAttributes",
      "SELECT name, sql_text, used, category, TO_CHAR(timestamp, 'DD-MON-YYYY HH24:MI:SS'), " +
      "version, owner FROM dba_outlines ORDER BY owner, category, name");
    addSQLItem("GetOutlineAttributes",
      "SELECT name, sql_text, used, category, TO_CHAR(timestamp, 'DD-MON-YYYY HH24:MI:SS'), " +
      "version FROM user_outlines ORDER BY category, name");
  }
}
