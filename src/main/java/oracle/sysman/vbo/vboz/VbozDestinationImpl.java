package oracle.sysman.vbo.vboz;

import java.util.Vector;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A destination of a change plan in the repository (smp_vboz_destination): the database the
 * plan's changes are for, and the translation that writes the script making them there.
 * startTranslation creates the translator (setTranslatorClassName) and runs it on its own thread;
 * the callback hears its state: TRANSLATION_RUNNING, then TRANSLATION_DONE, TRANSLATION_FAILED or
 * TRANSLATION_CANCELLED (stopTranslation). What the translation writes is kept with the
 * destination object, in three logs: the script's log (getScriptLines), the impact report
 * (getLogLinesSince(IMPACT_REPORT, ...)) and the OraTcl script (getOraTclScriptLines). The
 * destination's password stays in this object only.
 */
public class VbozDestinationImpl extends VbozRepositoryObjectImpl
{
  /** The logs of a translation. */
  public static final short SCRIPT_LOG = 1;
  public static final short IMPACT_REPORT = 2;
  public static final short ORATCL_SCRIPT = 3;

  /** The states a translation tells its callback. */
  public static final short TRANSLATION_RUNNING = 0;
  public static final short TRANSLATION_DONE = 3;
  public static final short TRANSLATION_FAILED = 4;
  public static final short TRANSLATION_CANCELLED = 5;

  private String m_password = "";
  private final Vector[] m_logs = { new Vector(), new Vector(), new Vector() };
  private int m_translationId = 0;
  private VbozTranslator m_translator;
  private Thread m_thread;

  public VbozDestinationImpl()
  {
    super(new VbozDestinationAttributes());
  }

  private VbozDestinationAttributes attrs()
  {
    return (VbozDestinationAttributes) getCurrent();
  }

  public int getPlanId() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().planId;
  }

  public void setPlanId(int planId)
  {
    attrs().planId = planId;
    setModified(true);
  }

  public String getDestinationName() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().name;
  }

  public void setDestinationName(String name)
  {
    setName(name);
    setModified(true);
  }

  /** The credentials of the destination database (the password is not stored). */
  public VxxTargetCredentials getDestinationCredentials() throws VboInsufficientInitException
  {
    checkInit(1);
    VbozDestinationAttributes a = attrs();
    return new VxxTargetCredentials(a.username, m_password, a.service, a.role,
                                    getLocale() == null ? "" : getLocale().toString());
  }

  public void setDestinationCredentials(VxxTargetCredentials creds)
  {
    VbozDestinationAttributes a = attrs();
    a.username = (creds == null || creds.username == null) ? "" : creds.username;
    a.service = (creds == null || creds.service == null) ? "" : creds.service;
    a.role = (creds == null || creds.role == null) ? "" : creds.role;
    m_password = (creds == null || creds.password == null) ? "" : creds.password;
    setModified(true);
  }

  public boolean getUseScratchTablespace() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().useScratchTablespace;
  }

  public void setUseScratchTablespace(boolean use)
  {
    attrs().useScratchTablespace = use;
    setModified(true);
  }

  public String getScratchTablespace() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().scratchTablespace;
  }

  public void setScratchTablespace(String tablespace)
  {
    attrs().scratchTablespace = (tablespace == null) ? "" : tablespace;
    setModified(true);
  }

  public String getTranslatorClassName() throws VboInsufficientInitException
  {
    checkInit(1);
    return attrs().translatorClassName;
  }

  public void setTranslatorClassName(String className)
  {
    attrs().translatorClassName = (className == null) ? "" : className;
    setModified(true);
  }

  /**
   * The directives of the destination's plan: each one's number, object type number, object name
   * and changes (the byte form of a VbzuDiffCollection), in the order they were added.
   */
  public Object[][] getDirectives() throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement("SELECT object_id, object_type, object_name, diff_collection "
      + "FROM smp_vboz_directive WHERE plan_id = ? ORDER BY object_id");
    try
    {
      stmt.bindParameter(attrs().planId);
      VdbResultSet rs = executeQuery(stmt);
      Vector rows = new Vector();
      while (rs.next())
        rows.addElement(new Object[] { Integer.valueOf(rs.getInt(1)), Integer.valueOf(rs.getInt(2)),
          rs.getString(3), rs.getBytes(4) });
      Object[][] result = new Object[rows.size()][];
      rows.copyInto(result);
      return result;
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * Adds a line to one of the translation's logs (SCRIPT_LOG, IMPACT_REPORT, ORATCL_SCRIPT).
   */
  public void addLogLine(short log, String line)
  {
    Vector lines = logOf(log);
    synchronized (lines)
    {
      lines.addElement(line == null ? "" : line);
    }
  }

  private Vector logOf(short log)
  {
    if (log < SCRIPT_LOG || log > ORATCL_SCRIPT)
      throw new IllegalArgumentException("No translation log " + log);
    return m_logs[log - 1];
  }

  /**
   * The lines of a log from line number since (0 for all), each with its number (from 1).
   */
  public VbozLogLine[] getLogLinesSince(short log, int since)
    throws VboInsufficientInitException, VbozDestinationException
  {
    Vector lines;
    try
    {
      lines = logOf(log);
    }
    catch (IllegalArgumentException e)
    {
      throw new VbozDestinationException(e.getMessage());
    }
    synchronized (lines)
    {
      int from = Math.max(0, since);
      VbozLogLine[] result = new VbozLogLine[Math.max(0, lines.size() - from)];
      for (int i = 0; i < result.length; i++)
        result[i] = new VbozLogLine((String) lines.elementAt(from + i), String.valueOf(from + i + 1));
      return result;
    }
  }

  /**
   * The script's log; numbered gives each line its number, otherwise the numbers are empty.
   */
  public VbozLogLine[] getScriptLines(boolean numbered) throws VboInsufficientInitException, VbozDestinationException
  {
    VbozLogLine[] lines = getLogLinesSince(SCRIPT_LOG, 0);
    if (!numbered)
      for (int i = 0; i < lines.length; i++)
        lines[i].lineNumber = "";
    return lines;
  }

  /** The OraTcl script the translation wrote. */
  public VbozLogLine[] getOraTclScriptLines() throws VboInsufficientInitException, VbozDestinationException
  {
    return getLogLinesSince(ORATCL_SCRIPT, 0);
  }

  /**
   * Starts the translation of the plan for this destination and gives its number. The logs of
   * an earlier translation are emptied. Fails when a translation is running or the translator
   * class can't be made.
   */
  public synchronized int startTranslation(final VbozTranslatorStatusCallback callback, final String user,
                                           final int flags)
    throws VboInsufficientInitException, VbozDestinationException
  {
    checkInit(1);
    if (m_thread != null && m_thread.isAlive())
      throw new VbozDestinationException("A translation of " + attrs().name + " is running.");
    String className = attrs().translatorClassName;
    try
    {
      m_translator = (VbozTranslator) Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VbozDestinationImpl.startTranslation: " + e);
      throw new VbozDestinationException("The translator " + className + " can't be used: " + e);
    }
    for (int i = 0; i < m_logs.length; i++)
      synchronized (m_logs[i])
      {
        m_logs[i].removeAllElements();
      }
    final int id = ++m_translationId;
    final VbozTranslator translator = m_translator;
    m_thread = new Thread("VbozTranslation-" + attrs().name + "-" + id)
    {
      public void run()
      {
        short state = TRANSLATION_DONE;
        tell(callback, id, TRANSLATION_RUNNING);
        try
        {
          translator.translate(VbozDestinationImpl.this, id, user, flags, callback);
          if (isInterrupted())
            state = TRANSLATION_CANCELLED;
        }
        catch (Throwable t)
        {
          VxxtTRACE.out("VbozDestinationImpl: translation " + id + " failed: " + t);
          addLogLine(SCRIPT_LOG, String.valueOf(t.getMessage() == null ? t.toString() : t.getMessage()));
          state = isInterrupted() ? TRANSLATION_CANCELLED : TRANSLATION_FAILED;
        }
        tell(callback, id, state);
      }
    };
    m_thread.setDaemon(true);
    m_thread.start();
    return id;
  }

  private static void tell(VbozTranslatorStatusCallback callback, int id, short state)
  {
    if (callback == null)
      return;
    try
    {
      callback.updateCurrentStatus(id, state);
    }
    catch (RuntimeException e)
    {
      VxxtTRACE.out("VbozDestinationImpl: the callback failed: " + e);
    }
  }

  /** Stops the running translation, if any. */
  public synchronized void stopTranslation() throws VboInsufficientInitException, VbozDestinationException
  {
    if (m_thread == null || !m_thread.isAlive())
      return;
    m_translator.cancel();
    m_thread.interrupt();
  }

  /** Waits at most millis for the running translation to end; true when none runs. */
  public boolean waitForTranslation(long millis) throws InterruptedException
  {
    Thread t;
    synchronized (this)
    {
      t = m_thread;
    }
    if (t == null)
      return true;
    t.join(millis);
    return !t.isAlive();
  }

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    try
    {
      String[][] rows = executeQueryWithBinds("SELECT plan_id, username, service, role, use_scratch, "
        + "scratch_tablespace, translator FROM smp_vboz_destination WHERE name = ?",
        new String[] { getCurrent().name });
      if (rows.length == 0)
        throw new VboInitFailureException(0, "The destination " + getCurrent().name + " does not exist.",
                                          new String[0]);
      VbozDestinationAttributes a = attrs();
      a.planId = Integer.parseInt(rows[0][0]);
      a.username = nz(rows[0][1]);
      a.service = nz(rows[0][2]);
      a.role = nz(rows[0][3]);
      a.useScratchTablespace = "Y".equals(rows[0][4]);
      a.scratchTablespace = nz(rows[0][5]);
      a.translatorClassName = nz(rows[0][6]);
      setInit(1);
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  private static String nz(String s)
  {
    return (s == null) ? "" : s;
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    if (sqlType != EXECUTE)
      return;
    VbozDestinationAttributes a = attrs();
    Object[] values = { Integer.valueOf(a.planId), a.username, a.service, a.role,
      a.useScratchTablespace ? "Y" : "N", a.scratchTablespace, a.translatorClassName, a.name };
    if (isCreating())
      executeWithBinds("INSERT INTO smp_vboz_destination (plan_id, username, service, role, use_scratch, "
        + "scratch_tablespace, translator, name) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", values);
    else
      executeWithBinds("UPDATE smp_vboz_destination SET plan_id = ?, username = ?, service = ?, role = ?, "
        + "use_scratch = ?, scratch_tablespace = ?, translator = ? WHERE name = ?", values);
    setInit(1);
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      executeWithBinds("DELETE FROM smp_vboz_destination WHERE name = ?", new Object[] { attrs().name });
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
