package oracle.sysman.vbo.slr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the service level report settings kept in the repository: whether the welcome page
 * is shown.
 */
public class VboSlrSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VboSlrSQLList sqlList = new VboSlrSQLList();

  private VboSlrSQLList()
  {
    super();
    addSQLItem("GetShowWelcome",
      "SELECT show_welcome FROM smp_vbo_slr_attr");
    addSQLItem("UpdateShowWelcome",
      "UPDATE smp_vbo_slr_attr SET show_welcome = ?");
  }
}
