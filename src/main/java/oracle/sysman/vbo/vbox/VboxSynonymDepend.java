package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

/**
 * Dependency lookup for synonyms: the owner and the object the synonym stands for are its dependencies; the objects that reference it are its dependents.
 */
public class VboxSynonymDepend extends VboxDependQuery
{
  /** owner; owner, name: the owner and the object named (its link as its schema when remote) */
  private static final VdbSQLItem DEPENDENCIES = new VdbSQLItem("Dependencies",
    "SELECT 'USER', '%s', NULL, 'HARD', 'OWNER' FROM DUAL UNION " +
    "SELECT NVL(o.object_type, 'REMOTE OBJECT'), s.table_name, NVL(s.db_link, s.table_owner), " +
    "'HARD', 'SYNONYM' FROM SYS.DBA_SYNONYMS s, SYS.DBA_OBJECTS o WHERE s.owner = '%s' AND " +
    "s.synonym_name = '%s' AND DECODE(s.db_link, NULL, s.table_owner) = o.owner(+) AND " +
    "s.table_name = o.object_name(+) AND o.object_type(+) NOT LIKE '%%PARTITION' AND " +
    "o.object_type(+) NOT LIKE '%% BODY'");

  /** owner; owner, name: the objects that reference the synonym */
  private static final VdbSQLItem DEPENDENTS = new VdbSQLItem("Dependents",
    "SELECT type, name, owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES WHERE '%s' IS NOT " +
    "NULL AND referenced_type = 'SYNONYM' AND referenced_owner = '%s' AND referenced_name = '%s' " +
    "ORDER BY type");

  public VboxSynonymDepend(VdbIDLSession session) throws VdbSQLException
  {
    super(session);
  }

  public VboxSynonymDepend(VdbAutoCommitSession session) throws VdbSQLException
  {
    super(session);
  }

  public String getQuerySourceType()
  {
    return "SYNONYM";
  }

  public void getDependencies(String name, String owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependencies(name, owner);
    execute(DEPENDENCIES.doSubs(params(name, owner, 1)));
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
