package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;
import java.util.Stack;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The database sessions of the repository manager: the current one, and those it replaced while
 * the manager works as another user (push) until it goes back to them (pop).
 */
public class ConnectionManager
{
  /**
   * Credentials of a "user/password@service" string (a missing part stays null).
   */
  public static VxxTargetCredentials buildCredentials(String credentials)
  {
    String[] parts = new String[3];
    int slash = credentials.indexOf('/');
    int at = credentials.indexOf('@', (slash < 0) ? 0 : slash);
    int end = (slash >= 0) ? slash : (at >= 0) ? at : credentials.length();
    if (end > 0)
      parts[0] = credentials.substring(0, end);
    if (slash >= 0 && ((at < 0) ? credentials.length() : at) > slash + 1)
      parts[1] = credentials.substring(slash + 1, (at < 0) ? credentials.length() : at);
    if (at >= 0 && at + 1 < credentials.length())
      parts[2] = credentials.substring(at + 1);
    return new VxxTargetCredentials(parts[0], parts[1], parts[2], "", Locale.getDefault().toString());
  }

  /**
   * Closes the current session and opens one with the credentials.
   */
  public void connect(String username, String password, String service, String role)
    throws VdbSQLException, VdbLostConnectionException
  {
    disconnect();
    VxxTargetCredentials creds =
      new VxxTargetCredentials(username, password, service, role, Locale.getDefault().toString());
    m_session = m_factory.getAutoCommitSession(creds);
    m_credentials = creds;
  }

  /**
   * Keeps the current session and opens one with the credentials; if that fails the kept session
   * is current again.
   */
  public void push(String username, String password, String service, String role)
    throws VdbSQLException, VdbLostConnectionException
  {
    m_stack.push(new Object[] { m_session, m_credentials });
    m_session = null;
    m_credentials = null;
    boolean ok = false;
    try
    {
      connect(username, password, service, role);
      ok = true;
    }
    finally
    {
      if (!ok)
        pop();
    }
  }

  /**
   * Closes the current session and makes the one kept by the last push current again (none when
   * nothing was kept).
   */
  public void pop()
  {
    disconnect();
    if (!m_stack.isEmpty())
    {
      Object[] kept = (Object[]) m_stack.pop();
      m_session = (VdbAutoCommitSession) kept[0];
      m_credentials = (VxxTargetCredentials) kept[1];
    }
  }

  /**
   * Closes the current session.
   */
  public void disconnect()
  {
    if (m_session != null)
    {
      try
      {
        m_session.close();
      }
      catch (VdbSQLException e)
      {
        // the session is given up either way
      }
      catch (VdbLostConnectionException e)
      {
        // the connection is already gone
      }
      m_session = null;
      m_credentials = null;
    }
  }

  /**
   * Closes the current session and every kept one.
   */
  public void disconnectAll()
  {
    disconnect();
    while (!m_stack.isEmpty())
      pop();
    disconnect();
  }

  /**
   * The current session, or null.
   */
  public VdbAutoCommitSession getSession()
  {
    return m_session;
  }

  /**
   * The credentials of the current session, or null.
   */
  public VxxTargetCredentials getCredentials()
  {
    return m_credentials;
  }

  private VdbSessionFactory m_factory = new VdbSessionFactory(false, false);
  private VdbAutoCommitSession m_session;
  private VxxTargetCredentials m_credentials;
  private Stack m_stack = new Stack();
}
