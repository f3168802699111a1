package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * An object of the database resource manager named by its name (a consumer group, a plan).
 * Reading it checks that it exists; removing it deletes it in a pending area of the resource
 * manager. Its values are shown by the instance tool's pages.
 */
public abstract class VboiResourceManagerObjectImpl extends VboDBObjectImpl
{
  private VboAttributesObject m_current = new VboAttributesObject();
  private VboAttributesObject m_original = new VboAttributesObject();

  /** The query of the object by its name (one bind value). */
  protected abstract String existsSQL();

  /** The call of DBMS_RESOURCE_MANAGER that deletes the object by its name (one bind value). */
  protected abstract String deleteCall();

  /** The key of the question before the object is removed. */
  protected abstract String removeWarningKey();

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
    if ((mask & 1) == 0 || isCreating())
    {
      setInit(mask);
      return;
    }
    String[][] rows;
    try
    {
      rows = executeQueryWithBinds(existsSQL(), new String[] { m_current.name });
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    if (rows.length == 0)
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + m_current.name, new String[0]);
    setInit(mask);
  }

  public String getRemoveWarning()
  {
    return vboMsgBundle.getMessage(removeWarningKey(), false, new Object[] { m_current.name });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      VdbStatement stmt = createStatement("BEGIN dbms_resource_manager.create_pending_area(); "
                                          + "dbms_resource_manager." + deleteCall() + "; "
                                          + "dbms_resource_manager.submit_pending_area(); END;");
      try
      {
        stmt.bindParameter(m_current.name);
        executeDML(stmt);
      }
      finally
      {
        stmt.close();
      }
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(getClass().getName() + ".removeFromDataSource(): VdbSQLException: " + e.reason);
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4545", true) + e.reason,
                                             new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(getClass().getName() + ".removeFromDataSource(): VdbLostConnectionException: " + e.reason);
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4545", true) + e.reason, new String[0]);
    }
  }
}
