package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of an instance's initialization parameters: the default archive destination (the
 * first destination of the instance's archived logs).
 */
public class VboiInitParametersSQLList extends VdbSQLList
{
  public VboiInitParametersSQLList()
  {
    super();
    addSQLItem("GetDefaultArchiveDest",
      "SELECT destination FROM v$archive_dest WHERE dest_id = 1");
  }
}
