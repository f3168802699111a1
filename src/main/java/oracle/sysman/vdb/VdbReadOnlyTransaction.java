package oracle.sysman.vdb;

/**
 * VdbReadOnlyTransaction - a read-only transaction of a VdbTransactionSession:
 * its queries see the database as it was when it started. It ends with
 * executeRollback(); afterwards it can't be used.
 */
public class VdbReadOnlyTransaction
{
  protected VdbTransactionSession m_session;
  private boolean m_active = true;

  VdbReadOnlyTransaction(VdbTransactionSession session)
  {
    m_session = session;
  }

  protected void checkActive() throws VdbTransactionException
  {
    if (!m_active)
      throw new VdbTransactionException("The transaction has ended");
  }

  public boolean isActive()
  {
    return m_active;
  }

  public VdbResultSet executeQuery(VdbStatement stmt)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    checkActive();
    return m_session.executeQuery(stmt);
  }

  public int executeSingletonIntQuery(VdbStatement stmt)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    checkActive();
    return m_session.executeSingletonIntQuery(stmt);
  }

  public int executeSingletonIntQuery(String sql)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    checkActive();
    return m_session.executeSingletonIntQuery(sql);
  }

  /**
   * Ends the transaction, undoing what it changed.
   */
  public void executeRollback() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    checkActive();
    m_active = false;
    m_session.endTransaction(this, false);
  }

  void deactivate()
  {
    m_active = false;
  }
}
