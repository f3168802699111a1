/*
 * Lets the object framework look up and end an instance session by its sid. initFromDataSource
 * queries the serial number that removeFromDataSource then puts in the kill statement, so a
 * session has to be read before it is removed.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * A session of the database instance (V$SESSION), named by its session id. Reading it checks
 * that the session is there and keeps its serial number; removing it kills the session. The
 * statistics pages read its statistics on their own.
 */
public class VboiSessionImpl extends VboDBObjectImpl implements VboiSessionOperations
{
  /**
   * One bind value, the sid; the first column of the first row becomes m_serial.
   */
  private static final String SESSION_SQL = "SELECT serial# FROM v$session WHERE sid = ?";

  private VboAttributesObject m_current = new VboAttributesObject();
  private VboAttributesObject m_original = new VboAttributesObject();
  /**
   * Serial number from the last read; it is empty until a read finds a session, and stays empty if
   * the row's value is null.
   */
  private String m_serial = "";

  public VboObject getTieObject()
  {
    return new _tie_VboiSession(this);
  }

  protected VboAttributesObject getCurrent()
  {
    return m_current;
  }

  protected VboAttributesObject getOriginal()
  {
    return m_original;
  }

  protected void setCurrent(VboAttributesObject attrs)
  {
    m_current = attrs;
  }

  protected void setOriginal(VboAttributesObject attrs)
  {
    m_original = attrs;
  }

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    // Bit 1 of the mask asks for the session's own data. With that bit clear, or while the object
    // is being created, the query is skipped, but setInit still marks the mask as read.
    if ((mask & 1) > 0 && !isCreating())
    {
      String[][] rows;
      try
      {
        // The name is trimmed before binding, so " 42 " matches sid 42.
        rows = executeQueryWithBinds(SESSION_SQL, new String[] { m_current.name.trim() });
      }
      catch (VdbSQLException e)
      {
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
      catch (VdbLostConnectionException e)
      {
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
      // No row means the sid is not in V$SESSION; this is reported as an init failure with error
      // code 0 and the session name appended to the message.
      if (rows.length == 0)
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + m_current.name, new String[0]);
      m_serial = (rows[0][0] == null) ? "" : rows[0][0];
    }
    setInit(mask);
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      // Builds ALTER SYSTEM KILL SESSION 'sid,serial'. For example, name " 42 " and serial 7 give
      // '42,7'. Single quotes are removed from the name before it goes into the literal.
      executeDDL("ALTER SYSTEM KILL SESSION '" + m_current.name.trim().replace("'", "") + "," + m_serial + "'");
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4545", true) + e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4545", true) + e.reason, new String[0]);
    }
  }
}
