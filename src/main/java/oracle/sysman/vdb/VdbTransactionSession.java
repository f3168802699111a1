package oracle.sysman.vdb;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdbTransactionSession - a session whose changes are made in transactions:
 * startReadWriteTransaction or startReadOnlyTransaction opens one, and only
 * one is open at a time.
 */
public class VdbTransactionSession extends VdbSession
{
  private VdbReadOnlyTransaction m_transaction = null;

  public VdbTransactionSession(VxxTargetCredentials creds, boolean connect)
    throws VdbSQLException, VdbLostConnectionException
  {
    super(creds, false, connect);
  }

  public synchronized VdbReadWriteTransaction startReadWriteTransaction()
    throws VdbTransactionException
  {
    begin(false);
    VdbReadWriteTransaction trans = new VdbReadWriteTransaction(this);
    m_transaction = trans;
    return trans;
  }

  /**
   * Opens a read-only transaction. A session that can't be set read-only
   * (its connection lost) runs it as it is: its statements report the error.
   */
  public synchronized VdbReadOnlyTransaction startReadOnlyTransaction()
  {
    if (m_transaction != null && m_transaction.isActive())
      throw new IllegalStateException("A transaction is already open on the session");
    try
    {
      begin(true);
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.out("VdbTransactionSession: read-only transaction not set up: " + e.reason);
    }
    VdbReadOnlyTransaction trans = new VdbReadOnlyTransaction(this);
    m_transaction = trans;
    return trans;
  }

  /**
   * Opens the transaction; a session that can't be connected or set up for it
   * gives a VdbTransactionException with the reason.
   */
  private void begin(boolean readOnly)
    throws VdbTransactionException
  {
    if (m_transaction != null && m_transaction.isActive())
      throw new VdbTransactionException("A transaction is already open on the session");
    try
    {
      connection().setReadOnly(readOnly);
    }
    catch (SQLException e)
    {
      throw new VdbTransactionException(e.getMessage() == null ? e.toString() : e.getMessage());
    }
    catch (VdbSQLException e)
    {
      throw new VdbTransactionException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdbTransactionException(e.reason);
    }
  }

  /**
   * Commits or rolls back the open transaction.
   */
  synchronized void endTransaction(VdbReadOnlyTransaction trans, boolean commit)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    if (trans != m_transaction)
      throw new VdbTransactionException("The transaction is not the open one of the session");
    try
    {
      if (commit)
        connection().commit();
      else
        connection().rollback();
      m_transaction = null;
      connection().setReadOnly(false);
    }
    catch (SQLException e)
    {
      throw error(e, commit ? "COMMIT" : "ROLLBACK");
    }
  }

  /**
   * Rolls back a transaction left open, before the session is used again.
   */
  void closeTransaction()
  {
    if (m_transaction == null)
      return;
    try
    {
      m_conn.rollback();
      m_conn.setReadOnly(false);
    }
    catch (SQLException e)
    {
    }
    m_transaction = null;
  }

  void closeConnection()
  {
    m_transaction = null;
    super.closeConnection();
  }
}
