/*
 * Keeps the current and original values of one tablespace, reads its status and contents, its data
 * files and its free space, and turns the changes into DDL. addDatafile queues DATAFILE clauses,
 * built by datafileClause, that statements puts into CREATE or ALTER ... ADD DATAFILE. doSQL runs,
 * shows or defines that list, and saveState clears the queue. Every property accessor calls
 * checkInit(1), the bit initFromDataSource sets after its queries, or marks without them when
 * creating.
 */
package oracle.sysman.vbo.vbog;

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
 * A tablespace of the database (DBA_TABLESPACES) and its data files (DBA_DATA_FILES). Creating
 * it runs CREATE TABLESPACE with the data files added to it; changing it ALTER TABLESPACE for its
 * status (ONLINE, OFFLINE, READ ONLY), its contents (PERMANENT, TEMPORARY) and the data files
 * added; removing it DROP TABLESPACE ... INCLUDING CONTENTS. The extent management (LOCAL or
 * DICTIONARY) is a choice of creation.
 */
public class VbogTablespaceImpl extends VboDBObjectImpl implements VbogTablespaceOperations
{
  /**
   * Both must be VbogTablespaceAttributes, since current() and original() cast them.
   */
  private VboAttributesObject m_current = new VbogTablespaceAttributes();
  private VboAttributesObject m_original = new VbogTablespaceAttributes();

  public VboObject getTieObject()
  {
    return new _tie_VbogTablespace(this);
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

  private VbogTablespaceAttributes current()
  {
    return (VbogTablespaceAttributes) m_current;
  }

  private VbogTablespaceAttributes original()
  {
    return (VbogTablespaceAttributes) m_original;
  }

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    // Nothing is read unless bit 1 is requested for a tablespace that already exists; otherwise
    // the requested bits are only marked.
    if ((mask & 1) == 0 || isCreating())
    {
      setInit(mask);
      return;
    }
    VbogTablespaceAttributes atts = current();
    try
    {
      String[][] rows = executeQueryWithBinds("SELECT status, contents FROM sys.dba_tablespaces WHERE tablespace_name = ?",
                                              new String[] { atts.name });
      if (rows.length == 0)
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + atts.name, new String[0]);
      atts.status = rows[0][0];
      atts.contents = rows[0][1];
      // Files come in file_id order, and their sizes are summed: two files of 1024K and 2048K give
      // sizeKB 3072.
      rows = executeQueryWithBinds("SELECT file_name, bytes / 1024 FROM sys.dba_data_files WHERE tablespace_name = ? ORDER BY file_id",
                                   new String[] { atts.name });
      // The list and the total are reset first, so reading again does not add the files twice.
      atts.datafileNames.removeAllElements();
      atts.sizeKB = 0;
      for (int i = 0; i < rows.length; i++)
      {
        atts.datafileNames.addElement(rows[i][0]);
        atts.sizeKB += kilobytes(rows[i][1]);
      }
      rows = executeQueryWithBinds("SELECT SUM(bytes) / 1024 FROM sys.dba_free_space WHERE tablespace_name = ?",
                                   new String[] { atts.name });
      // Used space is total size less free space, for example 3072 - 1000 = 2072. A missing row
      // counts as no free space.
      atts.usedKB = atts.sizeKB - ((rows.length == 0) ? 0 : kilobytes(rows[0][0]));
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

  /** A size read in kilobytes (a number, maybe with a fraction or exponent), 0 for none. */
  static int kilobytes(String value)
  {
    // Accepts forms such as "1.5" or "1E3", and the cast truncates: "1.5" gives 1, "1E3" gives
    // 1000. Values beyond the int range saturate, and text that is not a number throws
    // NumberFormatException.
    return (value == null) ? 0 : (int) Double.parseDouble(value);
  }

  protected void saveSelectiveState(int mask)
  {
    saveState();
  }

  protected void saveState()
  {
    // Pending clauses are cleared before the base state is saved, so that clauses already added
    // are not issued again by a later statements(false).
    current().newDatafiles.removeAllElements();
    super.saveState();
  }

  protected void validate() throws VboValidateException
  {
    if (current().name.trim().length() == 0)
      throw new VboValidateException(0, vboMsgBundle.getMessage("8041", true), new String[0]);
    // A new tablespace needs at least one queued data file, or its CREATE statement would have an
    // empty DATAFILE list.
    if (isCreating() && current().newDatafiles.isEmpty())
      throw new VboValidateException(0, vboMsgBundle.getMessage("8042", true), new String[0]);
  }

  static String quoted(String name)
  {
    // Double quotes are removed, not escaped: my"ts becomes "myts".
    return "\"" + name.replace("\"", "") + "\"";
  }

  static String literal(String text)
  {
    // Single quotes are doubled: O'Brien becomes 'O''Brien'.
    return "'" + text.replace("'", "''") + "'";
  }

  /** The clause of one data file: its name, size, reuse and autoextension. */
  static String datafileClause(String file, int sizeKB, boolean reuse, boolean autoextend, int nextKB, int maxKB)
  {
    // For example, a.dbf with 1024, reuse true, autoextend true, next 512 and max 0 gives 'a.dbf'
    // SIZE 1024K REUSE AUTOEXTEND ON NEXT 512K MAXSIZE UNLIMITED. A size of 0 leaves SIZE out.
    StringBuffer sb = new StringBuffer(literal(file));
    if (sizeKB > 0)
      sb.append(" SIZE ").append(sizeKB).append('K');
    if (reuse)
      sb.append(" REUSE");
    sb.append(autoextendClause(autoextend, nextKB, maxKB));
    return sb.toString();
  }

  static String autoextendClause(boolean autoextend, int nextKB, int maxKB)
  {
    if (!autoextend)
      return " AUTOEXTEND OFF";
    // A next size of 0 leaves NEXT out, and a maximum of 0 means MAXSIZE UNLIMITED.
    return " AUTOEXTEND ON" + (nextKB > 0 ? " NEXT " + nextKB + "K" : "")
      + " MAXSIZE " + (maxKB > 0 ? maxKB + "K" : "UNLIMITED");
  }

  static String join(java.util.Vector items, String separator)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < items.size(); i++)
      sb.append(i == 0 ? "" : separator).append(items.elementAt(i));
    return sb.toString();
  }

  private java.util.Vector statements(boolean creating)
  {
    VbogTablespaceAttributes now = current();
    VbogTablespaceAttributes was = original();
    String ts = quoted(now.name);
    java.util.Vector sql = new java.util.Vector();
    if (creating)
    {
      // EXTENT MANAGEMENT is written only when it is set, and it appears nowhere in the alter
      // path.
      StringBuffer sb = new StringBuffer("CREATE TABLESPACE ").append(ts).append(" DATAFILE ").append(join(now.newDatafiles, ", "));
      if (now.extentManagement.length() > 0)
        sb.append(" EXTENT MANAGEMENT ").append(now.extentManagement);
      // READ ONLY is not a creation status, so such a tablespace is created online and switched to
      // READ ONLY by the following statement.
      sb.append("OFFLINE".equals(now.status) ? " OFFLINE" : " ONLINE");
      sb.append("TEMPORARY".equals(now.contents) ? " TEMPORARY" : " PERMANENT");
      sql.addElement(sb.toString());
      if ("READ ONLY".equals(now.status))
        sql.addElement("ALTER TABLESPACE " + ts + " READ ONLY");
      return sql;
    }
    if (!now.newDatafiles.isEmpty())
      sql.addElement("ALTER TABLESPACE " + ts + " ADD DATAFILE " + join(now.newDatafiles, ", "));
    // Contents are written as stored, so only values that ALTER TABLESPACE accepts will run.
    if (!now.contents.equals(was.contents))
      sql.addElement("ALTER TABLESPACE " + ts + " " + now.contents);
    // The old state is left before the new one is entered. OFFLINE to READ ONLY gives ONLINE, then
    // READ ONLY; READ ONLY to ONLINE gives only READ WRITE; ONLINE to OFFLINE gives OFFLINE
    // NORMAL.
    if (!now.status.equals(was.status))
    {
      if ("READ ONLY".equals(was.status))
        sql.addElement("ALTER TABLESPACE " + ts + " READ WRITE");
      if ("OFFLINE".equals(was.status))
        sql.addElement("ALTER TABLESPACE " + ts + " ONLINE");
      if ("READ ONLY".equals(now.status))
        sql.addElement("ALTER TABLESPACE " + ts + " READ ONLY");
      else if ("OFFLINE".equals(now.status))
        sql.addElement("ALTER TABLESPACE " + ts + " OFFLINE NORMAL");
    }
    return sql;
  }

  /** Modified when there are statements to run for the changes. */
  public boolean isModified()
  {
    return super.isModified() || !statements(false).isEmpty();
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // A DEFINITION request always builds the creation statements; EXECUTE runs the list in order
    // and stops at the first exception.
    java.util.Vector sql = statements(isCreating() || sqlType == DEFINITION);
    if (sqlType == EXECUTE)
    {
      for (int i = 0; i < sql.size(); i++)
        executeDDL((String) sql.elementAt(i));
    }
    else if (sqlType == SHOW_SQL)
      setSQLText(join(sql, ";\n"));
    else
      setDefinitionText((String) sql.elementAt(0) + ";");
  }

  public String getRemoveWarning()
  {
    return vboMsgBundle.getMessage("4513", false, new Object[] { current().name });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      // Drops the tablespace together with its contents and constraints that refer to them; errors
      // are wrapped with message 4545.
      executeDDL("DROP TABLESPACE " + quoted(current().name) + " INCLUDING CONTENTS CASCADE CONSTRAINTS");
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

  public String getStatus() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().status;
  }

  public void setStatus(String status) throws VboInsufficientInitException
  {
    checkInit(1);
    current().status = status;
  }

  public String getContents() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().contents;
  }

  public void setContents(String contents) throws VboInsufficientInitException
  {
    checkInit(1);
    current().contents = contents;
  }

  public String getExtentManagement() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().extentManagement;
  }

  public void setExtentManagement(String management) throws VboInsufficientInitException
  {
    checkInit(1);
    // Null becomes an empty string, which leaves the EXTENT MANAGEMENT clause out of CREATE.
    current().extentManagement = (management == null) ? "" : management;
  }

  public String[] getDatafileNames() throws VboInsufficientInitException
  {
    checkInit(1);
    // The names are copied into a new array, so changes to it do not reach the attributes.
    String[] names = new String[current().datafileNames.size()];
    current().datafileNames.copyInto(names);
    return names;
  }

  public void addDatafile(String file, int sizeKB, boolean reuse, boolean autoextend, int nextKB, int maxKB)
      throws VboInsufficientInitException
  {
    checkInit(1);
    // The clause is queued for the next SQL, and the file name is listed at once, so
    // getDatafileNames shows it before it runs.
    current().newDatafiles.addElement(datafileClause(file, sizeKB, reuse, autoextend, nextKB, maxKB));
    current().datafileNames.addElement(file);
  }

  public int getSizeKB() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().sizeKB;
  }

  public int getUsedKB() throws VboInsufficientInitException
  {
    checkInit(1);
    // Used space is the value computed when the tablespace was read; adding files does not change
    // it.
    return current().usedKB;
  }
}
