// Stand-in for the database server: its optimizer statistics package DBMS_STATS, named in dictionary.sql.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The statistics of a database's tables and indexes (DBMS_STATS): gathering them runs H2's ANALYZE
 * on the tables (over all their rows, or over the percentage of them given) and keeps when each
 * table and index was analyzed, and over what percentage of its rows, in SYS.STATS$, where DBA_TABLES and
 * DBA_INDEXES read LAST_ANALYZED; deleting them takes that away. A procedure takes its parameters
 * in their order, or by name (OracleRewriter passes a parameter given by name as its name followed
 * by its value).
 */
public final class OracleStatistics
{
  private OracleStatistics()
  {
  }

  /** GATHER_TABLE_STATS(ownname, tabname[, partname[, estimate_percent]]). */
  public static void gatherTableStats(Connection c, String... args) throws SQLException
  {
    Map<String, String> a = arguments(args, "OWNNAME", "TABNAME", "PARTNAME", "ESTIMATE_PERCENT");
    gather(c, text(a, "OWNNAME"), text(a, "TABNAME"), a.get("ESTIMATE_PERCENT"), false);
  }

  /** DELETE_TABLE_STATS(ownname, tabname[, partname]). */
  public static void deleteTableStats(Connection c, String... args) throws SQLException
  {
    Map<String, String> a = arguments(args, "OWNNAME", "TABNAME", "PARTNAME");
    delete(c, text(a, "OWNNAME"), text(a, "TABNAME"), "TABLE");
  }

  /** GATHER_INDEX_STATS(ownname, indname[, partname[, estimate_percent]]): analyzes its table. */
  public static void gatherIndexStats(Connection c, String... args) throws SQLException
  {
    Map<String, String> a = arguments(args, "OWNNAME", "INDNAME", "PARTNAME", "ESTIMATE_PERCENT");
    String owner = text(a, "OWNNAME");
    String index = text(a, "INDNAME");
    List<String[]> indexes = query(c, "SELECT INDEX_SCHEMA, TABLE_NAME, INDEX_NAME FROM INFORMATION_SCHEMA.INDEXES "
                                      + "WHERE INDEX_SCHEMA = ? AND INDEX_NAME = ?", owner, index);
    if (indexes.isEmpty())
      throw OracleProxy.error(20000, "index " + owner + "." + index + " does not exist", "42000");
    analyze(c, owner, indexes.get(0)[1], a.get("ESTIMATE_PERCENT"));
    record(c, owner, index, "INDEX", a.get("ESTIMATE_PERCENT"));
  }

  /** DELETE_INDEX_STATS(ownname, indname[, partname]). */
  public static void deleteIndexStats(Connection c, String... args) throws SQLException
  {
    Map<String, String> a = arguments(args, "OWNNAME", "INDNAME", "PARTNAME");
    delete(c, text(a, "OWNNAME"), text(a, "INDNAME"), "INDEX");
  }

  /** GATHER_SCHEMA_STATS(ownname[, estimate_percent][, cascade]): its indexes too with cascade. */
  public static void gatherSchemaStats(Connection c, String... args) throws SQLException
  {
    Map<String, String> a = arguments(args, "OWNNAME", "ESTIMATE_PERCENT", "CASCADE");
    for (String[] table : tables(c, text(a, "OWNNAME")))
      gather(c, table[0], table[1], a.get("ESTIMATE_PERCENT"), "TRUE".equalsIgnoreCase(a.get("CASCADE")));
  }

  /** DELETE_SCHEMA_STATS(ownname). */
  public static void deleteSchemaStats(Connection c, String... args) throws SQLException
  {
    Map<String, String> a = arguments(args, "OWNNAME");
    update(c, "DELETE FROM SYS.STATS$ WHERE OWNER = ?", text(a, "OWNNAME"));
  }

  /** GATHER_DATABASE_STATS([estimate_percent]): the tables of every schema and their indexes. */
  public static void gatherDatabaseStats(Connection c, String... args) throws SQLException
  {
    Map<String, String> a = arguments(args, "ESTIMATE_PERCENT");
    for (String[] table : tables(c, null))
      gather(c, table[0], table[1], a.get("ESTIMATE_PERCENT"), true);
  }

  /** DELETE_DATABASE_STATS(). */
  public static void deleteDatabaseStats(Connection c, String... args) throws SQLException
  {
    update(c, "DELETE FROM SYS.STATS$");
  }

  /**
   * The arguments by parameter name: given by name (name, value, ...) when the first is a
   * parameter's name, else in the parameters' order.
   */
  static Map<String, String> arguments(String[] args, String... names)
  {
    Map<String, String> byName = new HashMap<String, String>();
    boolean named = args.length % 2 == 0 && args.length > 0 && args[0] != null
                    && List.of(names).contains(args[0].toUpperCase(Locale.ENGLISH));
    for (int i = 0; i < args.length; i += named ? 2 : 1)
      if (named)
        byName.put(args[i].toUpperCase(Locale.ENGLISH), args[i + 1]);
      else if (i < names.length)
        byName.put(names[i], args[i]);
    return byName;
  }

  private static String text(Map<String, String> arguments, String name)
  {
    String value = arguments.get(name);
    return value == null ? null : value.toUpperCase(Locale.ENGLISH);
  }

  /** Analyzes the table and records it, with its indexes where asked. */
  private static void gather(Connection c, String owner, String table, String percent, boolean indexes)
    throws SQLException
  {
    if (query(c, "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?",
              owner, table).isEmpty())
      throw OracleProxy.error(20000, "table " + owner + "." + table + " does not exist", "42000");
    analyze(c, owner, table, percent);
    record(c, owner, table, "TABLE", percent);
    if (indexes)
      for (String[] index : query(c, "SELECT DISTINCT INDEX_NAME FROM INFORMATION_SCHEMA.INDEXES "
                                     + "WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?", owner, table))
        record(c, owner, index[0], "INDEX", percent);
  }

  /** H2's ANALYZE of the table, over the percentage of its rows given (all when none). */
  private static void analyze(Connection c, String owner, String table, String percent) throws SQLException
  {
    String name = "\"" + owner.replace("\"", "\"\"") + "\".\"" + table.replace("\"", "\"\"") + "\"";
    long sample = 0;
    if (percent != null)
      sample = (long)Math.ceil(Long.parseLong(query(c, "SELECT COUNT(*) FROM " + name).get(0)[0])
                               * Double.parseDouble(percent) / 100);
    try (PreparedStatement s = c.prepareStatement("ANALYZE TABLE " + name + (sample > 0 ? " SAMPLE_SIZE " + sample : "")))
    {
      s.execute();
    }
  }

  /** Keeps when the object was analyzed and over how much of it. */
  private static void record(Connection c, String owner, String name, String type, String percent)
    throws SQLException
  {
    update(c, "MERGE INTO SYS.STATS$ (OWNER, NAME, TYPE, LAST_ANALYZED, SAMPLE_PERCENT) KEY (OWNER, NAME, TYPE) "
              + "VALUES (?, ?, ?, LOCALTIMESTAMP, ?)", owner, name, type, percent == null ? "100" : percent);
  }

  private static void delete(Connection c, String owner, String name, String type) throws SQLException
  {
    update(c, "DELETE FROM SYS.STATS$ WHERE OWNER = ? AND NAME = ? AND TYPE = ?", owner, name, type);
  }

  /** The tables of the schema (of every schema but H2's own for none): owner, table. */
  private static List<String[]> tables(Connection c, String owner) throws SQLException
  {
    return query(c, "SELECT TABLE_SCHEMA, TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE = 'BASE TABLE' "
                    + "AND TABLE_SCHEMA <> 'INFORMATION_SCHEMA' AND (? IS NULL OR TABLE_SCHEMA = ?)", owner, owner);
  }

  static List<String[]> query(Connection c, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement s = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        s.setObject(i + 1, values[i]);
      List<String[]> rows = new ArrayList<String[]>();
      try (ResultSet r = s.executeQuery())
      {
        while (r.next())
        {
          String[] row = new String[r.getMetaData().getColumnCount()];
          for (int i = 0; i < row.length; i++)
            row[i] = r.getString(i + 1);
          rows.add(row);
        }
      }
      return rows;
    }
  }

  static void update(Connection c, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement s = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        s.setObject(i + 1, values[i]);
      s.executeUpdate();
    }
  }
}
