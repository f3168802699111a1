package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

/**
 * Dependency lookup for snapshot logs (named by their log table): the owner, the master table and the log table are its dependencies; it has no dependents of its own.
 */
public class VboxSnapshotLogDepend extends VboxDependQuery
{
  /** owner; owner, log table (the master); owner, log table (the log table) */
  private static final VdbSQLItem DEPENDENCIES = new VdbSQLItem("Dependencies",
    "SELECT 'USER', '%s', NULL, 'HARD', 'OWNER' FROM DUAL UNION " +
    "SELECT 'TABLE', master, log_owner, 'HARD', 'MASTER' FROM SYS.DBA_SNAPSHOT_LOGS WHERE " +
    "log_owner = '%s' AND log_table = '%s' UNION SELECT 'TABLE', log_table, log_owner, 'HARD', " +
    "'CONTAINER' FROM SYS.DBA_SNAPSHOT_LOGS WHERE log_owner = '%s' AND log_table = '%s'");

  /** owner; owner, log table: no rows, a snapshot log has no dependents */
  private static final VdbSQLItem DEPENDENTS = new VdbSQLItem("Dependents",
    "SELECT NULL, NULL, NULL, NULL, NULL FROM DUAL WHERE '%s' IS NULL AND '%s' IS NULL AND " +
    "'%s' IS NULL");

  public VboxSnapshotLogDepend(VdbIDLSession session) throws VdbSQLException
  {
    super(session);
  }

  public VboxSnapshotLogDepend(VdbAutoCommitSession session) throws VdbSQLException
  {
    super(session);
  }

  public String getQuerySourceType()
  {
    return "SNAPSHOT LOG";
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
