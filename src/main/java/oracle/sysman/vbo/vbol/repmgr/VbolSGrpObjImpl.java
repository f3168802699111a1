/*
 * Snapshot group object base implementation. doSQL either runs or renders the object comment
 * statement, getDblinks looks up the group's master site link, and the two membership getters
 * report this object as belonging to a snapshot group. Initialization level 1 must be reached
 * through initFromDataSource before doSQL can run.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

public class VbolSGrpObjImpl extends VbolRepGrpObjImpl
  implements VbolSGrpObjOperations
{
  /**
   * Each instance builds its own template list and looks up keys such as SnapshotGroupMasterDBLink
   * from it.
   */
  private VbolRepGrpObjSQLList sqlList = new VbolRepGrpObjSQLList();

  public VboObject getTieObject()
  {
    return new _tie_VbolSGrpObj(this);
  }

  protected void initFromDataSource(int flags)
    throws VboInitFailureException
  {
    super.initFromDataSource(flags);
    // Level 1 is recorded only after the parent load returns, and only when bit 0x1 was requested.
    if ((flags & 0x1) > 0)
      setInit(1);
  }

  protected void saveSelectiveState(int flags)
  {
    super.saveSelectiveState(flags);
  }

  protected void doSQL(short op)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    String sql = "";

    // This check runs before either branch, so both execute and show need level 1.
    checkInit(1);
    if (op == EXECUTE)
    {
      // doObjectComment is called with true for EXECUTE, and its return value is ignored.
      doObjectComment(true);
    }
    else if (op == SHOW_SQL)
    {
      // With false, the comment statement text is returned, appended to the empty string and
      // stored as the SQL text; any op other than EXECUTE or SHOW_SQL does nothing.
      sql = new StringBuffer().append(sql).append(doObjectComment(false)).toString();
      setSQLText(sql);
    }
  }

  public String[] getDblinks()
    throws VdbLostConnectionException, VdbSQLException
  {
    System.out.println("VbolSgrpObjImpl.java :getDBlinks() is called");
    VdbStatement statement = null;
    try {
      VdbParamList params = new VdbParamList();
      // The group name fills the query's single %s slot.
      params.addItem(getGroupName());

      statement = createStatement(this.sqlList.getSQLItem("SnapshotGroupMasterDBLink"), params);

      VdbResultSet resultSet = executeQuery(statement);
      // The result always has length 1: only the first row is read, and when there is no row the
      // element stays null.
      String[] links = new String[1];
      if (resultSet.next()) {
        links[0] = resultSet.getString(1);
      }

      return links;
    }
    finally
    {
      // The statement is closed on every path, and any close error is swallowed so it cannot
      // replace the result or an exception already thrown.
      if (statement != null)
        try {
          statement.close();
        }
        catch (Exception e)
        {
        }
    }
  }

  /**
   * Fixed answer: these objects never belong to a master group.
   */
  public boolean getIsMasterGroupObject()
  {
    return false;
  }

  public boolean getIsSnapshotGroupObject()
  {
    return true;
  }
}
