package oracle.sysman.vxx;

import java.io.FileReader;
import java.io.IOException;

/**
 * VxxSQLScriptReader - reads the statements of a SQL*Plus script one at a
 * time. A SQL statement ends with ';' at the end of a line or a line holding
 * only '/'; a PL/SQL block (DECLARE, BEGIN, CREATE [OR REPLACE] PROCEDURE,
 * FUNCTION, PACKAGE, TRIGGER, TYPE) ends with the '/' line only. A line
 * starting with '@', and the commands REM, PROMPT, SET, SPOOL, WHENEVER,
 * SHOW, CONNECT, EXIT and QUIT are returned as they are, one line each.
 * Comment lines (--) and blank lines between statements are skipped.
 */
public class VxxSQLScriptReader
{
  private static final String[] COMMANDS =
    {"REM", "REMARK", "PROMPT", "SET", "SPOOL", "WHENEVER", "SHOW", "CONNECT", "EXIT", "QUIT", "START", "DEFINE",
     "UNDEFINE", "COLUMN", "TTITLE", "BTITLE", "EXEC", "EXECUTE", "PAUSE", "HOST", "VAR", "VARIABLE"};

  private VxxBufferedReader m_in;
  private String m_fileName;
  private int m_startLine = 0;
  private boolean m_terminated = true;

  public VxxSQLScriptReader(VxxBufferedReader in)
  {
    this(in, "");
  }

  public VxxSQLScriptReader(VxxBufferedReader in, String fileName)
  {
    m_in = in;
    m_fileName = fileName;
  }

  /**
   * Opens a script file.
   */
  public VxxSQLScriptReader(String fileName) throws IOException
  {
    this(new VxxBufferedReader(new FileReader(fileName)), fileName);
  }

  public String getFileName()
  {
    return m_fileName;
  }

  /**
   * Returns the number of the line the last statement started on.
   */
  public int getStartLineNumber()
  {
    return m_startLine;
  }

  /**
   * Whether the last statement returned had its terminator (a statement cut
   * off by the end of the script has none).
   */
  public boolean isTerminated()
  {
    return m_terminated;
  }

  /**
   * Returns the next statement without its terminator, or null at the end.
   */
  public String readStatement() throws IOException
  {
    StringBuffer stmt = null;
    boolean plsql = false;
    String line;
    m_terminated = true;
    while ((line = m_in.readLine()) != null)
    {
      String trimmed = line.trim();
      if (stmt == null)
      {
        if (trimmed.length() == 0 || trimmed.startsWith("--") || trimmed.equals("/"))
          continue;
        m_startLine = m_in.getLineNumber();
        if (trimmed.startsWith("@") || isCommand(trimmed))
          return trimmed.endsWith(";") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
        stmt = new StringBuffer();
        plsql = isPLSQL(trimmed);
      }
      if (trimmed.equals("/"))
        return stmt.toString();
      if (!plsql && trimmed.endsWith(";"))
      {
        String text = line.substring(0, line.lastIndexOf(';'));
        stmt.append(text);
        return stmt.toString();
      }
      stmt.append(line).append('\n');
    }
    if (stmt == null)
      return null;
    m_terminated = false;
    return stmt.toString();
  }

  public void close() throws IOException
  {
    m_in.close();
  }

  private static boolean isCommand(String line)
  {
    String first = line.split("\\s+", 2)[0].toUpperCase();
    if (first.endsWith(";"))
      first = first.substring(0, first.length() - 1);
    for (int i = 0; i < COMMANDS.length; i++)
      if (COMMANDS[i].equals(first))
        return true;
    return false;
  }

  private static boolean isPLSQL(String line)
  {
    String u = line.toUpperCase().replaceAll("\\s+", " ");
    if (u.startsWith("DECLARE") || u.startsWith("BEGIN"))
      return true;
    if (u.startsWith("CREATE OR REPLACE "))
      u = "CREATE " + u.substring("CREATE OR REPLACE ".length());
    String[] kinds = {"CREATE PROCEDURE", "CREATE FUNCTION", "CREATE PACKAGE", "CREATE TRIGGER", "CREATE TYPE",
                      "CREATE LIBRARY", "CREATE JAVA"};
    for (int i = 0; i < kinds.length; i++)
      if (u.startsWith(kinds[i]))
        return true;
    return false;
  }
}
