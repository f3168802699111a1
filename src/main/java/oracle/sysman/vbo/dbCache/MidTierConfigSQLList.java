package oracle.sysman.vbo.dbCache;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a middle tier's cache configuration: its back-end database, and the number of cache
 * groups (templates) this site holds from it.
 */
public class MidTierConfigSQLList extends VdbSQLList
{
  public static final MidTierConfigSQLList m_sqlList = new MidTierConfigSQLList();

  private MidTierConfigSQLList()
  {
    super();
    addSQLItem("GetBackend", "SELECT sys.dbms_ias_query.get_back_end_db() FROM dual");
    // back end
    addSQLItem("NumberTemplates",
      "SELECT COUNT(*) FROM sys.dba_ias_sites@%s WHERE site_name = (SELECT global_name FROM " +
      "global_name)");
  }
}
