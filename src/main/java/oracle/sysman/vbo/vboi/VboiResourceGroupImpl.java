package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A consumer group of the database resource manager (DBA_RSRC_CONSUMER_GROUPS), named by its
 * name. Reading it checks that the group exists; removing it deletes the group in a pending area
 * of the resource manager. Its values are shown by the instance tool's group page.
 */
public class VboiResourceGroupImpl extends VboDBObjectImpl implements VboiResourceGroupOperations
{
  private static final String EXISTS_SQL =
    "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups WHERE consumer_group = ?";
  private static final String DELETE_SQL =
    "BEGIN dbms_resource_manager.create_pending_area(); "
    + "dbms_resource_manager.delete_consumer_group(consumer_group => ?); "
    + "dbms_resource_manager.submit_pending_area(); END;";

  private VboAttributesObject m_current = new VboAttributesObject();
  private VboAttributesObject m_original = new VboAttributesObject();

  public VboObject getTieObject()
  {
    return new _tie_VboiResourceGroup(this);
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
    if ((mask & 1) == 0 || isCreating())
    {
      setInit(mask);
      return;
    }
    String[][] rows;
    try
    {
      rows = executeQueryWithBinds(EXISTS_SQL, new String[] { m_current.name });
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
    return vboMsgBundle.getMessage("4511", false, new Object[] { m_current.name });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      VdbStatement stmt = createStatement(DELETE_SQL);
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
      VxxtTRACE.out("VboiResourceGroupImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4545", true) + e.reason,
                                             new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboiResourceGroupImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4545", true) + e.reason, new String[0]);
    }
  }
}
