/*
 * Runs a SQL*Plus script statement by statement, from a reader it is given or from a file it
 * opens. executeScript calls run, which handles each statement in turn. Nested script calls
 * recurse through runFile, PROMPT prints, and EXIT or QUIT sets m_exit to unwind every level.
 * Listed SQL*Plus commands are skipped; anything else goes to the session's executeDDL and is then
 * checked for PL/SQL compile errors. A connect method must be called first, and a session made by
 * the four-argument connect is closed when the script ends.
 */
package oracle.sysman.vdb;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.vxx.VxxCancellableThread;
import oracle.sysman.vxx.VxxSQLScriptReader;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * VdbSQLScriptExecutor - runs a SQL*Plus script on a session: its SQL
 * statements and PL/SQL blocks, the scripts it calls (@file, @@file,
 * START file, found beside the calling script) and its PROMPT lines; the
 * other SQL*Plus commands are skipped. A stored PL/SQL unit created with
 * errors stops the script with a VdbPLSQLException listing them.
 */
public class VdbSQLScriptExecutor
{
  private VxxSQLScriptReader m_reader = null;
  private String m_fileName = null;
  private PrintWriter m_out;
  private PrintWriter m_err;
  private VdbSession m_session = null;
  /**
   * True only for the session made by the four-argument connect, which is the only session
   * executeScript closes.
   */
  private boolean m_ownSession = false;
  /**
   * Counts of scripts and statements run; executeScript doesn't reset them, so they add up across
   * runs.
   */
  private int m_invocations = 0;
  private int m_statements = 0;
  /**
   * Set by EXIT or QUIT; each level of run returns after its called script once this is set.
   */
  private boolean m_exit = false;

  public VdbSQLScriptExecutor(String fileName, PrintWriter out, PrintWriter err)
  {
    m_fileName = fileName;
    m_out = out;
    m_err = err;
  }

  public VdbSQLScriptExecutor(VxxSQLScriptReader reader, PrintWriter out, PrintWriter err)
  {
    m_reader = reader;
    m_out = out;
    m_err = err;
  }

  public void connect(VdbAutoCommitSession session)
  {
    m_session = session;
  }

  public void connect(VdbToggleCommitSession session)
  {
    m_session = session;
  }

  /**
   * Runs the script on a session of its own, made with the given user,
   * password, service and role.
   */
  public void connect(String username, String password, String service, String role)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = new VdbAutoCommitSession(
      new VxxTargetCredentials(username, password, service, role, ""), true);
    // With usingOrb false, getTieObject doesn't connect this session's CORBA object to the ORB.
    s.usingOrb = false;
    m_session = s;
    m_ownSession = true;
  }

  /**
   * Returns the number of scripts run, the main one included.
   */
  public int getScriptInvocationCount()
  {
    return m_invocations;
  }

  /**
   * Returns the number of statements run.
   */
  public int getStatementCount()
  {
    return m_statements;
  }

  /**
   * Runs the script; with reportProgress the PROMPT lines and the scripts
   * called are written out, with echoSQL each statement too. A cancelled
   * VxxCancellableThread stops before the next statement (InterruptedException).
   */
  public void executeScript(boolean reportProgress, boolean echoSQL)
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException,
           IOException, InterruptedException
  {
    if (m_session == null)
      throw new VdbLostConnectionException("The script executor is not connected", -1);
    m_exit = false;
    try
    {
      if (m_reader != null)
        run(m_reader, null, reportProgress, echoSQL);
      else
        runFile(new File(m_fileName), reportProgress, echoSQL);
    }
    finally
    {
      // Runs even when the script fails, so an owned session is always closed; the executor is
      // then unconnected and needs another connect before it runs again.
      if (m_ownSession)
      {
        m_session.close();
        m_session = null;
        m_ownSession = false;
      }
      if (m_out != null)
        m_out.flush();
    }
  }

  private void runFile(File file, boolean reportProgress, boolean echoSQL)
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException,
           IOException, InterruptedException
  {
    if (reportProgress && m_out != null)
      m_out.println(file.getPath());
    VxxSQLScriptReader reader = new VxxSQLScriptReader(file.getPath());
    try
    {
      // Passes the script's folder so that relative names it calls are found beside it.
      run(reader, file.getAbsoluteFile().getParentFile(), reportProgress, echoSQL);
    }
    finally
    {
      reader.close();
    }
  }

  private void run(VxxSQLScriptReader reader, File dir, boolean reportProgress, boolean echoSQL)
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, VdbPLSQLException,
           IOException, InterruptedException
  {
    m_invocations++;
    String stmt;
    while ((stmt = reader.readStatement()) != null)
    {
      // Cancellation is checked before each statement; a statement already sent runs to its end.
      if (VxxCancellableThread.cancelled())
        throw new InterruptedException();
      if (!reader.isTerminated())
        throw new VdbSQLNotTerminatedException(reader.getFileName(), reader.getStartLineNumber(), stmt);
      String trimmed = stmt.trim();
      String first = trimmed.split("\\s+", 2)[0].toUpperCase();
      if (trimmed.startsWith("@") || first.equals("START"))
      {
        // Strips @@, @ or the five letters of START. For "start setup" the name is setup, which
        // has no dot and so becomes setup.sql.
        String name = trimmed.startsWith("@@") ? trimmed.substring(2)
          : trimmed.startsWith("@") ? trimmed.substring(1) : trimmed.substring(5);
        name = name.trim();
        if (name.indexOf('.') < 0)
          name = name + ".sql";
        File called = new File(name);
        // A relative name is resolved against the calling script's folder. For a main script read
        // from a given reader, dir is null, so the name is resolved against the working directory.
        if (!called.isAbsolute() && dir != null)
          called = new File(dir, name);
        runFile(called, reportProgress, echoSQL);
        if (m_exit)
          return;
        continue;
      }
      if (first.equals("PROMPT"))
      {
        if (reportProgress && m_out != null)
          m_out.println(trimmed.length() > 6 ? trimmed.substring(7) : "");
        continue;
      }
      if (first.equals("EXIT") || first.equals("QUIT"))
      {
        m_exit = true;
        return;
      }
      if (isSQLPlusCommand(first))
        continue;
      if (echoSQL && m_out != null)
        m_out.println(stmt);
      // Every statement left, queries included, is sent through executeDDL as written.
      m_session.executeDDL(stmt);
      m_statements++;
      checkCompileErrors(trimmed);
    }
  }

  private static boolean isSQLPlusCommand(String first)
  {
    // Matched against the whole first word, uppercased; a command not spelled exactly as listed is
    // sent to the database.
    String[] cmds = {"REM", "REMARK", "SET", "SPOOL", "WHENEVER", "SHOW", "CONNECT", "DEFINE", "UNDEFINE", "COLUMN",
                     "TTITLE", "BTITLE", "PAUSE", "HOST", "VAR", "VARIABLE"};
    for (int i = 0; i < cmds.length; i++)
      if (cmds[i].equals(first))
        return true;
    return false;
  }

  /**
   * After a CREATE of a stored PL/SQL unit, reads its compilation errors and
   * throws them.
   */
  private void checkCompileErrors(String stmt)
    throws VdbSQLException, VdbLostConnectionException, VdbPLSQLException
  {
    String[] words = stmt.replaceAll("\\s+", " ").split(" ");
    int i = 0;
    // Traced for "CREATE OR REPLACE PACKAGE BODY scott.pkg AS": after CREATE, OR skips two words
    // to PACKAGE, and BODY makes the type PACKAGE BODY. scott.pkg then loses its schema and any
    // parameters and is uppercased to PKG.
    if (words.length < 3 || !words[i++].equalsIgnoreCase("CREATE"))
      return;
    if (words[i].equalsIgnoreCase("OR") && words.length > i + 2)
      i += 2;
    String type = words[i++].toUpperCase();
    if (!(type.equals("PROCEDURE") || type.equals("FUNCTION") || type.equals("PACKAGE") || type.equals("TRIGGER") ||
          type.equals("TYPE")))
      return;
    if ((type.equals("PACKAGE") || type.equals("TYPE")) && i < words.length && words[i].equalsIgnoreCase("BODY"))
    {
      type = type + " BODY";
      i++;
    }
    if (i >= words.length)
      return;
    String name = words[i];
    int paren = name.indexOf('(');
    if (paren > 0)
      name = name.substring(0, paren);
    int dot = name.lastIndexOf('.');
    if (dot >= 0)
      name = name.substring(dot + 1);
    // A quoted name keeps its case with the quotes removed, so "MyProc" gives MyProc; an unquoted
    // name is uppercased.
    name = name.startsWith("\"") ? name.replace("\"", "") : name.toUpperCase();
    String[][] errors = m_session.executeQueryWithBinds(
      "SELECT line, position, text FROM user_errors WHERE name = ? AND type = ? ORDER BY sequence",
      new String[] {name, type});
    if (errors.length == 0)
      return;
    VdbPLSQLException e = new VdbPLSQLException(name, type);
    for (int r = 0; r < errors.length; r++)
      e.add(parse(errors[r][0]), parse(errors[r][1]), errors[r][2]);
    // Thrown only when user_errors has rows for the unit, with one entry for each row in sequence
    // order, so the script stops at the first unit that fails to compile.
    throw e;
  }

  private static int parse(String s)
  {
    try
    {
      return Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      // A line or position that is not a number is recorded as 0.
      return 0;
    }
  }
}
