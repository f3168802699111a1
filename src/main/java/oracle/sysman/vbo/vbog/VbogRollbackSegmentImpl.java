/*
 * Keeps the current and original values of one rollback segment, reads them from DBA_ROLLBACK_SEGS
 * joined to V$ROLLSTAT, and turns the difference between them into DDL. statements builds the
 * CREATE or ALTER list. isModified tests that list for emptiness, and doSQL runs it in order,
 * shows it joined, or cuts it to its first statement as the definition. Every property accessor
 * calls checkInit(1), the bit initFromDataSource sets after reading the row, or marks without a
 * query when creating.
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
 * A rollback segment of the database (DBA_ROLLBACK_SEGS, its optimal size in V$ROLLSTAT).
 * Creating it runs CREATE [PUBLIC] ROLLBACK SEGMENT in its tablespace with its storage, then
 * takes it online when it is to be; changing it alters its storage (NEXT, MAXEXTENTS, OPTIMAL) and
 * its status; removing it drops it.
 */
public class VbogRollbackSegmentImpl extends VboDBObjectImpl implements VbogRollbackSegmentOperations
{
  /**
   * m_current holds the edits and m_original the values they are compared against by
   * statements(false); both must be VbogRollbackSegmentAttributes, or the casts in current() and
   * original() throw.
   */
  private VboAttributesObject m_current = new VbogRollbackSegmentAttributes();
  private VboAttributesObject m_original = new VbogRollbackSegmentAttributes();

  public VboObject getTieObject()
  {
    return new _tie_VbogRollbackSegment(this);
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

  private VbogRollbackSegmentAttributes current()
  {
    return (VbogRollbackSegmentAttributes) m_current;
  }

  private VbogRollbackSegmentAttributes original()
  {
    return (VbogRollbackSegmentAttributes) m_original;
  }

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    // Without bit 1 requested, or for a segment not yet in the database, there is nothing to read,
    // so the requested bits are only marked.
    if ((mask & 1) == 0 || isCreating())
    {
      setInit(mask);
      return;
    }
    VbogRollbackSegmentAttributes atts = current();
    try
    {
      // The outer join keeps a segment that has no V$ROLLSTAT row, and sizes arrive divided by
      // 1024: an initial extent of 1048576 bytes reads as 1024. kilobytes maps a null value to 0.
      String[][] rows = executeQueryWithBinds(
        "SELECT r.tablespace_name, r.owner, r.status, r.initial_extent / 1024, r.next_extent / 1024, r.min_extents, "
        + "r.max_extents, s.optsize / 1024 FROM sys.dba_rollback_segs r, v$rollstat s "
        + "WHERE r.segment_name = ? AND s.usn (+) = r.segment_id",
        new String[] { atts.name });
      // An unknown name fails the init with message 1508 followed by the name.
      if (rows.length == 0)
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + atts.name, new String[0]);
      atts.tablespace = rows[0][0];
      // A segment counts as public only when its owner is PUBLIC.
      atts.isPublic = "PUBLIC".equals(rows[0][1]);
      atts.status = rows[0][2];
      atts.initialKB = VbogTablespaceImpl.kilobytes(rows[0][3]);
      atts.nextKB = VbogTablespaceImpl.kilobytes(rows[0][4]);
      // Extent counts go through the same number parsing as the sizes, which truncates any
      // fraction.
      atts.minExtents = VbogTablespaceImpl.kilobytes(rows[0][5]);
      atts.maxExtents = VbogTablespaceImpl.kilobytes(rows[0][6]);
      atts.optimalKB = VbogTablespaceImpl.kilobytes(rows[0][7]);
      // Bit 1 is marked only after every field has been filled.
      setInit(1);
    }
    catch (VdbSQLException e)
    {
      // SQL errors keep their Oracle error number and carry the failing statement as the message
      // argument.
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
  }

  protected void saveSelectiveState(int mask)
  {
    // The mask is ignored and the whole state is saved.
    saveState();
  }

  protected void validate() throws VboValidateException
  {
    // A name that is empty or only whitespace is rejected.
    if (current().name.trim().length() == 0)
      throw new VboValidateException(0, vboMsgBundle.getMessage("8041", true), new String[0]);
  }

  /** The storage clause of the values that differ from was (all set ones when was is null). */
  private static String storageClause(VbogRollbackSegmentAttributes now, VbogRollbackSegmentAttributes was)
  {
    // For example, with was null, initialKB 100, nextKB 50 and the rest 0, the result is " STORAGE
    // ( INITIAL 100K NEXT 50K )". INITIAL and MINEXTENTS appear only at creation, and a NEXT of 0
    // is never written.
    StringBuffer sb = new StringBuffer();
    if (was == null && now.initialKB > 0)
      sb.append(" INITIAL ").append(now.initialKB).append('K');
    if (now.nextKB > 0 && (was == null || now.nextKB != was.nextKB))
      sb.append(" NEXT ").append(now.nextKB).append('K');
    if (was == null && now.minExtents > 0)
      sb.append(" MINEXTENTS ").append(now.minExtents);
    // On an alter, a maximum changed from 20 to 0 gives MAXEXTENTS UNLIMITED, and an optimal size
    // changed from 200 to 0 gives OPTIMAL NULL.
    if (was == null ? now.maxExtents > 0 : now.maxExtents != was.maxExtents)
      sb.append(" MAXEXTENTS ").append(now.maxExtents > 0 ? String.valueOf(now.maxExtents) : "UNLIMITED");
    if (was == null ? now.optimalKB > 0 : now.optimalKB != was.optimalKB)
      sb.append(" OPTIMAL ").append(now.optimalKB > 0 ? now.optimalKB + "K" : "NULL");
    // When nothing qualifies, no STORAGE keyword is written at all.
    return (sb.length() == 0) ? "" : " STORAGE (" + sb + " )";
  }

  private Vector statements(boolean creating)
  {
    VbogRollbackSegmentAttributes now = current();
    VbogRollbackSegmentAttributes was = original();
    // quoted strips any double quotes from the name and wraps it in double quotes.
    String rs = VbogTablespaceImpl.quoted(now.name);
    Vector sql = new Vector();
    if (creating)
    {
      // The TABLESPACE clause is left out when no tablespace is set.
      sql.addElement("CREATE " + (now.isPublic ? "PUBLIC " : "") + "ROLLBACK SEGMENT " + rs
                     + (now.tablespace.length() > 0 ? " TABLESPACE " + VbogTablespaceImpl.quoted(now.tablespace) : "")
                     + storageClause(now, null));
      // Only ONLINE brings a second statement at creation; any other status adds none.
      if ("ONLINE".equals(now.status))
        sql.addElement("ALTER ROLLBACK SEGMENT " + rs + " ONLINE");
      return sql;
    }
    String storage = storageClause(now, was);
    if (storage.length() > 0)
      sql.addElement("ALTER ROLLBACK SEGMENT " + rs + storage);
    // A changed status becomes a statement only when it is ONLINE or OFFLINE; other values emit
    // nothing.
    if (!now.status.equals(was.status) && ("ONLINE".equals(now.status) || "OFFLINE".equals(now.status)))
      sql.addElement("ALTER ROLLBACK SEGMENT " + rs + " " + now.status);
    return sql;
  }

  /** Modified when there are statements to run for the changes. */
  public boolean isModified()
  {
    // This builds the alter statements against the original values each time it is called.
    return super.isModified() || !statements(false).isEmpty();
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // A DEFINITION request always builds the creation statements, even for a segment that already
    // exists.
    Vector sql = statements(isCreating() || sqlType == DEFINITION);
    if (sqlType == EXECUTE)
    {
      // Statements run in list order, so storage changes come before the status change; a thrown
      // exception leaves the later ones unrun.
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
    // Message 4515 is formatted with the segment's name.
    return vboMsgBundle.getMessage("4515", false, new Object[] { current().name });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      executeDDL("DROP ROLLBACK SEGMENT " + VbogTablespaceImpl.quoted(current().name));
    }
    catch (VdbSQLException e)
    {
      // Drop failures are wrapped with message 4545 and keep their Oracle error number.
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
    // Null becomes an empty string, so the length test in statements leaves the TABLESPACE clause
    // out.
    current().tablespace = (tablespace == null) ? "" : tablespace;
  }

  public boolean isPublic() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().isPublic;
  }

  public void setPublic(boolean isPublic) throws VboInsufficientInitException
  {
    checkInit(1);
    current().isPublic = isPublic;
  }

  public String getStatus() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().status;
  }

  public void setStatus(String status) throws VboInsufficientInitException
  {
    checkInit(1);
    // The value is stored as given; statements acts on it only if it is ONLINE or OFFLINE.
    current().status = status;
  }

  public int getInitialKB() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().initialKB;
  }

  public void setInitialKB(int size) throws VboInsufficientInitException
  {
    checkInit(1);
    current().initialKB = size;
  }

  public int getNextKB() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().nextKB;
  }

  public void setNextKB(int size) throws VboInsufficientInitException
  {
    checkInit(1);
    current().nextKB = size;
  }

  public int getMinExtents() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().minExtents;
  }

  public void setMinExtents(int extents) throws VboInsufficientInitException
  {
    checkInit(1);
    current().minExtents = extents;
  }

  public int getMaxExtents() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().maxExtents;
  }

  public void setMaxExtents(int extents) throws VboInsufficientInitException
  {
    checkInit(1);
    current().maxExtents = extents;
  }

  public int getOptimalKB() throws VboInsufficientInitException
  {
    checkInit(1);
    return current().optimalKB;
  }

  public void setOptimalKB(int size) throws VboInsufficientInitException
  {
    checkInit(1);
    current().optimalKB = size;
  }
}
