package oracle.sysman.vbo.verWkspc;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The version-enabled tables of the workspace manager (ALL_WM_VERSIONED_TABLES): the schemas with
 * their tables, versioned or not. Tables moved to the versioned side or back are kept, and
 * committing enables or disables their versioning (DBMS_WM.EnableVersioning / DisableVersioning,
 * the names bound). A failure of a query comes as the CORBA INTERNAL exception with the database's
 * reason, as the operations declare none.
 */
public class VboVersionedTablesImpl extends VboDBObjectImpl implements VboVersionedTablesOperations
{
  private VboAttributesObject m_current = new VboAttributesObject();
  private VboAttributesObject m_original = new VboAttributesObject();

  /** The tables (schema.table) to enable and to disable versioning of on commit. */
  private Vector m_toEnable = new Vector();
  private Vector m_toDisable = new Vector();

  public VboObject getTieObject()
  {
    return new _tie_VboVersionedTables(this);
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
    setInit(mask);
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
  }

  private static org.omg.CORBA.INTERNAL failure(String reason)
  {
    VxxtTRACE.out("VboVersionedTablesImpl: " + reason);
    return new org.omg.CORBA.INTERNAL(reason);
  }

  private String[][] rows(String sql, String[] binds)
  {
    try
    {
      return executeQueryWithBinds(sql, binds);
    }
    catch (VdbSQLException e)
    {
      throw failure(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw failure(e.reason);
    }
  }

  /** The schemas and their tables of the rows (schema, table), in their order. */
  private static SchemasWithTables[] bySchema(String[][] r)
  {
    Vector list = new Vector();
    for (int i = 0; i < r.length;)
    {
      String schema = r[i][0];
      Vector tables = new Vector();
      for (; i < r.length && r[i][0].equals(schema); i++)
        tables.addElement(r[i][1]);
      String[] names = new String[tables.size()];
      tables.copyInto(names);
      list.addElement(new SchemasWithTables(schema, names));
    }
    SchemasWithTables[] all = new SchemasWithTables[list.size()];
    list.copyInto(all);
    return all;
  }

  public SchemasWithTables[] getVersionedSchemas()
  {
    return bySchema(rows("SELECT owner, table_name FROM all_wm_versioned_tables ORDER BY owner, table_name", new String[0]));
  }

  /** Every schema with tables, with the tables that are not version-enabled. */
  public SchemasWithTables[] getAllSchemas()
  {
    return bySchema(rows("SELECT t.owner, t.table_name FROM all_tables t WHERE NOT EXISTS (SELECT 1 FROM all_wm_versioned_tables v "
                         + "WHERE v.owner = t.owner AND v.table_name = t.table_name) ORDER BY t.owner, t.table_name", new String[0]));
  }

  /** The tables of the schema: the version-enabled ones, or the others. */
  public String[] getTableNamesForSchema(String schema, boolean versioned)
  {
    String[][] r = versioned
      ? rows("SELECT table_name FROM all_wm_versioned_tables WHERE owner = ? ORDER BY table_name", new String[] { schema })
      : rows("SELECT t.table_name FROM all_tables t WHERE t.owner = ? AND NOT EXISTS (SELECT 1 FROM all_wm_versioned_tables v "
             + "WHERE v.owner = t.owner AND v.table_name = t.table_name) ORDER BY t.table_name", new String[] { schema });
    String[] names = new String[r.length];
    for (int i = 0; i < r.length; i++)
      names[i] = r[i][0];
    return names;
  }

  /**
   * The tables (schema.table, or a table of the schema at the same place in schemas) added to the
   * versioned side (toVersioned) or to the other; their removal from the side they left, which
   * the tool reports too, changes nothing more.
   */
  public void addRemoveTablesAndSchemas(String[] tables, String[] schemas, boolean add, boolean toVersioned)
  {
    if (!add)
      return;
    for (int i = 0; tables != null && i < tables.length; i++)
    {
      String name = tables[i];
      if (name.indexOf('.') < 0 && schemas != null && schemas.length > 0)
        name = schemas[Math.min(i, schemas.length - 1)] + "." + name;
      boolean undone = (toVersioned ? m_toDisable : m_toEnable).removeElement(name);
      (toVersioned ? m_toEnable : m_toDisable).removeElement(name);
      if (!undone)
        (toVersioned ? m_toEnable : m_toDisable).addElement(name);
    }
    setModified(true);
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException
  {
    if (sqlType != EXECUTE)
      return;
    VdbAutoCommitSession sess = getSession();
    for (int i = 0; i < m_toEnable.size() + m_toDisable.size(); i++)
    {
      boolean enable = i < m_toEnable.size();
      String table = (String) (enable ? m_toEnable.elementAt(i) : m_toDisable.elementAt(i - m_toEnable.size()));
      VdbCallableStatement cstmt = sess.createCallableStatement(enable ? "BEGIN DBMS_WM.EnableVersioning(?, 'VIEW_WO_OVERWRITE'); END;"
                                                                       : "BEGIN DBMS_WM.DisableVersioning(?); END;");
      try
      {
        cstmt.bindParameter(table);
        sess.executeQuery(cstmt);
      }
      finally
      {
        cstmt.close();
      }
    }
    m_toEnable.removeAllElements();
    m_toDisable.removeAllElements();
  }

  /** Whether committing disables the versioning of a table. */
  public boolean disablingVersioning()
  {
    return !m_toDisable.isEmpty();
  }
}
