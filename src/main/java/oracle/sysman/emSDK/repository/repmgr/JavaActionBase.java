package oracle.sysman.emSDK.repository.repmgr;

import java.sql.Connection;

import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * JavaActionBase - the base of the Java actions of the repository's control files: the
 * repository manager hands itself in (setRepositoryManager) and runs the action's create,
 * upgrade or drop, which works on the manager's session of the repository user.
 */
public class JavaActionBase
{
  private RepositoryManagerImpl m_manager;
  private StringBuffer m_line = new StringBuffer();

  public void setRepositoryManager(RepositoryManagerImpl manager)
  {
    m_manager = manager;
  }

  public RepositoryManagerImpl getRepositoryManager()
  {
    return m_manager;
  }

  private VxxTargetCredentials credentials()
  {
    return m_manager.getCredentials();
  }

  public String getUserName()
  {
    return credentials().username;
  }

  public String getPassword()
  {
    return credentials().password;
  }

  public String getService()
  {
    return credentials().service;
  }

  public String getRole()
  {
    return credentials().role;
  }

  public String getLocale()
  {
    return credentials().strLocale;
  }

  /**
   * Writes a line to the log of the operation.
   */
  public void logPrintln(String line)
  {
    m_manager.logPrintln(m_line.toString() + line);
    m_line.setLength(0);
  }

  /**
   * Writes to the log of the operation, on the line the next logPrintln ends.
   */
  public void logPrint(String text)
  {
    m_line.append(text);
  }

  private VdbAutoCommitSession session()
  {
    return m_manager.getRepositorySession();
  }

  public Statement createStatement(String sql)
  {
    return new Statement(session().createStatement(sql));
  }

  public ResultSet executeQuery(String sql)
    throws SQLException, LostConnectionException
  {
    return executeQuery(createStatement(sql));
  }

  public ResultSet executeQuery(Statement stmt)
    throws SQLException, LostConnectionException
  {
    try
    {
      return new ResultSet(session().executeQuery(stmt.getVdbStatement()));
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw new LostConnectionException(e);
    }
  }

  /**
   * Runs the insert, update or delete; returns the number of rows.
   */
  public int executeDML(Statement stmt)
    throws SQLException, LostConnectionException
  {
    try
    {
      return session().executeDML(stmt.getVdbStatement());
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw new LostConnectionException(e);
    }
  }

  public void executeDDL(String sql)
    throws SQLException, LostConnectionException
  {
    try
    {
      session().executeDDL(sql);
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw new LostConnectionException(e);
    }
  }

  /**
   * Starts a transaction: the statements that follow are kept until commitTransaction.
   */
  public void startTransaction()
    throws TransactionException, SQLException, LostConnectionException
  {
    setAutoCommit(false);
  }

  public void commitTransaction()
    throws TransactionException, SQLException, LostConnectionException
  {
    endTransaction(true);
  }

  public void rollbackTransaction()
    throws TransactionException, SQLException, LostConnectionException
  {
    endTransaction(false);
  }

  private void endTransaction(boolean commit)
    throws TransactionException, SQLException, LostConnectionException
  {
    try
    {
      Connection conn = session().getConnection();
      // the upgrade actions roll back in their finally, after their commit too: nothing to undo
      if (conn.getAutoCommit() && !commit)
        return;
      if (conn.getAutoCommit())
        throw new TransactionException("No transaction was started");
      if (commit)
        conn.commit();
      else
        conn.rollback();
    }
    catch (java.sql.SQLException e)
    {
      throw new SQLException(e.getMessage());
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw new LostConnectionException(e);
    }
    setAutoCommit(true);
  }

  private void setAutoCommit(boolean autoCommit)
    throws SQLException, LostConnectionException
  {
    try
    {
      session().setAutoCommit(autoCommit);
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw new LostConnectionException(e);
    }
  }
}
