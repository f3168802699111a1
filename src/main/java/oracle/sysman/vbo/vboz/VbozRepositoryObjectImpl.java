package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A part of a change plan kept in the management repository (the plan, a destination, a
 * directive): an object of the process that makes it, on a session of the repository user, with
 * no object server interface of its own (getTieObject gives null). addToDataSource writes a new
 * one, updateDataSource the changes of an existing one, removeFromDataSource deletes it.
 */
public abstract class VbozRepositoryObjectImpl extends VboDBObjectImpl
{
  private VboAttributesObject m_current;
  private VboAttributesObject m_original;

  protected VbozRepositoryObjectImpl(VboAttributesObject attributes)
  {
    super();
    m_current = attributes;
  }

  /** A plan's parts are served in the process only. */
  public VboObject getTieObject()
  {
    return null;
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

  /**
   * Writes the new object to the repository; afterwards it is an existing one.
   */
  public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    try
    {
      doSQL(EXECUTE);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(getClass().getName() + ".addToDataSource: " + e.reason);
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(getClass().getName() + ".addToDataSource: " + e.reason);
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
    updateState();
  }

  /**
   * The next free number of an id column: one more than the largest.
   */
  protected int nextId(String table, String column) throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = executeQuery("SELECT NVL(MAX(" + column + "), 0) + 1 FROM " + table);
    return Integer.parseInt(rows[0][0]);
  }

  /**
   * Runs a statement of the repository with the given values bound in order (String, Integer
   * or byte[]; null binds an empty string).
   */
  protected void executeWithBinds(String sql, Object[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement(sql);
    try
    {
      for (int i = 0; i < binds.length; i++)
      {
        Object value = binds[i];
        if (value instanceof Integer)
          stmt.bindParameter(((Integer) value).intValue());
        else if (value instanceof byte[])
          stmt.bindParameter((byte[]) value);
        else
          stmt.bindParameter(value == null ? "" : value.toString());
      }
      executeDML(stmt);
    }
    finally
    {
      stmt.close();
    }
  }

  /** Deletes the rows of a table that a condition on the given id selects. */
  protected void deleteWhere(String table, String column, int id) throws VboDataSourceUpdateException
  {
    try
    {
      executeWithBinds("DELETE FROM " + table + " WHERE " + column + " = ?", new Object[] { Integer.valueOf(id) });
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
  }
}
