/*
 * Keeps two attribute sets for a data file: m_current, which the accessors edit, and m_original,
 * the state saved for comparison. initFromDataSource fills the current set from the catalog.
 * statements compares the two sets to build the DDL, and both isModified and doSQL depend on that
 * list. Every accessor first requires init bit 1, which covers all of these attributes.
 */
package oracle.sysman.vbo.vbog;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * A data file of the database (DBA_DATA_FILES, its status in V$DATAFILE), named by its file
 * name. Creating it adds it to its tablespace (ALTER TABLESPACE ... ADD DATAFILE); changing it
 * resizes it, sets its autoextension and takes it online or offline (ALTER DATABASE DATAFILE);
 * removing it takes it offline for dropping (OFFLINE DROP).
 */
public class VbogDatafileImpl extends VboDBObjectImpl implements VbogDatafileOperations
{
  /**
   * statements compares this set with m_original; only fields that differ lead to ALTER
   * statements.
   */
  private VboAttributesObject m_current = new VbogDatafileAttributes();
  private VboAttributesObject m_original = new VbogDatafileAttributes();

  public VboObject getTieObject()
  {
    return new _tie_VbogDatafile(this);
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
   * The casts hold only while setCurrent and setOriginal receive VbogDatafileAttributes. Any other
   * type fails here with ClassCastException.
   */
  private VbogDatafileAttributes current()
  {
    return (VbogDatafileAttributes) m_current;
  }

  private VbogDatafileAttributes original()
  {
    return (VbogDatafileAttributes) m_original;
  }

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    // Bit 1 is the only group this class loads. When it isn't requested, or when the file is still
    // being created, the mask is marked loaded without querying.
    if ((mask & 1) == 0 || isCreating())
    {
      setInit(mask);
      return;
    }
    VbogDatafileAttributes atts = current();
    try
    {
      // V$DATAFILE is joined on the file number to get the status. The file name is bound as a
      // parameter rather than concatenated into the query.
      String[][] rows = executeQueryWithBinds(
        "SELECT d.tablespace_name, d.bytes / 1024, v.status, d.autoextensible, d.increment_by, d.maxbytes / 1024 "
        + "FROM sys.dba_data_files d, v$datafile v WHERE d.file_name = ? AND v.file# = d.file_id",
        new String[] { atts.name });
      // No row means no file with this name exists, and the name is appended to the failure
      // message.
      if (rows.length == 0)
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + atts.name, new String[0]);
      atts.tablespace = rows[0][0];
      atts.sizeKB = VbogTablespaceImpl.kilobytes(rows[0][1]);
      atts.status = rows[0][2];
      atts.autoextend = "YES".equals(rows[0][3]);
      // the increment is in blocks
      atts.nextKB = (int) ((long) VbogTablespaceImpl.kilobytes(rows[0][4]) * getSession().getDBBlockSize() / 1024);
      atts.maxKB = VbogTablespaceImpl.kilobytes(rows[0][5]);
      setInit(1);
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
  }

  protected void saveSelectiveState(int mask)
  {
    saveState();
  }

  protected void validate() throws VboValidateException
  {
    // A blank name is always invalid. The tablespace is required only when creating, because an
    // existing file already has one.
    if (current().name.trim().length() == 0 || (isCreating() && current().tablespace.length() == 0))
      throw new VboValidateException(0, vboMsgBundle.getMessage("8041", true), new String[0]);
  }

  /**
   * When creating, a single ADD DATAFILE statement carries every attribute. Otherwise each changed
   * group gets its own statement, in the order resize, autoextension, status. For example, a size
   * change from 10240 to 20480 together with ONLINE to OFFLINE gives "... RESIZE 20480K" followed
   * by "... OFFLINE". A status other than ONLINE or OFFLINE produces no statement.
   */
  private Vector statements(boolean creating)
  {
    VbogDatafileAttributes now = current();
    VbogDatafileAttributes was = original();
    Vector sql = new Vector();
    if (creating)
    {
      sql.addElement("ALTER TABLESPACE " + VbogTablespaceImpl.quoted(now.tablespace) + " ADD DATAFILE "
                     + VbogTablespaceImpl.datafileClause(now.name, now.sizeKB, now.reuse, now.autoextend, now.nextKB, now.maxKB));
      return sql;
    }
    String file = "ALTER DATABASE DATAFILE " + VbogTablespaceImpl.literal(now.name);
    if (now.sizeKB != was.sizeKB)
      sql.addElement(file + " RESIZE " + now.sizeKB + "K");
    if (now.autoextend != was.autoextend || now.nextKB != was.nextKB || now.maxKB != was.maxKB)
      sql.addElement(file + VbogTablespaceImpl.autoextendClause(now.autoextend, now.nextKB, now.maxKB));
    if (!now.status.equals(was.status) && ("ONLINE".equals(now.status) || "OFFLINE".equals(now.status)))
      sql.addElement(file + " " + now.status);
    return sql;
  }

  /** Modified when there are statements to run for the changes. */
  public boolean isModified()
  {
    return super.isModified() || !statements(false).isEmpty();
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // DEFINITION forces the creating form, so the definition text is the full ADD DATAFILE
    // statement even for an existing file. That form always has element 0, which the else branch
    // reads.
    Vector sql = statements(isCreating() || sqlType == DEFINITION);
    if (sqlType == EXECUTE)
    {
      // Statements run in list order. The first failure propagates and skips the rest.
      for (int i = 0; i < sql.size(); i++)
        executeDDL((String) sql.elementAt(i));
    }
    else if (sqlType == SHOW_SQL)
      setSQLText(VbogTablespaceImpl.join(sql, ";\n"));
    else
      setDefinitionText((String) sql.elementAt(0) + ";");
  }

  public String getRemoveWarning()
  {
    return vboMsgBundle.getMessage("4514", false, new Object[] { current().name });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      // The file is dropped through a status change to OFFLINE DROP, not removed with DROP
      // DATAFILE.
      executeDDL("ALTER DATABASE DATAFILE " + VbogTablespaceImpl.literal(current().name) + " OFFLINE DROP");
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

  public String getTablespace() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().tablespace;
  }

  public void setTablespace(String tablespace) throws VboInsufficientInitException
  {
    checkInit(1);
    // Null is stored as empty, so validate's length check reads an empty name instead of failing
    // on null.
    current().tablespace = (tablespace == null) ? "" : tablespace;
  }

  public int getSizeKB() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().sizeKB;
  }

  public void setSizeKB(int size) throws VboInsufficientInitException
  {
    checkInit(1);
    current().sizeKB = size;
  }

  public String getStatus() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().status;
  }

  public void setStatus(String status) throws VboInsufficientInitException
  {
    checkInit(1);
    // Any value is stored here, but statements emits a status change only for ONLINE or OFFLINE.
    current().status = status;
  }

  public boolean isAutoextend() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().autoextend;
  }

  public void setAutoextend(boolean autoextend) throws VboInsufficientInitException
  {
    checkInit(1);
    current().autoextend = autoextend;
  }

  public int getNextKB() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().nextKB;
  }

  public void setNextKB(int next) throws VboInsufficientInitException
  {
    checkInit(1);
    current().nextKB = next;
  }

  public int getMaxKB() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().maxKB;
  }

  public void setMaxKB(int max) throws VboInsufficientInitException
  {
    checkInit(1);
    current().maxKB = max;
  }

  public boolean getReuse() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().reuse;
  }

  public void setReuse(boolean reuse) throws VboInsufficientInitException
  {
    checkInit(1);
    current().reuse = reuse;
  }
}
