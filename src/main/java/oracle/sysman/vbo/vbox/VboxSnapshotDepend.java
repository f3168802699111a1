package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

/**
 * Dependency lookup for snapshots: the owner, the table of the snapshot and its master are its dependencies; the objects that reference the snapshot are its dependents.
 */
public class VboxSnapshotDepend extends VboxDependQuery
{
  /** owner; owner, name (its table); owner, name (its master) */
  private static final VdbSQLItem DEPENDENCIES = new VdbSQLItem("Dependencies",
    "SELECT 'USER', '%s', NULL, 'HARD', 'OWNER' FROM DUAL UNION " +
    "SELECT 'TABLE', table_name, owner, 'HARD', 'CONTAINER' FROM SYS.DBA_SNAPSHOTS WHERE owner = " +
    "'%s' AND name = '%s' UNION SELECT 'TABLE', master, NVL(master_link, master_owner), 'HARD', " +
    "'MASTER' FROM SYS.DBA_SNAPSHOTS WHERE owner = '%s' AND name = '%s'");

  /** owner; owner, name: the objects that reference the snapshot */
  private static final VdbSQLItem DEPENDENTS = new VdbSQLItem("Dependents",
    "SELECT type, name, owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES WHERE '%s' IS NOT " +
    "NULL AND referenced_type IN ('SNAPSHOT', 'MATERIALIZED VIEW') AND referenced_owner = '%s' " +
    "AND referenced_name = '%s' ORDER BY type");

  public VboxSnapshotDepend(VdbIDLSession session) throws VdbSQLException
  {
    super(session);
  }

  public VboxSnapshotDepend(VdbAutoCommitSession session) throws VdbSQLException
  {
    super(session);
  }

  public String getQuerySourceType()
  {
    return "SNAPSHOT";
  }

  public void getDependencies(String name, String owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependencies(name, owner);
    execute(DEPENDENCIES.doSubs(params(name, owner, 2)));
  }

  public void getDependents(String name, String owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependents(name, owner);
    execute(DEPENDENTS.doSubs(params(name, owner, 1)));
  }

  /** The owner, then owner and name the pair count times, quotes doubled. */
  private static VdbParamList params(String name, String owner, int pairs)
  {
    VdbParamList params = new VdbParamList();
    params.addItem(VdbSQLItem.fixQuotes(owner));
    for (int i = 0; i < pairs; i++)
    {
      params.addItem(VdbSQLItem.fixQuotes(owner));
      params.addItem(VdbSQLItem.fixQuotes(name));
    }
    return params;
  }
}
