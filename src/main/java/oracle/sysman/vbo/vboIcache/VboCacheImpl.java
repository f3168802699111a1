/*
 * Server-side cache object that loads a cache's host and port from ORACACHE.iinstances$ by alias
 * and writes a changed alias back. initFromDataSource fills m_node and m_port when mask bit 1 is
 * asked for and the object is not being created. Each getter and setCacheName requires that bit
 * through checkInit(1). setCacheName edits m_current, and doSQL compares it with m_original to
 * decide whether an update is needed and which row it targets.
 */
package oracle.sysman.vbo.vboIcache;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * A web cache known to the repository's cache instances (ORACACHE.iinstances$), named by its
 * alias: the node and port it runs on, and its alias, which a commit changes.
 */
public class VboCacheImpl extends VboDBObjectImpl implements VboCacheOperations
{
  /**
   * m_current holds the alias being edited; m_original holds the alias doSQL uses to find the row
   * to change.
   */
  private VboAttributesObject m_current = new VboAttributesObject();
  private VboAttributesObject m_original = new VboAttributesObject();
  /**
   * These stay "" and 0 until bit 1 is loaded from a row.
   */
  private String m_node = "";
  private int m_port = 0;

  public VboObject getTieObject()
  {
    return new _tie_VboCache(this);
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
    // Only bit 1 triggers the query. An object still being created skips it and keeps the default
    // node and port.
    if ((mask & 1) > 0 && !isCreating())
    {
      String[][] rows;
      try
      {
        rows = executeQueryWithBinds("SELECT hostname, port FROM ORACACHE.iinstances$ WHERE alias = ?",
                                     new String[] { m_current.name });
      }
      catch (VdbSQLException e)
      {
        throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
      }
      catch (VdbLostConnectionException e)
      {
        throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
      }
      // No row for the alias is an init failure with message 0116 naming it. When several rows
      // match, only the first is used.
      if (rows.length == 0)
        throw new VboInitFailureException(0, VboMessage.getMessage("0116", new Object[] { m_current.name }), new String[0]);
      m_node = (rows[0][0] == null) ? "" : rows[0][0];
      // The port is parsed as a double, then truncated, so "8080" or "8080.0" both give 8080. A
      // non-numeric value throws NumberFormatException.
      m_port = (rows[0][1] == null) ? 0 : (int) Double.parseDouble(rows[0][1]);
    }
    // Marks the mask as initialized even when the query was skipped.
    setInit(mask);
  }

  protected void saveSelectiveState(int mask)
  {
    saveState();
  }

  /** A changed alias is written to the cache's row. */
  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Only the EXECUTE pass with a changed alias writes anything. Renaming "a" to "b" binds "b"
    // first and then "a", matching the SET and WHERE placeholders.
    if (sqlType != EXECUTE || m_current.name.equals(m_original.name))
      return;
    oracle.sysman.vdb.VdbStatement stmt = createStatement("UPDATE ORACACHE.iinstances$ SET alias = ? WHERE alias = ?");
    try
    {
      stmt.bindParameter(m_current.name);
      stmt.bindParameter(m_original.name);
      executeDML(stmt);
    }
    finally
    {
      // Closed in finally so a failed update still releases the statement.
      stmt.close();
    }
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
  }

  public String getNode() throws VboInsufficientInitException, VboMethodFailedException
  {
    checkInit(1);
    return m_node;
  }

  public int getPort() throws VboInsufficientInitException, VboMethodFailedException
  {
    checkInit(1);
    return m_port;
  }

  public void setCacheName(String name) throws VboInsufficientInitException, VboMethodFailedException
  {
    checkInit(1);
    // Null becomes "", so doSQL's equals comparison has a string to work with. Any call, even one
    // with the same name, marks the object modified.
    m_current.name = (name == null) ? "" : name;
    setModified(true);
  }

  public String getCacheName() throws VboInsufficientInitException, VboMethodFailedException
  {
    checkInit(1);
    return m_current.name;
  }
}
