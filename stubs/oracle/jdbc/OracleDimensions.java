// Stand-in for the database server: its dimensions, kept by the dimension statements.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The dimensions of a database as rows of the dictionary's tables (see dictionary.sql):
 * DBA_DIMENSIONS, DBA_DIM_LEVELS and DBA_DIM_LEVEL_KEY (a level's table and key columns),
 * DBA_DIM_HIERARCHIES, DBA_DIM_CHILD_OF (a hierarchy's levels, from the lowest up) and
 * DBA_DIM_JOIN_KEY (a child's columns that join the parent level named), and DBA_DIM_ATTRIBUTES.
 * CREATE, ALTER and DROP DIMENSION come here from OracleRewriter, as their text.
 */
public final class OracleDimensions
{
  /** The tables of a dimension's rows, DBA_DIMENSIONS last. */
  private static final String[] TABLES = {"DBA_DIM_LEVELS", "DBA_DIM_LEVEL_KEY", "DBA_DIM_HIERARCHIES",
    "DBA_DIM_CHILD_OF", "DBA_DIM_JOIN_KEY", "DBA_DIM_ATTRIBUTES", "DBA_DIMENSIONS"};

  private OracleDimensions()
  {
  }

  /**
   * Runs CREATE DIMENSION [owner.]name {level | hierarchy | attribute clause}..., ALTER DIMENSION
   * [owner.]name {ADD clause | DROP LEVEL l [RESTRICT | CASCADE] | DROP HIERARCHY h | DROP ATTRIBUTE
   * a | COMPILE}... or DROP DIMENSION [owner.]name.
   */
  public static void dimension(Connection c, String text) throws SQLException
  {
    OracleRewriter.Words w = OracleRewriter.Words.of(text);
    String verb = w.next().m_text.toUpperCase(Locale.ENGLISH);
    w.accept("DIMENSION");
    String first = w.name();
    boolean qualified = w.accept(".");
    String name = qualified ? w.name() : first;
    String owner = qualified ? first : c.getSchema();
    if (name == null)
      throw OracleProxy.error(903, "invalid table name", "42000");
    boolean exists = count(c, "SELECT COUNT(*) FROM SYS.DBA_DIMENSIONS WHERE OWNER = ? AND DIMENSION_NAME = ?",
                           owner, name) > 0;
    if (verb.equals("CREATE") ? exists : !exists)
      throw exists ? OracleProxy.error(955, "name is already used by an existing object", "42000")
                   : OracleProxy.error(4043, "object " + name + " does not exist", "42000");
    if (verb.equals("DROP"))
    {
      for (String table : TABLES)
        update(c, "DELETE FROM SYS." + table + " WHERE OWNER = ? AND DIMENSION_NAME = ?", owner, name);
      return;
    }
    if (verb.equals("CREATE"))
      update(c, "INSERT INTO SYS.DBA_DIMENSIONS VALUES (?, ?, 'N', 'VALID', 1)", owner, name);
    while (!w.atEnd() && !w.accept(";"))
    {
      if (verb.equals("ALTER") && w.accept("DROP"))
        drop(c, w, owner, name);
      else if (verb.equals("ALTER") && w.accept("COMPILE"))
        continue;
      else if (!((verb.equals("CREATE") || w.accept("ADD")) && clause(c, w, owner, name)))
        throw OracleProxy.error(922, "missing or invalid option", "42000");
    }
  }

  /** A level, hierarchy or attribute clause, kept as rows; false where none comes next. */
  private static boolean clause(Connection c, OracleRewriter.Words w, String owner, String dim) throws SQLException
  {
    if (w.accept("LEVEL"))
    {
      String level = w.name();
      List<String[]> columns = w.accept("IS") ? columns(c, w, owner) : null;
      if (level == null || columns == null)
        return false;
      String skip = w.accept("SKIP", "WHEN", "NULL") ? "Y" : "N";
      update(c, "INSERT INTO SYS.DBA_DIM_LEVELS VALUES (?, ?, ?, ?, ?, ?, ?)", owner, dim, level, columns.size(),
             columns.get(0)[0], columns.get(0)[1], skip);
      for (int i = 0; i < columns.size(); i++)
        update(c, "INSERT INTO SYS.DBA_DIM_LEVEL_KEY VALUES (?, ?, ?, ?, ?)", owner, dim, level, i + 1,
               columns.get(i)[2]);
      return true;
    }
    if (w.accept("HIERARCHY"))
    {
      String hierarchy = w.name();
      List<String> levels = new ArrayList<String>();
      if (hierarchy == null || !w.accept("("))
        return false;
      do
        levels.add(w.name());
      while (w.accept("CHILD", "OF"));
      update(c, "INSERT INTO SYS.DBA_DIM_HIERARCHIES VALUES (?, ?, ?)", owner, dim, hierarchy);
      for (int i = 1; i < levels.size(); i++)
        update(c, "INSERT INTO SYS.DBA_DIM_CHILD_OF VALUES (?, ?, ?, ?, ?, NULL, ?)", owner, dim, hierarchy, i,
               levels.get(i - 1), levels.get(i));
      while (w.accept("JOIN", "KEY"))
      {
        List<String[]> columns = columns(c, w, owner);
        String parent = w.accept("REFERENCES") ? w.name() : null;
        if (columns == null || parent == null)
          return false;
        long key = count(c, "SELECT COALESCE(MAX(DIM_KEY_ID), 0) + 1 FROM SYS.DBA_DIM_JOIN_KEY "
                            + "WHERE OWNER = ? AND DIMENSION_NAME = ?", owner, dim);
        for (int i = 0; i < columns.size(); i++)
          update(c, "INSERT INTO SYS.DBA_DIM_JOIN_KEY VALUES (?, ?, ?, ?, ?, ?, ?)", owner, dim, key, parent, i + 1,
                 hierarchy, columns.get(i)[2]);
        update(c, "UPDATE SYS.DBA_DIM_CHILD_OF SET JOIN_KEY_ID = ? WHERE OWNER = ? AND DIMENSION_NAME = ? "
                  + "AND HIERARCHY_NAME = ? AND PARENT_LEVEL_NAME = ?", key, owner, dim, hierarchy, parent);
      }
      return !levels.contains(null) && w.accept(")");
    }
    if (w.accept("ATTRIBUTE"))
    {
      String attribute = w.name();
      String level = w.accept("LEVEL") ? w.name() : attribute;
      List<String[]> columns = w.accept("DETERMINES") ? columns(c, w, owner) : null;
      if (level == null || columns == null)
        return false;
      for (String[] column : columns)
        update(c, "INSERT INTO SYS.DBA_DIM_ATTRIBUTES VALUES (?, ?, ?, ?, ?, 'N')", owner, dim, attribute, level,
               column[2]);
      return true;
    }
    return false;
  }

  /** DROP LEVEL l [RESTRICT | CASCADE] (with its attributes), HIERARCHY h or ATTRIBUTE a. */
  private static void drop(Connection c, OracleRewriter.Words w, String owner, String dim) throws SQLException
  {
    String[][] tables;
    if (w.accept("LEVEL"))
      tables = new String[][] {{"DBA_DIM_LEVELS", "LEVEL_NAME"}, {"DBA_DIM_LEVEL_KEY", "LEVEL_NAME"},
                               {"DBA_DIM_ATTRIBUTES", "LEVEL_NAME"}};
    else if (w.accept("HIERARCHY"))
      tables = new String[][] {{"DBA_DIM_HIERARCHIES", "HIERARCHY_NAME"}, {"DBA_DIM_CHILD_OF", "HIERARCHY_NAME"},
                               {"DBA_DIM_JOIN_KEY", "HIERARCHY_NAME"}};
    else if (w.accept("ATTRIBUTE"))
      tables = new String[][] {{"DBA_DIM_ATTRIBUTES", "ATTRIBUTE_NAME"}};
    else
      throw OracleProxy.error(922, "missing or invalid option", "42000");
    String name = w.name();
    if (name == null || count(c, "SELECT COUNT(*) FROM SYS." + tables[0][0] + " WHERE OWNER = ? AND DIMENSION_NAME = ? AND "
                              + tables[0][1] + " = ?", owner, dim, name) == 0)
      throw OracleProxy.error(4043, "object " + name + " does not exist", "42000");
    if (!w.accept("RESTRICT"))
      w.accept("CASCADE");
    for (String[] table : tables)
      update(c, "DELETE FROM SYS." + table[0] + " WHERE OWNER = ? AND DIMENSION_NAME = ? AND " + table[1] + " = ?",
             owner, dim, name);
  }

  /**
   * A column [[owner.]table.]column or a list of them in parentheses, each as its table's owner,
   * table and column; ORA-00904 for a column of no table, null where none comes next.
   */
  private static List<String[]> columns(Connection c, OracleRewriter.Words w, String owner) throws SQLException
  {
    boolean list = w.accept("(");
    List<String[]> columns = new ArrayList<String[]>();
    do
    {
      List<String> names = new ArrayList<String>();
      do
        names.add(w.name());
      while (w.accept("."));
      if (names.contains(null) || names.size() < 2 || names.size() > 3)
        return null;
      String[] column = {names.size() == 3 ? names.get(0) : owner, names.get(names.size() - 2),
                         names.get(names.size() - 1)};
      if (count(c, "SELECT COUNT(*) FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? "
                   + "AND COLUMN_NAME = ?", (Object[])column) == 0)
        throw OracleProxy.error(904, "\"" + column[1] + "\".\"" + column[2] + "\": invalid identifier", "42000");
      columns.add(column);
    }
    while (list && w.accept(","));
    return (list && !w.accept(")")) ? null : columns;
  }

  private static long count(Connection c, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement p = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        p.setObject(i + 1, values[i]);
      try (ResultSet r = p.executeQuery())
      {
        r.next();
        return r.getLong(1);
      }
    }
  }

  private static void update(Connection c, String sql, Object... values) throws SQLException
  {
    OracleStatistics.update(c, sql, values);
  }
}
