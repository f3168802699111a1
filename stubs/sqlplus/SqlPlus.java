// Stand-in for the database's command-line SQL client (a host program, ORACLE_HOME/bin/sqlplus, not
// available), which the SQL worksheet runs: it reads its lines and runs them through the driver stand-in.
package sqlplus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Started as the worksheet starts the client (sqlplus [-r n] /nolog [@file]), it reads lines from
 * its input (after the file's, when one is named) and prints what it does on its output, plainly:
 * <ul>
 * <li>SET ...: taken (the worksheet's prompt and number settings change nothing here).
 * <li>CONNECT user/password[@database] [AS role]: logs on through the driver stand-in, where the
 * database is an alias, host:port:sid or a connect descriptor; "Connected." or the error.
 * DISCONNECT logs off.
 * <li>@file, @@file, START file: runs the lines of the file (".sql" added when it has no extension).
 * <li>EXIT, QUIT: commits, logs off and ends; so does the end of the input.
 * <li>REM and -- lines are comments.
 * <li>Anything else is a SQL statement, ended by a ";" at the end of a line or a "/" alone on one
 * (a blank line ends it without running it). A PL/SQL block (DECLARE, BEGIN, CREATE of a
 * procedure, function, package, trigger or type) ends with a "/" line only. A "/" on its own runs
 * the last statement again.
 * </ul>
 * A query prints its column headings, a line of dashes and its rows (numbers to the right), then
 * "no rows selected" or, for six rows or more, how many were selected; other statements say what
 * they did ("1 row created.", "Table created."); an error prints "ERROR at line 1:" and the
 * database's message. Changes are committed by COMMIT and at the end.
 */
public class SqlPlus
{
  private static final Pattern CONNECT =
    Pattern.compile("CONN(?:ECT)?\\s+([^/@\\s]*)/([^@\\s]*)(?:@(.*?))?(?:\\s+AS\\s+(\\w+))?\\s*;?", Pattern.CASE_INSENSITIVE);
  private static final Pattern PLSQL =
    Pattern.compile("(DECLARE|BEGIN|CREATE\\s+(OR\\s+REPLACE\\s+)?(PROCEDURE|FUNCTION|PACKAGE|TRIGGER|TYPE))\\b.*",
                    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
  /** Minimum number of rows for which a query says how many it selected (SQL*Plus's FEEDBACK). */
  private static final int FEEDBACK = 6;

  private final PrintStream m_out;
  private Connection m_connection;
  private final StringBuilder m_buffer = new StringBuilder();
  private boolean m_inBuffer;
  private String m_last;

  public SqlPlus(PrintStream out)
  {
    m_out = out;
  }

  public static void main(String[] args) throws IOException
  {
    SqlPlus client = new SqlPlus(System.out);
    boolean going = true;
    for (String arg : args)
      if (going && arg.startsWith("@"))
        going = client.line(arg);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while (going && (line = in.readLine()) != null)
      going = client.line(line);
    if (going)
      client.exit();
    System.exit(0);
  }

  /** Takes one input line; false once the client is to end. */
  public boolean line(String line)
  {
    String trimmed = line.trim();
    if (m_inBuffer)
      return bufferLine(line, trimmed);
    String upper = trimmed.toUpperCase(Locale.ROOT);
    String word = upper.split("[\\s;]", 2)[0];
    if (trimmed.length() == 0 || upper.startsWith("--") || word.equals("REM") || word.equals("REMARK")
        || word.equals("SET"))
      return true;
    if (trimmed.equals("/"))
    {
      if (m_last != null)
        run(m_last);
      return true;
    }
    if (word.equals("EXIT") || word.equals("QUIT"))
    {
      exit();
      return false;
    }
    if (word.equals("CONN") || word.equals("CONNECT"))
      connect(trimmed);
    else if (word.equals("DISC") || word.equals("DISCONNECT"))
    {
      disconnect();
      m_out.println("Disconnected");
    }
    else if (upper.startsWith("@") || word.equals("STA") || word.equals("START"))
      return script(trimmed.replaceFirst("(?i)^(@@?|STA(RT)?\\s+)", "").replaceFirst(";$", "").trim());
    else
    {
      m_inBuffer = true;
      return bufferLine(line, trimmed);
    }
    m_out.flush();
    return true;
  }

  // A line of the statement being entered: it ends the statement, runs it or is kept.
  private boolean bufferLine(String line, String trimmed)
  {
    boolean plsql = PLSQL.matcher(m_buffer.length() == 0 ? trimmed : m_buffer.toString().trim()).matches();
    if (trimmed.equals("/") || (!plsql && trimmed.endsWith(";")))
    {
      if (!trimmed.equals("/"))
        m_buffer.append(line.substring(0, line.lastIndexOf(';')));
      m_last = m_buffer.toString().trim();
      m_buffer.setLength(0);
      m_inBuffer = false;
      run(m_last);
    }
    else if (trimmed.equals(".") || (!plsql && trimmed.length() == 0))
    {
      m_last = m_buffer.toString().trim();
      m_buffer.setLength(0);
      m_inBuffer = false;
    }
    else
      m_buffer.append(line).append('\n');
    return true;
  }

  private boolean script(String name)
  {
    File file = new File(name);
    if (!file.exists() && file.getName().indexOf('.') < 0)
      file = new File(name + ".sql");
    try (BufferedReader reader = new BufferedReader(new FileReader(file)))
    {
      String line;
      while ((line = reader.readLine()) != null)
        if (!line(line))
          return false;
    }
    catch (IOException e)
    {
      m_out.println("SP2-0310: unable to open file \"" + file + "\"");
      m_out.flush();
    }
    return true;
  }

  private void connect(String command)
  {
    disconnect();
    Matcher m = CONNECT.matcher(command);
    if (!m.matches())
    {
      m_out.println("SP2-0306: Invalid option.");
      return;
    }
    Properties info = new Properties();
    info.setProperty("user", m.group(1));
    info.setProperty("password", m.group(2));
    if (m.group(4) != null && !m.group(4).equalsIgnoreCase("NORMAL"))
      info.setProperty("internal_logon", m.group(4).toLowerCase(Locale.ROOT));
    try
    {
      m_connection = DriverManager.getConnection("jdbc:oracle:thin:@" + (m.group(3) == null ? "" : m.group(3).trim()), info);
      m_connection.setAutoCommit(false);
      m_out.println("Connected.");
    }
    catch (SQLException e)
    {
      m_out.println("ERROR:");
      m_out.println(e.getMessage());
      m_out.println();
    }
  }

  private void disconnect()
  {
    if (m_connection == null)
      return;
    try
    {
      m_connection.commit();
      m_connection.close();
    }
    catch (SQLException e)
    {
      m_out.println(e.getMessage());
    }
    m_connection = null;
  }

  private void exit()
  {
    disconnect();
    m_out.flush();
  }

  /** Runs one statement and prints its rows or what it did. */
  void run(String sql)
  {
    if (m_connection == null)
      m_out.println("SP2-0640: Not connected");
    else
    {
      try (Statement statement = m_connection.createStatement())
      {
        if (statement.execute(sql))
          print(statement.getResultSet());
        else
          m_out.println(done(sql, statement.getUpdateCount()));
      }
      catch (SQLException e)
      {
        m_out.println("ERROR at line 1:");
        m_out.println(e.getMessage());
      }
      m_out.println();
    }
    m_out.flush();
  }

  private void print(ResultSet rs) throws SQLException
  {
    ResultSetMetaData md = rs.getMetaData();
    int columns = md.getColumnCount();
    List<String[]> rows = new ArrayList<String[]>();
    int[] widths = new int[columns];
    boolean[] numeric = new boolean[columns];
    for (int i = 0; i < columns; i++)
    {
      widths[i] = md.getColumnLabel(i + 1).length();
      int type = md.getColumnType(i + 1);
      numeric[i] = type == Types.NUMERIC || type == Types.DECIMAL || type == Types.INTEGER || type == Types.BIGINT
        || type == Types.SMALLINT || type == Types.TINYINT || type == Types.DOUBLE || type == Types.FLOAT
        || type == Types.REAL;
    }
    while (rs.next())
    {
      String[] row = new String[columns];
      for (int i = 0; i < columns; i++)
      {
        row[i] = rs.getString(i + 1) == null ? "" : rs.getString(i + 1);
        widths[i] = Math.max(widths[i], row[i].length());
      }
      rows.add(row);
    }
    if (rows.isEmpty())
    {
      m_out.println("no rows selected");
      return;
    }
    m_out.println();
    String[] headings = new String[columns];
    String[] dashes = new String[columns];
    for (int i = 0; i < columns; i++)
    {
      headings[i] = md.getColumnLabel(i + 1).toUpperCase(Locale.ROOT);
      dashes[i] = "-".repeat(widths[i]);
    }
    printRow(headings, widths, numeric);
    printRow(dashes, widths, new boolean[columns]);
    for (String[] row : rows)
      printRow(row, widths, numeric);
    if (rows.size() >= FEEDBACK)
      m_out.println("\n" + rows.size() + " rows selected.");
  }

  private void printRow(String[] values, int[] widths, boolean[] right)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < values.length; i++)
    {
      String pad = " ".repeat(widths[i] - values[i].length());
      sb.append(i == 0 ? "" : " ").append(right[i] ? pad + values[i] : values[i] + pad);
    }
    m_out.println(sb.toString().replaceAll("\\s+$", ""));
  }

  // What a statement that is no query did, as the client words it.
  private static String done(String sql, int count)
  {
    String[] words = sql.trim().toUpperCase(Locale.ROOT).split("\\s+");
    String verb = words[0];
    String rows = count + (count == 1 ? " row " : " rows ");
    switch (verb)
    {
      case "INSERT": return rows + "created.";
      case "UPDATE": return rows + "updated.";
      case "DELETE": return rows + "deleted.";
      case "MERGE": return rows + "merged.";
      case "COMMIT": return "Commit complete.";
      case "ROLLBACK": return "Rollback complete.";
      case "GRANT": return "Grant succeeded.";
      case "REVOKE": return "Revoke succeeded.";
      case "DECLARE":
      case "BEGIN": return "PL/SQL procedure successfully completed.";
      case "CREATE":
      case "DROP":
      case "ALTER":
      case "TRUNCATE":
        int i = 1;
        while (i < words.length - 1 && (words[i].equals("OR") || words[i].equals("REPLACE") || words[i].equals("PUBLIC")
                                        || words[i].equals("UNIQUE") || words[i].equals("GLOBAL") || words[i].equals("TEMPORARY")))
          i++;
        String object = verb.equals("TRUNCATE") || i >= words.length ? "Table" : words[i].replaceAll("\\W.*", "");
        String past = verb.equals("CREATE") ? "created." : verb.equals("DROP") ? "dropped."
          : verb.equals("ALTER") ? "altered." : "truncated.";
        return object.substring(0, 1) + object.substring(1).toLowerCase(Locale.ROOT) + " " + past;
      default: return "Statement processed.";
    }
  }
}
