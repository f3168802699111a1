/*
 * Splits a connect string into user, password and service, opens an auto-commit session with them,
 * and runs queries on it that return each row as an array of strings. connect has to come first:
 * until it succeeds, executeQuery fails with "Not connected". disconnect closes the session and
 * clears it, so later queries fail the same way until the next connect. Every error the session
 * raises comes back as a DatabaseSQLException that carries the session's reason text and its
 * database error number.
 */
package oracle.sysman.emSDK.database;

import java.util.Locale;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * OracleDatabase - a plain connection to a database, as "user/password@service", whose queries
 * return their rows as text.
 */
public class OracleDatabase
{
  private VdbAutoCommitSession m_session = null;

  /**
   * Connects with the connect string "user/password@service".
   */
  public void connect(String connectString)
    throws DatabaseSQLException
  {
    String user = connectString;
    String password = "";
    String service = "";
    // The last '@' is the split point, so an '@' in the password stays in the password:
    // "scott/ti@ger@orcl" gives the service "orcl" and the user part "scott/ti@ger". With no '@'
    // at all, the whole string is the user part and the service stays "".
    int at = connectString.lastIndexOf('@');
    if (at >= 0)
    {
      service = connectString.substring(at + 1);
      user = connectString.substring(0, at);
    }
    // The first '/' is the split point, so the password may contain '/': "scott/ti@ger" gives the
    // user "scott" and the password "ti@ger". With no '/', the password stays "".
    int slash = user.indexOf('/');
    if (slash >= 0)
    {
      password = user.substring(slash + 1);
      user = user.substring(0, slash);
    }
    try
    {
      // The locale goes in as the default locale's string form, such as "en_US".
      m_session = new VdbAutoCommitSession(new VxxTargetCredentials(user, password, service, "",
                                                                    Locale.getDefault().toString()),
                                           true);
    }
    catch (VdbSQLException e)
    {
      throw new DatabaseSQLException(e.reason, e.oracleError);
    }
    catch (VdbLostConnectionException e)
    {
      throw new DatabaseSQLException(e.reason, e.oracleError);
    }
  }

  /**
   * Returns the rows of the query, each value as text.
   */
  public String[][] executeQuery(String query)
    throws DatabaseSQLException
  {
    if (m_session == null)
      throw new DatabaseSQLException("Not connected");
    try
    {
      return m_session.executeQuery(query);
    }
    catch (VdbSQLException e)
    {
      throw new DatabaseSQLException(e.reason, e.oracleError);
    }
    catch (VdbLostConnectionException e)
    {
      throw new DatabaseSQLException(e.reason, e.oracleError);
    }
  }

  public void disconnect()
    throws DatabaseSQLException
  {
    // Calling disconnect without a session, or calling it a second time, does nothing.
    if (m_session == null)
      return;
    try
    {
      m_session.close();
      // The field is cleared only after close returns. If close throws, the session stays set.
      m_session = null;
    }
    catch (VdbSQLException e)
    {
      throw new DatabaseSQLException(e.reason, e.oracleError);
    }
    catch (VdbLostConnectionException e)
    {
      throw new DatabaseSQLException(e.reason, e.oracleError);
    }
  }
}
