/*
 * Manages one workspace of the workspace manager through two attribute sets: m_current, which the
 * setters and savepoint methods edit, and m_original, the saved state. initFromDataSource fills
 * m_current from ALL_WORKSPACES and ALL_WORKSPACE_SAVEPOINTS according to the mask bits. On apply,
 * doSQL compares the two sets and issues only the DBMS_WM calls the differences need, then
 * re-reads the savepoints. Merge, refresh, rollback, difference and conflict operations do not
 * wait for apply: they call DBMS_WM at once through wm, call or callMayConflict.
 * getVerWkspcWithSavepointsList works only after initializeWkspcAndSavepointsList has filled
 * m_wkspcList.
 */
package oracle.sysman.vbo.verWkspc;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A workspace of the workspace manager (ALL_WORKSPACES), named by its name. Creating it goes to
 * its parent workspace (or savepoint) and creates it there; changing it alters its description,
 * freezes or unfreezes it, and creates, describes, deletes or rolls back to its savepoints;
 * removing it removes the workspace with its child workspaces. It also merges, refreshes and rolls back the workspace or a
 * table of it, sets the versions compared by the difference views and the workspace whose
 * conflicts the conflict views show, and resolves those conflicts. Every call goes to DBMS_WM
 * with the values bound; a failure of an operation that declares no exception comes as the
 * CORBA INTERNAL exception with the database's reason.
 */
public class VboVerWkspcImpl extends VboDBObjectImpl implements VboVerWkspcOperations
{
  /** Conflict resolutions by number (1 base, 2 child, 3 parent). */
  private static final String[] KEEP = { "", "BASE", "CHILD", "PARENT" };

  /**
   * The values being edited; every setter writes here, and doSQL reads the new state from it.
   */
  private VboVerWkspcAttributes m_current = new VboVerWkspcAttributes();
  /**
   * The saved values that doSQL compares with m_current to decide which calls to make.
   */
  private VboVerWkspcAttributes m_original = new VboVerWkspcAttributes();

  /** The workspaces with their savepoints, once initializeWkspcAndSavepointsList has run. */
  private VerWkspcWithSavepoints[] m_wkspcList = null;
  /**
   * Every database user name, read together with the general part (mask bit 1) and passed out in
   * VerWkspcGeneralInfo; empty until then.
   */
  private String[] m_usernames = new String[0];

  public VboObject getTieObject()
  {
    // Each call wraps this object in a new tie.
    return new _tie_VboVerWkspc(this);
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
    // The cast means any other attributes class fails here with ClassCastException.
    m_current = (VboVerWkspcAttributes) attrs;
  }

  protected void setOriginal(VboAttributesObject attrs)
  {
    m_original = (VboVerWkspcAttributes) attrs;
  }

  private String name()
  {
    // The workspace is identified by the attributes' name, and nearly every DBMS_WM call binds
    // this value.
    return m_current.name;
  }

  // ---------------------------------------------------------------------------------------
  // Database access
  // ---------------------------------------------------------------------------------------

  private static String notNull(String s)
  {
    // Turns null into "" so that the equals and length calls made on these values later cannot hit
    // a null.
    return (s == null) ? "" : s;
  }

  private static org.omg.CORBA.INTERNAL failure(String reason)
  {
    // Traces the reason and returns the exception rather than throwing it, so callers write throw
    // failure(...) and the compiler sees the branch end.
    VxxtTRACE.out("VboVerWkspcImpl: " + reason);
    return new org.omg.CORBA.INTERNAL(reason);
  }

  private String[][] rows(String sql, String[] binds)
  {
    try
    {
      // Both database exceptions become CORBA INTERNAL, so callers need no throws clause.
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

  private String[] column(String sql, String[] binds)
  {
    // Keeps the first value of each row; three rows give an array of three values.
    String[][] r = rows(sql, binds);
    String[] values = new String[r.length];
    for (int i = 0; i < r.length; i++)
      values[i] = r[i][0];
    return values;
  }

  /** Runs a call of DBMS_WM with the values bound to its markers in order. */
  private void wm(String call, String[] values) throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession sess = getSession();
    // The call is wrapped in an anonymous PL/SQL block, for example BEGIN
    // DBMS_WM.GotoWorkspace(?); END;.
    VdbCallableStatement cstmt = sess.createCallableStatement("BEGIN DBMS_WM." + call + "; END;");
    try
    {
      // Values are bound left to right, so their number and order must match the markers in the
      // call text.
      for (int i = 0; i < values.length; i++)
        cstmt.bindParameter(values[i]);
      sess.executeQuery(cstmt);
    }
    finally
    {
      // The statement is closed even when binding or execution fails.
      cstmt.close();
    }
  }

  /** As wm, a failure coming as the CORBA INTERNAL exception. */
  private void call(String call, String[] values)
  {
    try
    {
      wm(call, values);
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

  /** As wm, conflicts reported by the workspace manager coming as VerWkspcConflictsDetectedException. */
  private void callMayConflict(String call, String[] values) throws VerWkspcConflictsDetectedException
  {
    try
    {
      wm(call, values);
    }
    catch (VdbSQLException e)
    {
      // Conflicts are recognized only by the reason's text: if it contains CONFLICT in any case,
      // the checked conflict exception is thrown, and any other SQL failure becomes INTERNAL.
      // notNull keeps a null reason from failing here.
      if (notNull(e.reason).toUpperCase().indexOf("CONFLICT") >= 0)
        throw new VerWkspcConflictsDetectedException(e.reason);
      throw failure(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw failure(e.reason);
    }
  }

  // ---------------------------------------------------------------------------------------
  // Initialization and state
  // ---------------------------------------------------------------------------------------

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    // Mask bit 1 is the general part and bit 2 the savepoints; a mask of 3 reads both, while a
    // mask of 4 reads neither. While creating, nothing exists to read yet, but setInit still marks
    // the requested parts as initialized.
    if ((mask & 3) > 0 && !isCreating())
    {
      try
      {
        if ((mask & 1) > 0)
        {
          String[][] r = executeQueryWithBinds(
            "SELECT description, parent_workspace, parent_savepoint, owner, TO_CHAR(createtime, 'DD-MON-YYYY HH24:MI'), "
            + "freeze_status, freeze_mode, freeze_writer FROM all_workspaces WHERE workspace = ?", new String[] { name() });
          // No row means no such workspace, which is reported as an init failure with the name
          // appended.
          if (r.length == 0)
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + name(), new String[0]);
          m_current.desc = notNull(r[0][0]);
          m_current.parentWkspc = notNull(r[0][1]);
          m_current.parentSp = notNull(r[0][2]);
          // A workspace counts as made from a savepoint when its parent savepoint is not empty.
          m_current.fromSavepoint = m_current.parentSp.length() > 0;
          m_current.owner = notNull(r[0][3]);
          m_current.timeCreated = notNull(r[0][4]);
          // Access counts as limited only when freeze_status is exactly LOCKED.
          m_current.limitAccess = "LOCKED".equals(r[0][5]);
          m_current.limitMode = notNull(r[0][6]);
          m_current.writer = notNull(r[0][7]);
          m_usernames = executeQueryColumn("SELECT username FROM all_users ORDER BY username");
        }
        if ((mask & 2) > 0)
          readSavepoints();
      }
      catch (VdbSQLException e)
      {
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
      catch (VdbLostConnectionException e)
      {
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
    }
    setInit(mask);
  }

  /** The savepoints as the database has them (the Savepoints page's part). */
  private void readSavepoints() throws VdbSQLException, VdbLostConnectionException
  {
    // Replaces the savepoint vector with a fresh one, ordered by position.
    String[][] r = executeQueryWithBinds(
      "SELECT description, savepoint, owner, position, TO_CHAR(createtime, 'DD-MON-YYYY HH24:MI'), is_implicit "
      + "FROM all_workspace_savepoints WHERE workspace = ? ORDER BY position", new String[] { name() });
    m_current.savepoints = new Vector();
    // The position goes through Double so that numeric text with a decimal part still converts
    // before it is cut to int; is_implicit YES gives type 0 and anything else gives type 1, the
    // explicit kind.
    for (int i = 0; i < r.length; i++)
      m_current.savepoints.addElement(new VerWkspcSavepointInfo(notNull(r[i][0]), r[i][1], notNull(r[i][2]),
        (int) Double.parseDouble(r[i][3]), notNull(r[i][4]), "YES".equals(r[i][5]) ? 0 : 1));
  }

  private String[] executeQueryColumn(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    // Unlike column, this takes no binds and passes the database exceptions on to its caller.
    String[][] r = executeQuery(sql);
    String[] values = new String[r.length];
    for (int i = 0; i < r.length; i++)
      values[i] = r[i][0];
    return values;
  }

  protected void saveSelectiveState(int mask)
  {
    // The mask is ignored: the whole state is saved.
    saveState();
  }

  protected void validate() throws VboValidateException
  {
    // A name that is empty or only blanks, for example "  ", is rejected.
    if (name().trim().length() == 0)
      throw new VboValidateException(0, vboMsgBundle.getMessage("8041", true), new String[0]);
  }

  private VerWkspcSavepointInfo savepoint(Vector list, String name)
  {
    // Exact name match; the first match is returned, or null when there is none.
    for (int i = 0; i < list.size(); i++)
      if (((VerWkspcSavepointInfo) list.elementAt(i)).name.equals(name))
        return (VerWkspcSavepointInfo) list.elementAt(i);
    return null;
  }

  /** Creating: the workspace under its parent (or savepoint). Changing: description, access limit, savepoints. */
  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Only EXECUTE does anything; every other statement type returns at once.
    if (sqlType != EXECUTE)
      return;
    VboVerWkspcAttributes now = m_current;
    VboVerWkspcAttributes was = m_original;
    if (isCreating())
    {
      // The new workspace is created under the session's current workspace, so the session first
      // moves to the parent (LIVE when empty) and, if asked, to the parent's savepoint, then
      // returns to LIVE afterwards.
      wm("GotoWorkspace(?)", new String[] { now.parentWkspc.length() > 0 ? now.parentWkspc : "LIVE" });
      if (now.fromSavepoint && now.parentSp.length() > 0)
        wm("GotoSavepoint(?)", new String[] { now.parentSp });
      wm("CreateWorkspace(?, ?)", new String[] { name(), now.desc });
      wm("GotoWorkspace(?)", new String[] { "LIVE" });
    }
    else if (!now.desc.equals(was.desc))
    {
      // Only an existing workspace whose description changed is altered; a new one already got its
      // description from CreateWorkspace.
      wm("AlterWorkspace(?, ?)", new String[] { name(), now.desc });
    }
    // The workspace is frozen when access is limited and it is new, newly limited, or its mode or
    // writer changed. An existing freeze is lifted first, so changing NO_ACCESS to 1WRITER with
    // writer U issues UnfreezeWorkspace and then FreezeWorkspace(name, 1WRITER, U).
    if (now.limitAccess && (isCreating() || !was.limitAccess || !now.limitMode.equals(was.limitMode) || !now.writer.equals(was.writer)))
    {
      if (!isCreating() && was.limitAccess)
        wm("UnfreezeWorkspace(?)", new String[] { name() });
      // Only the 1WRITER mode takes a writer argument; other modes are called with two arguments,
      // and an empty mode is sent as NO_ACCESS.
      if ("1WRITER".equals(now.limitMode))
        wm("FreezeWorkspace(?, ?, ?)", new String[] { name(), now.limitMode, now.writer });
      else
        wm("FreezeWorkspace(?, ?)", new String[] { name(), now.limitMode.length() > 0 ? now.limitMode : "NO_ACCESS" });
    }
    else if (!now.limitAccess && was.limitAccess && !isCreating())
    {
      // Lifting the limit unfreezes only an existing workspace that was frozen.
      wm("UnfreezeWorkspace(?)", new String[] { name() });
    }
    for (int i = 0; i < now.savepoints.size(); i++)
    {
      VerWkspcSavepointInfo sp = (VerWkspcSavepointInfo) now.savepoints.elementAt(i);
      VerWkspcSavepointInfo old = savepoint(was.savepoints, sp.name);
      // A savepoint is created when it has not been stored yet (position -1 from
      // createNewSavepoint) or is missing from the original; a stored one is altered only when its
      // description differs.
      if (sp.position < 0 || old == null)
        wm("CreateSavepoint(?, ?, ?)", new String[] { name(), sp.name, notNull(sp.desc) });
      else if (!notNull(sp.desc).equals(notNull(old.desc)))
        wm("AlterSavepoint(?, ?, ?)", new String[] { name(), sp.name, notNull(sp.desc) });
    }
    for (int i = 0; i < was.savepoints.size(); i++)
    {
      VerWkspcSavepointInfo old = (VerWkspcSavepointInfo) was.savepoints.elementAt(i);
      // Deleted only when the savepoint is explicit (type 1), already stored, and no longer in
      // m_current; implicit savepoints are never deleted here.
      if (old.type == 1 && old.position >= 0 && savepoint(now.savepoints, old.name) == null)
        wm("DeleteSavepoint(?, ?)", new String[] { name(), old.name });
    }
    // the Savepoints page, shown again after Apply, lists them with their positions and times
    readSavepoints();
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      // One call removes the workspace together with all its descendant workspaces; failures are
      // reported with message 4545 before the reason.
      wm("RemoveWorkspaceTree(?)", new String[] { name() });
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

  public String getRemoveWarning()
  {
    // Message 0101 of the VboVerWkspc bundle, in this object's locale, with the workspace name as
    // its argument.
    return new MessageBundle("VboVerWkspc", getLocale()).getMessage("0101", false, new Object[] { name() });
  }

  // ---------------------------------------------------------------------------------------
  // General values
  // ---------------------------------------------------------------------------------------

  public VerWkspcGeneralInfo getVerWkspcGeneralInfo()
  {
    // m_usernames stays empty unless the general part has been read.
    return new VerWkspcGeneralInfo(m_current.desc, m_current.limitAccess, m_current.limitMode, name(), m_current.writer,
                                   m_current.owner, m_current.parentSp, m_current.parentWkspc, m_current.timeCreated, m_usernames);
  }

  public String getParentWkspc()
  {
    return m_current.parentWkspc;
  }

  public String getParentWkspcForWkspc(String workspace)
  {
    // Works for any workspace, not only this one; an unknown workspace gives "".
    String[] parent = column("SELECT parent_workspace FROM all_workspaces WHERE workspace = ?", new String[] { workspace });
    return (parent.length == 0) ? "" : notNull(parent[0]);
  }

  public void setParentWkspc(String workspace)
  {
    // The setters change only m_current, turn null into "" and mark the object modified; nothing
    // reaches the database until doSQL.
    m_current.parentWkspc = notNull(workspace);
    setModified(true);
  }

  public void setParentSp(String savepoint)
  {
    m_current.parentSp = notNull(savepoint);
    setModified(true);
  }

  public void setFromSavepoint(boolean fromSavepoint)
  {
    m_current.fromSavepoint = fromSavepoint;
    setModified(true);
  }

  public void setLimitAccess(boolean limit)
  {
    m_current.limitAccess = limit;
    setModified(true);
  }

  public void setLimitMode(String mode)
  {
    m_current.limitMode = notNull(mode);
    setModified(true);
  }

  public void setWriter(String writer)
  {
    m_current.writer = notNull(writer);
    setModified(true);
  }

  public void setVerWkspcDesc(String desc)
  {
    m_current.desc = notNull(desc);
    setModified(true);
  }

  public void setVerWkspcName(String name)
  {
    m_current.name = notNull(name);
    setModified(true);
  }

  /** Whether the user holds the workspace manager's administration role. */
  public boolean userHasWkspcAdminPrivs()
  {
    // Only roles enabled in the current session are listed in session_roles, so a granted but
    // disabled role gives false.
    return rows("SELECT role FROM session_roles WHERE role = ?", new String[] { "WM_ADMIN_ROLE" }).length > 0;
  }

  public VerWkspcSessionInfo[] getVerWkspcSessionsInfo()
  {
    String[][] r = rows("SELECT username, sid, status FROM all_workspace_sessions WHERE workspace = ?", new String[] { name() });
    VerWkspcSessionInfo[] sessions = new VerWkspcSessionInfo[r.length];
    for (int i = 0; i < r.length; i++)
      sessions[i] = new VerWkspcSessionInfo(notNull(r[i][0]), (long) Double.parseDouble(r[i][1]), notNull(r[i][2]));
    return sessions;
  }

  // ---------------------------------------------------------------------------------------
  // Savepoints
  // ---------------------------------------------------------------------------------------

  public VerWkspcSavepointInfo[] getVerWkspcSavepointsInfo()
  {
    VerWkspcSavepointInfo[] sps = new VerWkspcSavepointInfo[m_current.savepoints.size()];
    // The array is new, but its elements are the same objects that m_current holds.
    m_current.savepoints.copyInto(sps);
    return sps;
  }

  /** A savepoint to create on commit (its position -1 until then). */
  public void createNewSavepoint(String name, String desc, String owner)
  {
    // Position -1 marks a savepoint not yet stored, which doSQL creates; type 1 makes it explicit,
    // and its time stays empty until it is read back.
    m_current.savepoints.addElement(new VerWkspcSavepointInfo(notNull(desc), name, notNull(owner), -1, "", 1));
    setModified(true);
  }

  public void removeNewSavepoint(String name)
  {
    VerWkspcSavepointInfo sp = savepoint(m_current.savepoints, name);
    // Only a savepoint not yet stored is dropped; a stored one stays, and markSavepointForDelete
    // is the way to remove it.
    if (sp != null && sp.position < 0)
      m_current.savepoints.removeElement(sp);
    setModified(true);
  }

  public void updateSavepointName(String oldName, String newName)
  {
    VerWkspcSavepointInfo sp = savepoint(m_current.savepoints, oldName);
    // Only a savepoint not yet stored can be renamed; doSQL has no rename call.
    if (sp != null && sp.position < 0)
      sp.name = newName;
    setModified(true);
  }

  public void updateSavepointDesc(String name, String desc)
  {
    VerWkspcSavepointInfo sp = savepoint(m_current.savepoints, name);
    // Applies to any savepoint; for a stored one, doSQL issues AlterSavepoint when the text
    // differs from the original.
    if (sp != null)
      sp.desc = notNull(desc);
    setModified(true);
  }

  /** The savepoint is deleted on commit. */
  public void markSavepointForDelete(String name)
  {
    VerWkspcSavepointInfo sp = savepoint(m_current.savepoints, name);
    // Removing it from m_current is what makes doSQL's second loop delete it, provided it is
    // stored and explicit.
    if (sp != null)
      m_current.savepoints.removeElement(sp);
    setModified(true);
  }

  /** The workspace goes back to the savepoint now; the savepoints after it are gone with it. */
  public void markSavepointForRollback(String name)
  {
    // Takes effect at once rather than at apply, and m_current.savepoints is left as it is.
    rollbackToSavepoint(name);
  }

  public String[] getRollbackSavepointsForWkspc()
  {
    return column("SELECT savepoint FROM all_workspace_savepoints WHERE workspace = ? AND is_implicit = 'NO' ORDER BY position",
                  new String[] { name() });
  }

  public void rollbackToSavepoint(String savepoint)
  {
    call("RollbackToSP(?, ?)", new String[] { name(), savepoint });
  }

  public void rollbackAllChangesInWkspc()
  {
    call("RollbackWorkspace(?)", new String[] { name() });
  }

  /**
   * Every workspace with its explicit savepoints, read now; the list getVerWkspcWithSavepointsList
   * gives. The workspace sheet asks with true when creating, the Show Differences dialog with
   * false: its list holds the workspace it is opened on too.
   */
  public void initializeWkspcAndSavepointsList(boolean creating)
  {
    // The outer join keeps workspaces that have no explicit savepoint, with a null savepoint
    // column, and the ordering puts each workspace's rows next to each other in savepoint position
    // order.
    String[][] r = rows("SELECT w.workspace, s.savepoint FROM all_workspaces w, all_workspace_savepoints s "
                        + "WHERE s.workspace (+) = w.workspace AND s.is_implicit (+) = 'NO' ORDER BY w.workspace, s.position",
                        new String[0]);
    Vector list = new Vector();
    String last = null;
    Vector sps = null;
    // The loop runs one step past the last row so that the final group is flushed; a group closes
    // whenever the workspace name changes. Rows (A,s1), (A,s2), (B,null) give A with [s1, s2] and
    // B with [].
    for (int i = 0; i <= r.length; i++)
    {
      if (i == r.length || !r[i][0].equals(last))
      {
        if (last != null)
        {
          String[] a = new String[sps.size()];
          sps.copyInto(a);
          list.addElement(new VerWkspcWithSavepoints(a, last));
        }
        if (i == r.length)
          break;
        last = r[i][0];
        sps = new Vector();
      }
      // The null that the outer join gives a workspace without savepoints is skipped, so that
      // workspace gets an empty array.
      if (r[i][1] != null)
        sps.addElement(r[i][1]);
    }
    m_wkspcList = new VerWkspcWithSavepoints[list.size()];
    list.copyInto(m_wkspcList);
  }

  public VerWkspcWithSavepoints[] getVerWkspcWithSavepointsList() throws VboInsufficientInitException, VboVerWkspcInternalException
  {
    // Before initializeWkspcAndSavepointsList has run, the list counts as not initialized.
    if (m_wkspcList == null)
      throw new VboInsufficientInitException(1);
    return m_wkspcList;
  }

  // ---------------------------------------------------------------------------------------
  // Merge, refresh, differences
  // ---------------------------------------------------------------------------------------

  public void mergeWkspc(boolean remove) throws VerWkspcConflictsDetectedException
  {
    // wm binds strings only, so the PL/SQL boolean is written into the call text as TRUE or FALSE
    // with named notation.
    callMayConflict("MergeWorkspace(?, remove_workspace => " + (remove ? "TRUE" : "FALSE") + ")", new String[] { name() });
  }

  /** Merges the table (schema.table) into the parent, the rows of the where clause only when there is one. */
  public void mergeTableInWkspc(String table, String where) throws VerWkspcConflictsDetectedException
  {
    // A null where clause is sent as "".
    callMayConflict("MergeTable(?, ?, ?)", new String[] { name(), table, notNull(where) });
  }

  public void refreshWkspc() throws VerWkspcConflictsDetectedException
  {
    callMayConflict("RefreshWorkspace(?)", new String[] { name() });
  }

  public void refreshTableInWkspc(String table, String where) throws VerWkspcConflictsDetectedException
  {
    callMayConflict("RefreshTable(?, ?, ?)", new String[] { name(), table, notNull(where) });
  }

  public String[] getVersionEnabledTables()
  {
    // Names come back as owner.table.
    return column("SELECT owner || '.' || table_name FROM all_wm_versioned_tables ORDER BY 1", new String[0]);
  }

  /** The tables (schema.table) changed in the workspace. */
  public String[] getModifiedTables()
  {
    return column("SELECT DISTINCT table_name FROM all_wm_modified_tables WHERE workspace = ? ORDER BY 1", new String[] { name() });
  }

  /** The versions the difference views compare: two workspaces, each at a savepoint or its latest version. */
  public void setDifferenceView(String workspace1, String savepoint1, String workspace2, String savepoint2)
      throws VboVerWkspcInternalException, VerWkspcMethodFailedException
  {
    try
    {
      // An empty or null savepoint is sent as LATEST: ("W1", "", "LIVE", "SP1") gives
      // SetDiffVersions(W1, LATEST, LIVE, SP1). An SQL failure becomes
      // VerWkspcMethodFailedException and a lost connection VboVerWkspcInternalException.
      wm("SetDiffVersions(?, ?, ?, ?)", new String[] { workspace1, notNull(savepoint1).length() > 0 ? savepoint1 : "LATEST",
                                                         workspace2, notNull(savepoint2).length() > 0 ? savepoint2 : "LATEST" });
    }
    catch (VdbSQLException e)
    {
      throw new VerWkspcMethodFailedException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboVerWkspcInternalException(e.reason);
    }
  }

  /** The first count columns of the table (all when count is 0 or less), in order. */
  public ColumnInfo[] getColumnInfoForTable(String table, String schema, int count)
  {
    String[][] r = rows("SELECT data_type, column_name, column_id FROM all_tab_columns WHERE owner = ? AND table_name = ? "
                        + "ORDER BY column_id", new String[] { schema, table });
    // With 10 columns, a count of 3 gives the first 3, while a count of 0 or 20 gives all 10.
    int n = (count > 0 && count < r.length) ? count : r.length;
    ColumnInfo[] cols = new ColumnInfo[n];
    for (int i = 0; i < n; i++)
      cols[i] = new ColumnInfo(r[i][0], r[i][1], (int) Double.parseDouble(r[i][2]));
    return cols;
  }

  public ColumnInfo[] getPrimaryKeyColumnInfo(String schema, String table)
  {
    // Joins the table's primary key constraint to its columns; the number kept in ColumnInfo is
    // the column's position in the key, not its column_id.
    String[][] r = rows("SELECT t.data_type, t.column_name, c.position FROM all_constraints k, all_cons_columns c, all_tab_columns t "
                        + "WHERE k.owner = ? AND k.table_name = ? AND k.constraint_type = 'P' AND c.owner = k.owner "
                        + "AND c.constraint_name = k.constraint_name AND t.owner = k.owner AND t.table_name = k.table_name "
                        + "AND t.column_name = c.column_name ORDER BY c.position", new String[] { schema, table });
    ColumnInfo[] cols = new ColumnInfo[r.length];
    for (int i = 0; i < r.length; i++)
      cols[i] = new ColumnInfo(r[i][0], r[i][1], (int) Double.parseDouble(r[i][2]));
    return cols;
  }

  private static String selectList(String[] columns)
  {
    // Each name is quoted with its own double quotes stripped, and a trailing ", " is left for the
    // caller's extra columns: ["ID", "NAME"] gives "ID", "NAME", .
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < columns.length; i++)
      sb.append('"').append(columns[i].replace("\"", "")).append("\", ");
    return sb.toString();
  }

  private static String view(String table, String suffix)
  {
    // Quotes the owner and the view name separately, keeping their case: S.T with _DIFF gives
    // "S"."T_DIFF", and T alone gives "T_DIFF".
    int dot = table.indexOf('.');
    return (dot < 0) ? "\"" + table + suffix + "\""
      : "\"" + table.substring(0, dot) + "\".\"" + table.substring(dot + 1) + suffix + "\"";
  }

  private static RowInfo[] rowInfos(String[][] r, int columns)
  {
    // Each row must hold the data columns followed by two more; those two become the row's extra
    // fields, with null turned into "".
    RowInfo[] rows = new RowInfo[r.length];
    for (int i = 0; i < r.length; i++)
    {
      String[] data = new String[columns];
      System.arraycopy(r[i], 0, data, 0, columns);
      rows[i] = new RowInfo(data, notNull(r[i][columns]), notNull(r[i][columns + 1]));
    }
    return rows;
  }

  /** The rows of the table's difference view: the columns, the change code and the version. */
  public RowInfo[] getModifiedRowsForTable(String table, String[] columns)
  {
    // The _DIFF view compares the versions last set with setDifferenceView.
    return rowInfos(rows("SELECT " + selectList(columns) + "wm_code, wm_diffver FROM " + view(table, "_DIFF"), new String[0]),
                    columns.length);
  }

  // ---------------------------------------------------------------------------------------
  // Conflicts
  // ---------------------------------------------------------------------------------------

  public void setConflictWorkspace(String workspace)
  {
    call("SetConflictWorkspace(?)", new String[] { workspace });
  }

  /** The tables (schema.table) with conflicts between the workspace and its parent. */
  public String[] getTablesWithConflicts(String workspace)
  {
    // The conflict workspace is set first so that the conflict column shows that workspace's
    // tables.
    call("SetConflictWorkspace(?)", new String[] { workspace });
    return column("SELECT owner || '.' || table_name FROM all_wm_versioned_tables WHERE conflict = ? ORDER BY 1",
                  new String[] { "YES" });
  }

  /** The rows of the table's conflict view, three a conflict: the columns, deleted or not, the workspace. */
  public RowInfo[] getRowsInConflict(String table, String[] columns)
  {
    // the three rows of a conflict share its primary key: ordered by it, they come together
    int dot = table.indexOf('.');
    // Without a schema in the name no key is looked up, and the rows come in no particular order.
    ColumnInfo[] key = (dot < 0) ? new ColumnInfo[0] : getPrimaryKeyColumnInfo(table.substring(0, dot), table.substring(dot + 1));
    StringBuffer order = new StringBuffer();
    // A key of ID and SEQ gives ORDER BY "ID", "SEQ".
    for (int i = 0; i < key.length; i++)
      order.append(i == 0 ? " ORDER BY \"" : ", \"").append(key[i].name).append('"');
    return rowInfos(rows("SELECT " + selectList(columns) + "wm_deleted, wm_workspace FROM " + view(table, "_CONF") + order,
                         new String[0]), columns.length);
  }

  public void beginResolveConflicts(String workspace)
  {
    // BeginResolve starts the resolution, ResolveConflicts makes the choices, and CommitResolve or
    // RollbackResolve ends it.
    call("BeginResolve(?)", new String[] { workspace });
  }

  public void commitResolveConflicts(String workspace)
  {
    call("CommitResolve(?)", new String[] { workspace });
  }

  public void rollbackResolveConflicts(String workspace)
  {
    call("RollbackResolve(?)", new String[] { workspace });
  }

  /** Keeps the base (1), child (2) or parent (3) rows of the table's conflicts, of the where clause when given. */
  public void resolveConflict(String workspace, String table, String where, short resolution)
  {
    // Resolutions outside 1 to 3 fall back to PARENT: 2 gives CHILD, while 0 or 7 give PARENT.
    String keep = (resolution > 0 && resolution < KEEP.length) ? KEEP[resolution] : "PARENT";
    call("ResolveConflicts(?, ?, ?, ?)", new String[] { workspace, table, notNull(where), keep });
  }

  /** Commits the resolutions made so far in this session. */
  public void shortTransCommit()
  {
    try
    {
      // A failed commit becomes CORBA INTERNAL, like the other calls.
      executeDML("COMMIT");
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
}
