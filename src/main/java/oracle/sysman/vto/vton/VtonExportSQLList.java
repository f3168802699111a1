package oracle.sysman.vto.vton;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the export wizard: the schemas to export, and the history of earlier incremental
 * exports.
 */
public class VtonExportSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtonExportSQLList()
  {
    addSQLItem("SchemaList", "SELECT username FROM sys.dba_users ORDER BY username");
    // the earlier exports the database recorded: file, export type, user, date
    addSQLItem("ExportOperations",
               "SELECT expfile, decode(exptype, 'X', 'COMPLETE', 'C', 'CUMULATIVE', 'I', 'INCREMENTAL', exptype), "
               + "expuser, to_char(expdate, 'YYYY-MM-DD HH24:MI:SS') FROM sys.incfil ORDER BY expid");
  }
}
