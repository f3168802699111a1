// Stand-in for the database server: its stored outlines, kept by the outline statements and packages.
package oracle.jdbc;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

/**
 * The stored outlines of a database (see dictionary.sql): the public ones in the tables OL$,
 * OL$HINTS and OL$NODES of the schema OUTLN, a session's private ones in the same tables of its
 * own schema (made by DBMS_OUTLN_EDIT.CREATE_EDIT_TABLES). An outline made on a statement gets the
 * hints of H2's plan of it: for each table it reads, in the plan's order, a full scan or the index
 * H2 reads it by, and a nested-loops join to the tables before it. The outline statements come
 * here from OracleRewriter; the packages are functions named in dictionary.sql.
 */
public final class OracleOutlines
{
  /** The hint types, as the outline tools read them (a table's access, its join method). */
  private static final int FULL = 2;
  private static final int INDEX = 6;
  private static final int USE_NL = 19;

  /** A table the plan reads (owner, table, alias) and the comment H2 writes under it. */
  private static final Pattern ACCESS =
    Pattern.compile("(?:FROM|JOIN)\\s+\"([^\"]+)\"\\.\"([^\"]+)\"(?:\\s+\"([^\"]+)\")?\\s*\\n\\s*/\\*\\s*([^*]*?)\\s*\\*/");

  private OracleOutlines()
  {
  }

  /**
   * Runs an outline statement: CREATE [OR REPLACE] [PUBLIC | PRIVATE] OUTLINE name [FROM [PUBLIC |
   * PRIVATE] source] [FOR CATEGORY category] [ON statement] (verb CREATE), DROP [PRIVATE] OUTLINE
   * name (DROP), ALTER [PRIVATE] OUTLINE name REBUILD, RENAME TO source, CHANGE CATEGORY TO
   * category, ENABLE or DISABLE (ALTER, the action in text).
   */
  public static void outline(Connection c, String verb, boolean isPrivate, boolean replace, String name,
                             Boolean fromPrivate, String source, String category, String text)
    throws SQLException
  {
    String target = tables(c, isPrivate);
    boolean exists = exists(c, target, name);
    if (verb.equals("DROP") || verb.equals("ALTER"))
    {
      if (!exists)
        throw OracleProxy.error(18002, "the specified outline does not exist", "42000");
      if (verb.equals("DROP"))
        delete(c, target, name);
      else if (text.equals("REBUILD"))
        hints(c, target, name, category(c, target, name), sqlText(c, target, name));
      else if (text.equals("RENAME"))
      {
        if (exists(c, target, source))
          throw OracleProxy.error(18004, "outline already exists", "42000");
        for (String table : new String[] {"OL$", "OL$HINTS", "OL$NODES"})
          update(c, "UPDATE " + target + table + " SET OL_NAME = ? WHERE OL_NAME = ?", source, name);
      }
      else if (text.equals("CATEGORY"))
        for (String table : new String[] {"OL$", "OL$HINTS", "OL$NODES"})
          update(c, "UPDATE " + target + table + " SET CATEGORY = ? WHERE OL_NAME = ?", category, name);
      else
        update(c, "UPDATE " + target + "OL$ SET FLAGS = FLAGS - BITAND(FLAGS, 4)"
                  + (text.equals("DISABLE") ? " + 4" : "") + " WHERE OL_NAME = ?", name);
      return;
    }
    if (exists && !replace)
      throw OracleProxy.error(18004, "outline already exists", "42000");
    if (source != null)
    {
      String from = tables(c, fromPrivate.booleanValue());
      if (!exists(c, from, source))
        throw OracleProxy.error(18002, "the specified outline does not exist", "42000");
      copy(c, from, source, target, name, category);
      return;
    }
    delete(c, target, name);
    update(c, "INSERT INTO " + target + "OL$ (OL_NAME, SQL_TEXT, TEXTLEN, SIGNATURE, CATEGORY, VERSION, CREATOR, "
              + "\"TIMESTAMP\", FLAGS, HINTCOUNT) SELECT ?, ?, ?, ?, ?, VERSION, CURRENT_USER, SYSDATE, 0, 0 "
              + "FROM SYS.V$INSTANCE", name, text, text.length(), signature(text),
           category == null ? "DEFAULT" : category);
    update(c, "INSERT INTO " + target + "OL$NODES (OL_NAME, CATEGORY, NODE_ID, PARENT_ID, NODE_TYPE, NODE_TEXTLEN, "
              + "NODE_TEXTOFF) VALUES (?, ?, 1, 0, 1, ?, 0)", name, category == null ? "DEFAULT" : category,
           text.length());
    hints(c, target, name, category == null ? "DEFAULT" : category, text);
  }

  /** DBMS_OUTLN_EDIT.CREATE_EDIT_TABLES: the private outline tables, in the session's schema. */
  public static void createEditTables(Connection c) throws SQLException
  {
    try (Statement s = c.createStatement())
    {
      for (String table : new String[] {"OL$", "OL$HINTS", "OL$NODES"})
        s.execute("CREATE TABLE IF NOT EXISTS " + table + " AS SELECT * FROM OUTLN." + table + " WHERE 1 = 0");
    }
  }

  /**
   * DBMS_OUTLN_EDIT.GENERATE_SIGNATURE(text, signature): the statement and, as the out parameter,
   * its signature.
   */
  public static ResultSet generateSignature(Connection c, String text, String signature) throws SQLException
  {
    SimpleResultSet result = new SimpleResultSet();
    result.addColumn("SQLTEXT", Types.VARCHAR, 4000, 0);
    result.addColumn("SIGNATURE", Types.VARCHAR, 32, 0);
    if (!c.getMetaData().getURL().startsWith("jdbc:columnlist"))
      result.addRow(text, text == null ? null : signature(text));
    return result;
  }

  /** DBMS_OUTLN_EDIT.REFRESH_PRIVATE_OUTLINE(name): the stand-in keeps no copy of it to refresh. */
  public static void refreshPrivateOutline(Connection c, String name) throws SQLException
  {
    if (!exists(c, "", name))
      throw OracleProxy.error(18002, "the specified outline does not exist", "42000");
  }

  /** DBMS_OUTLN.CLEAR_USED(name): the public outline is no longer marked used. */
  public static void clearUsed(Connection c, String name) throws SQLException
  {
    update(c, "UPDATE OUTLN.OL$ SET FLAGS = FLAGS - BITAND(FLAGS, 1) WHERE OL_NAME = ?", name);
  }

  /**
   * The signature of a statement: the digest of its text with the words out of quotes in upper
   * case and each run of blanks one space, so that statements written alike share it.
   */
  static String signature(String text)
  {
    StringBuilder b = new StringBuilder();
    char quote = 0;
    for (int i = 0; i < text.length(); i++)
    {
      char ch = text.charAt(i);
      if (quote == 0 && Character.isWhitespace(ch))
      {
        if (b.length() > 0 && b.charAt(b.length() - 1) != ' ')
          b.append(' ');
        continue;
      }
      if (quote == 0 && (ch == '\'' || ch == '"'))
        quote = ch;
      else if (ch == quote)
        quote = 0;
      b.append(quote == 0 && ch != '"' ? Character.toUpperCase(ch) : ch);
    }
    try
    {
      byte[] digest = MessageDigest.getInstance("MD5").digest(b.toString().trim().getBytes(StandardCharsets.UTF_8));
      return String.format("%032X", new BigInteger(1, digest));
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The prefix of the public (OUTLN.) or private (the session's schema) outline tables. */
  private static String tables(Connection c, boolean isPrivate) throws SQLException
  {
    if (!isPrivate)
      return "OUTLN.";
    try (Statement s = c.createStatement())
    {
      s.executeQuery("SELECT COUNT(*) FROM OL$ WHERE 1 = 0").close();
    }
    catch (SQLException e)
    {
      throw OracleProxy.error(18009, "one or more outline system tables do not exist", e.getSQLState());
    }
    return "";
  }

  private static boolean exists(Connection c, String tables, String name) throws SQLException
  {
    return !rows(c, "SELECT OL_NAME FROM " + tables + "OL$ WHERE OL_NAME = ?", name).isEmpty();
  }

  private static String category(Connection c, String tables, String name) throws SQLException
  {
    return (String)rows(c, "SELECT CATEGORY FROM " + tables + "OL$ WHERE OL_NAME = ?", name).get(0)[0];
  }

  private static String sqlText(Connection c, String tables, String name) throws SQLException
  {
    return (String)rows(c, "SELECT SQL_TEXT FROM " + tables + "OL$ WHERE OL_NAME = ?", name).get(0)[0];
  }

  private static void delete(Connection c, String tables, String name) throws SQLException
  {
    for (String table : new String[] {"OL$", "OL$HINTS", "OL$NODES"})
      update(c, "DELETE FROM " + tables + table + " WHERE OL_NAME = ?", name);
  }

  /** Makes the outline a copy of the source (of its category unless one is given). */
  private static void copy(Connection c, String from, String source, String to, String name, String category)
    throws SQLException
  {
    List<List<Object[]>> copies = new ArrayList<List<Object[]>>();
    String[] tables = {"OL$", "OL$HINTS", "OL$NODES"};
    for (String table : tables)
      copies.add(rows(c, "SELECT * FROM " + from + table + " WHERE OL_NAME = ?", source));
    delete(c, to, name);
    for (int t = 0; t < tables.length; t++)
      for (Object[] row : copies.get(t))
      {
        String sql = "SELECT * FROM " + to + tables[t] + " WHERE 1 = 0";
        StringBuilder insert = new StringBuilder("INSERT INTO " + to + tables[t] + " (");
        StringBuilder values = new StringBuilder();
        try (Statement s = c.createStatement(); ResultSet r = s.executeQuery(sql))
        {
          for (int k = 1; k <= row.length; k++)
          {
            String column = r.getMetaData().getColumnName(k);
            insert.append(k > 1 ? ", " : "").append('"').append(column).append('"');
            values.append(k > 1 ? ", ?" : "?");
            if (column.equals("OL_NAME"))
              row[k - 1] = name;
            else if (column.equals("CATEGORY") && category != null)
              row[k - 1] = category;
            else if (column.equals("CREATOR"))
              row[k - 1] = c.getMetaData().getUserName();
          }
        }
        update(c, insert.append(") VALUES (").append(values).append(')').toString(), row);
      }
  }

  /** The hints of the statement's plan, in place of the outline's. */
  private static void hints(Connection c, String tables, String name, String category, String text)
    throws SQLException
  {
    String plan;
    try (PreparedStatement p = c.prepareStatement("EXPLAIN " + OracleRewriter.toH2(text)))
    {
      for (int i = 1; i <= p.getParameterMetaData().getParameterCount(); i++)
        p.setNull(i, Types.VARCHAR);
      try (ResultSet r = p.executeQuery())
      {
        plan = r.next() ? r.getString(1) : "";
      }
    }
    catch (SQLException e)
    {
      throw OracleProxy.translate(e);
    }
    update(c, "DELETE FROM " + tables + "OL$HINTS WHERE OL_NAME = ?", name);
    int hint = 0;
    int position = 0;
    for (Matcher m = ACCESS.matcher(plan); m.find(); )
    {
      String alias = m.group(3) != null ? m.group(3) : m.group(2);
      String access = m.group(4);
      boolean index = access.indexOf(':') > 0 && access.indexOf('.') > 0;
      String indexName = index ? access.substring(access.indexOf('.') + 1, access.indexOf(':')) : null;
      String object = m.group(1) + "." + m.group(2);
      position++;
      String hintText = index ? "INDEX(" + alias + " " + indexName + ")" : "FULL(" + alias + ")";
      addHint(c, tables, name, category, ++hint, index ? INDEX : FULL, hintText, alias, position, object);
      if (position > 1)
        addHint(c, tables, name, category, ++hint, USE_NL, "USE_NL(" + alias + ")", alias, position, object);
    }
    update(c, "UPDATE " + tables + "OL$ SET HINTCOUNT = ? WHERE OL_NAME = ?", hint, name);
  }

  private static void addHint(Connection c, String tables, String name, String category, int hint, int type,
                              String text, String alias, int position, String object)
    throws SQLException
  {
    update(c, "INSERT INTO " + tables + "OL$HINTS (OL_NAME, HINT#, CATEGORY, HINT_TYPE, HINT_TEXT, STAGE#, NODE#, "
              + "TABLE_NAME, TABLE_TIN, TABLE_POS, USER_TABLE_NAME, HINT_TEXTOFF, HINT_TEXTLEN) "
              + "VALUES (?, ?, ?, ?, ?, 1, 0, ?, ?, ?, ?, 0, 0)",
           name, hint, category, type, text, alias, position, position, object);
  }

  private static List<Object[]> rows(Connection c, String sql, Object... values) throws SQLException
  {
    List<Object[]> rows = new ArrayList<Object[]>();
    try (PreparedStatement p = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        p.setObject(i + 1, values[i]);
      try (ResultSet r = p.executeQuery())
      {
        int n = r.getMetaData().getColumnCount();
        while (r.next())
        {
          Object[] row = new Object[n];
          for (int k = 0; k < n; k++)
            row[k] = r.getObject(k + 1);
          rows.add(row);
        }
      }
    }
    return rows;
  }

  private static void update(Connection c, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement p = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        p.setObject(i + 1, values[i]);
      p.executeUpdate();
    }
  }
}
