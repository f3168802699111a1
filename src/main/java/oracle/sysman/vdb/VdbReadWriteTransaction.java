package oracle.sysman.vdb;

/**
 * VdbReadWriteTransaction - a transaction of a VdbTransactionSession that
 * changes the database. It ends with executeCommit() or executeRollback();
 * afterwards it can't be used.
 */
public class VdbReadWriteTransaction extends VdbReadOnlyTransaction
{
  VdbReadWriteTransaction(VdbTransactionSession session)
  {
    super(session);
  }

  public VdbResultSet executeQuery(VdbCallableStatement stmt)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    checkActive();
    return m_session.executeQuery(stmt);
  }

  public int executeDML(VdbStatement stmt)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    checkActive();
    return m_session.executeDML(stmt);
  }

  public int executeDML(String sql)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    checkActive();
    return m_session.executeDML(sql);
  }

  /**
   * Runs a statement; with commit set, the transaction is committed after it
   * and ends.
   */
  public int executeDML(String sql, boolean commit)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    int rows = executeDML(sql);
    if (commit)
      executeCommit();
    return rows;
  }

  /**
   * Ends the transaction, keeping what it changed.
   */
  public void executeCommit() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    checkActive();
    m_session.endTransaction(this, true);
    deactivate();
  }
}
