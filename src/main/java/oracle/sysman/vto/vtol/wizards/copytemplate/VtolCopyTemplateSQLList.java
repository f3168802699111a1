package oracle.sysman.vto.vtol.wizards.copytemplate;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the copy template wizard: the database links a template may be copied over. One
 * list is shared: {@link #sqlList}.
 */
public class VtolCopyTemplateSQLList extends VdbSQLList
{
  /** The shared list. */
  public static final VtolCopyTemplateSQLList sqlList = new VtolCopyTemplateSQLList();

  /**
   * Builds the list.
   */
  public VtolCopyTemplateSQLList()
  {
    addSQLItem("AllDBLinks", "SELECT DISTINCT db_link FROM sys.dba_db_links ORDER BY db_link");
    addSQLItem("PublicLinks",
               "SELECT db_link FROM sys.dba_db_links WHERE owner = 'PUBLIC' ORDER BY db_link");
  }
}
