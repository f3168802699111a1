// Stand-in for the database server: its redo log and LogMiner (DBMS_LOGMNR, DBMS_LOGMNR_D), named in
// dictionary.sql.
package oracle.jdbc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The database's redo log is the table SYS.REDO_LOG$: the driver (OracleProxy) keeps in it each
 * change it runs, an INSERT, UPDATE, DELETE or MERGE that changed rows or a DDL statement, with its
 * SCN (the sequence SYS.REDO_SCN$), time, user, owner and object, operation and text, in the
 * change's transaction, so that a change rolled back leaves none. V$LOGFILE names that log. A
 * session adds it to its LogMiner session (ADD_LOGFILE) and starts LogMiner on a range of SCNs or
 * times (START_LOGMNR); the view SYS.V_$LOGMNR_CONTENTS then gives the session the log's changes in
 * that range. The session's logs and range are its variables (@LOGMNR_...). The dictionary is
 * the database's own catalog; DBMS_LOGMNR_D.BUILD writes one to a file of a utl_file_dir directory
 * or marks the log as holding one (SYS.REDO_DICTIONARY$), which START_LOGMNR then checks.
 */
public final class OracleLogMiner
{
  /** A name, quoted or not. */
  private static final String NAME = "(\"[^\"]+\"|[A-Za-z][\\w$#]*)";
  /** A DML statement: its operation, and its table with or without its owner. */
  private static final Pattern DML = Pattern.compile(
    "(?is)\\s*(INSERT\\s+INTO|UPDATE|DELETE(?:\\s+FROM)?|MERGE\\s+INTO)\\s+" + NAME + "(?:\\s*\\.\\s*" + NAME + ")?\\b.*");
  /**
   * A DDL statement: of CREATE, ALTER, DROP and TRUNCATE, the kind of its object, and the object
   * with or without its owner.
   */
  private static final Pattern DDL = Pattern.compile(
    "(?is)\\s*(?:(?:CREATE|ALTER|DROP|TRUNCATE)(?:\\s+OR\\s+REPLACE)?(?:\\s+(?:GLOBAL\\s+TEMPORARY|UNIQUE|BITMAP|PUBLIC|FORCE|NO\\s+FORCE))?"
    + "\\s+(\\w+)(?:\\s+IF\\s+(?:NOT\\s+)?EXISTS)?(?:\\s+" + NAME + "(?:\\s*\\.\\s*" + NAME + ")?)?"
    + "|RENAME|GRANT|REVOKE|COMMENT)\\b.*");
  /** The kinds of object that belong to a schema. */
  private static final List<String> SCHEMA_OBJECTS = Arrays.asList(
    "TABLE", "INDEX", "VIEW", "SEQUENCE", "SYNONYM", "TRIGGER", "PROCEDURE", "FUNCTION", "PACKAGE", "TYPE");

  // The options of ADD_LOGFILE, START_LOGMNR and BUILD that this LogMiner acts on (dictionary.sql).
  private static final int NEW = 1;
  private static final int ADDFILE = 2;
  private static final int DICT_FROM_REDO_LOGS = 512;
  private static final int STORE_IN_REDO_LOGS = 2;

  private OracleLogMiner()
  {
  }

  /**
   * Keeps the statement the H2 statement ran, as given, if it is a change (a DML statement that
   * changed rows, or a DDL statement) and the database keeps a redo log. A DDL statement has
   * committed: so is its entry.
   */
  static void record(Statement statement, String text, Object result)
  {
    if (text == null)
      return;
    Matcher dml = DML.matcher(text);
    Matcher ddl = dml.matches() ? null : DDL.matcher(text);
    if (ddl != null && (!ddl.matches() || "SESSION".equalsIgnoreCase(ddl.group(1))
                        || "SYSTEM".equalsIgnoreCase(ddl.group(1))))
      return;
    try
    {
      long count = (result instanceof Number) ? ((Number)result).longValue()
                 : Boolean.FALSE.equals(result) ? statement.getUpdateCount() : 0;
      if (ddl == null && count <= 0)
        return;
      Matcher m = (ddl == null) ? dml : ddl;
      String kind = (ddl == null) ? "TABLE" : (ddl.group(1) == null) ? null : ddl.group(1).toUpperCase(Locale.ENGLISH);
      String owner = (m.group(3) == null) ? null : name(m.group(2));
      String object = name(m.group(m.group(3) == null ? 2 : 3));
      String operation = (ddl == null) ? m.group(1).replaceAll("\\s.*", "").toUpperCase(Locale.ENGLISH) : "DDL";
      Connection c = statement.getConnection();
      OracleStatistics.update(c, "INSERT INTO SYS.REDO_LOG$ VALUES (NEXT VALUE FOR SYS.REDO_SCN$, "
                              + "CAST(LOCALTIMESTAMP AS DATE), CURRENT_USER, CASE WHEN ? THEN COALESCE(?, CURRENT_SCHEMA) END, "
                              + "?, ?, ?, ?)", SCHEMA_OBJECTS.contains(kind) && object != null, owner, object, kind,
                              operation, text.trim().substring(0, Math.min(4000, text.trim().length())));
      if (ddl != null && !c.getAutoCommit())
        c.commit();
    }
    catch (SQLException e)
    {
      // A database made before the stand-in kept a redo log has none: the change stands alone.
    }
  }

  /** The name of the statement's group: upper case unless quoted; null where none. */
  private static String name(String name)
  {
    if (name == null)
      return null;
    return name.startsWith("\"") ? name.substring(1, name.length() - 1) : name.toUpperCase(Locale.ENGLISH);
  }

  /**
   * DBMS_LOGMNR.ADD_LOGFILE(LogFileName[, Options]): the log added to the session's list (NEW
   * begins it anew, ADDFILE adds, REMOVEFILE takes it away). Only the database's log can be added.
   */
  public static void addLogfile(Connection c, String... args) throws SQLException
  {
    Map<String, String> a = OracleStatistics.arguments(args, "LOGFILENAME", "OPTIONS");
    String name = a.get("LOGFILENAME");
    int option = (a.get("OPTIONS") == null) ? ADDFILE : Integer.parseInt(a.get("OPTIONS"));
    String logs = (option == NEW || variable(c, "LOGMNR_LOGS") == null) ? "|" : variable(c, "LOGMNR_LOGS");
    if (option == NEW || option == ADDFILE)
    {
      if (!OracleStatistics.query(c, "SELECT MEMBER FROM SYS.V$LOGFILE").get(0)[0].equals(name))
        throw OracleProxy.error(1284, "file " + name + " cannot be opened", "42000");
      logs = logs.replace("|" + name + "|", "|") + name + "|";
    }
    else
    {
      if (!logs.contains("|" + name + "|"))
        throw OracleProxy.error(1290, "cannot remove unlisted log file " + name, "42000");
      logs = logs.replace("|" + name + "|", "|");
    }
    OracleStatistics.update(c, "SET @LOGMNR_LOGS = ?", logs);
  }

  /**
   * DBMS_LOGMNR.START_LOGMNR([StartScn][, EndScn][, StartTime][, EndTime][, DictFileName][,
   * Options]): the session's V_$LOGMNR_CONTENTS becomes the changes of the logs added, from the
   * start to the end given (each end open where none is), read with the dictionary of the file
   * named, of the logs (DICT_FROM_REDO_LOGS) or of the catalog.
   */
  public static void startLogmnr(Connection c, String... args) throws SQLException
  {
    Map<String, String> a = OracleStatistics.arguments(args, "STARTSCN", "ENDSCN", "STARTTIME", "ENDTIME",
                                                       "DICTFILENAME", "OPTIONS");
    String logs = variable(c, "LOGMNR_LOGS");
    if (logs == null || logs.equals("|"))
      throw OracleProxy.error(1292, "no log file has been specified for the current LogMiner session", "42000");
    long options = (a.get("OPTIONS") == null) ? 0 : Long.parseLong(a.get("OPTIONS"));
    String file = a.get("DICTFILENAME");
    if (file != null && file.length() > 0)
    {
      String first;
      try (BufferedReader r = new BufferedReader(new FileReader(file)))
      {
        first = r.readLine();
      }
      catch (IOException e)
      {
        throw OracleProxy.error(1284, "file " + file + " cannot be opened", "42000");
      }
      if (!dictionaryHeader(c).equals(first))
        throw OracleProxy.error(1295, "DB_ID mismatch between dictionary " + file + " and logfiles", "42000");
    }
    else if ((options & DICT_FROM_REDO_LOGS) != 0
             && OracleStatistics.query(c, "SELECT SCN FROM SYS.REDO_DICTIONARY$").isEmpty())
      throw OracleProxy.error(1371, "Complete LogMiner dictionary not found", "42000");
    OracleStatistics.update(c, "SET @LOGMNR_START_SCN = ?",
                            a.get("STARTSCN") == null ? 0 : Long.parseLong(a.get("STARTSCN")));
    OracleStatistics.update(c, "SET @LOGMNR_END_SCN = ?",
                            a.get("ENDSCN") == null ? Long.MAX_VALUE : Long.parseLong(a.get("ENDSCN")));
    OracleStatistics.update(c, "SET @LOGMNR_START_TIME = ?", time(a.get("STARTTIME"), "0001-01-01 00:00:00"));
    OracleStatistics.update(c, "SET @LOGMNR_END_TIME = ?", time(a.get("ENDTIME"), "9999-12-31 23:59:59"));
  }

  /** DBMS_LOGMNR.END_LOGMNR(): the session's LogMiner session ends, its logs and range with it. */
  public static void endLogmnr(Connection c, String... args) throws SQLException
  {
    for (String v : new String[] {"LOGS", "START_SCN", "END_SCN", "START_TIME", "END_TIME"})
      OracleStatistics.update(c, "SET @LOGMNR_" + v + " = NULL");
  }

  /**
   * DBMS_LOGMNR_D.BUILD([Dictionary_Filename, Dictionary_Location][, Options]): the dictionary,
   * the columns of the database's tables, written to the file in that directory, which must be one
   * of the parameter utl_file_dir (STORE_IN_FLAT_FILE, the default), or kept in the redo log
   * (STORE_IN_REDO_LOGS).
   */
  public static void build(Connection c, String... args) throws SQLException
  {
    Map<String, String> a = OracleStatistics.arguments(args, "DICTIONARY_FILENAME", "DICTIONARY_LOCATION", "OPTIONS");
    if (a.get("OPTIONS") != null && Integer.parseInt(a.get("OPTIONS")) == STORE_IN_REDO_LOGS)
    {
      OracleStatistics.update(c, "INSERT INTO SYS.REDO_DICTIONARY$ VALUES (NEXT VALUE FOR SYS.REDO_SCN$, "
                                 + "CAST(LOCALTIMESTAMP AS DATE))");
      return;
    }
    String location = a.get("DICTIONARY_LOCATION");
    String dirs = OracleStatistics.query(c, "SELECT VALUE FROM SYS.V$PARAMETER WHERE NAME = 'utl_file_dir'").get(0)[0];
    if (location == null || dirs == null || !Arrays.asList(dirs.trim().split("\\s*,\\s*")).contains(location))
      throw OracleProxy.error(1336, "specified dictionary file cannot be opened: " + location
                                    + " is not a directory of utl_file_dir", "42000");
    try (PrintWriter w = new PrintWriter(new File(location, a.get("DICTIONARY_FILENAME")), "UTF-8"))
    {
      w.println(dictionaryHeader(c));
      for (String[] column : OracleStatistics.query(c, "SELECT OWNER, TABLE_NAME, COLUMN_NAME, DATA_TYPE "
                                                       + "FROM SYS.DBA_TAB_COLUMNS ORDER BY 1, 2, COLUMN_ID"))
        w.println(String.join(" ", column));
    }
    catch (IOException e)
    {
      throw OracleProxy.error(1336, "specified dictionary file cannot be opened: " + e.getMessage(), "42000");
    }
  }

  /** The first line of a dictionary file of the database. */
  private static String dictionaryHeader(Connection c) throws SQLException
  {
    return "LogMiner dictionary of " + OracleStatistics.query(c, "SELECT NAME FROM SYS.V$DATABASE").get(0)[0];
  }

  private static String variable(Connection c, String name) throws SQLException
  {
    return OracleStatistics.query(c, "SELECT CAST(@" + name + " AS VARCHAR)").get(0)[0];
  }

  private static Timestamp time(String value, String open)
  {
    return Timestamp.valueOf(value == null ? open : value);
  }
}
