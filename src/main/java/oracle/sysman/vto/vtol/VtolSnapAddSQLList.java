package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the dialog that adds snapshots: the snapshots of one schema (owner, name).
 */
public class VtolSnapAddSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtolSnapAddSQLList()
  {
    addSQLItem("Snapshots", "SELECT owner, name FROM sys.dba_snapshots WHERE owner = '%s' ORDER BY name");
  }
}
