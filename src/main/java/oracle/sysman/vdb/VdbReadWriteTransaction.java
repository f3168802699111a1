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
   * Runs a statement that is not a DML (such as EXPLAIN PLAN) as it is given;
   * the transaction stays open, so what it wrote is read in the transaction
   * and ends with its commit or rollback.
   */
  public int executeDML(String sql, boolean asIs)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    return executeDML(sql);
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
