// Stand-in for the database server: its built-in functions that H2 lacks, named in dictionary.sql.
package oracle.jdbc;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.engine.Database;
import org.h2.engine.SessionLocal;
import org.h2.jdbc.JdbcConnection;
import org.h2.tools.SimpleResultSet;
import org.h2.value.DataType;
import org.h2.value.ExtTypeInfoRow;
import org.h2.value.TypeInfo;
import org.h2.value.Value;
import org.h2.value.ValueArray;
import org.h2.value.ValueRow;
import org.h2.value.ValueToObjectConverter;

/**
 * The server functions the code's SQL calls and H2 has not, made H2 functions by dictionary.sql.
 */
public final class OracleFunctions
{
  private OracleFunctions()
  {
  }

  /**
   * The name of this machine, the instance's host.
   */
  public static String hostName() throws UnknownHostException
  {
    return InetAddress.getLocalHost().getHostName();
  }

  /**
   * The one value of the one row of a query, as a block's SELECT ... INTO gives it (see
   * OracleRewriter): ORA-01403 where there is no row, ORA-01422 where there are more.
   */
  public static String selectInto(Connection c, String query) throws SQLException
  {
    try (Statement s = c.createStatement(); ResultSet r = s.executeQuery(query))
    {
      if (!r.next())
        throw OracleProxy.error(1403, "no data found", "02000");
      String value = r.getString(1);
      if (r.next())
        throw OracleProxy.error(1422, "exact fetch returns more than requested number of rows", "21000");
      return value;
    }
  }

  /** A table the plan reads, and the comment H2 writes under it: a scan or an index. */
  private static final Pattern PLAN_ACCESS =
    Pattern.compile("(?:FROM|JOIN|UPDATE|DELETE FROM)\\s+\"([^\"]+)\"\\.\"([^\"]+)\"[^\\n]*\\n\\s*/\\*\\s*([^\\s:*]+)");

  /**
   * EXPLAIN PLAN (see OracleRewriter): writes the plan of the statement as rows of the plan table,
   * from H2's plan of it: the statement (id 0); a sort for its ORDER BY and its GROUP BY; nested
   * loops over the tables where it reads more than one; for each table a full scan, or an access
   * by the rows of an index under which the index scan comes.
   *
   * @param planTable the plan table's name, as the statement wrote it
   * @throws SQLException ORA-02404 where the plan table does not exist; the statement's error
   *         where H2 cannot plan it
   */
  public static void explainPlan(Connection conn, String statementId, String planTable, String sql)
    throws SQLException
  {
    try (Statement s = conn.createStatement())
    {
      s.executeQuery("SELECT COUNT(*) FROM " + planTable + " WHERE 1 = 0").close();
    }
    catch (SQLException e)
    {
      throw OracleProxy.error(2404, "specified plan table not found", e.getSQLState());
    }
    String plan;
    try (PreparedStatement p = conn.prepareStatement("EXPLAIN " + OracleRewriter.toH2(sql)))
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
    // Each row: operation, options, owner, name, parent row.
    List<Object[]> rows = new ArrayList<Object[]>();
    String kind = plan.trim().split("\\s+")[0].toUpperCase(Locale.ENGLISH);
    rows.add(new Object[] {kind + " STATEMENT", null, null, null, null});
    int parent = 0;
    if (Pattern.compile("(?m)^ORDER BY").matcher(plan).find())
      parent = add(rows, "SORT", "ORDER BY", null, null, parent);
    if (Pattern.compile("(?m)^GROUP BY").matcher(plan).find())
      parent = add(rows, "SORT", "GROUP BY", null, null, parent);
    List<String[]> tables = new ArrayList<String[]>();
    for (Matcher m = PLAN_ACCESS.matcher(plan); m.find(); )
      tables.add(new String[] {m.group(1), m.group(2), m.group(3)});
    if (tables.size() > 1)
      parent = add(rows, "NESTED LOOPS", null, null, null, parent);
    for (String[] t : tables)
    {
      String access = t[2];
      if (access.endsWith(".tableScan") || access.indexOf('.') < 0)
        add(rows, "TABLE ACCESS", "FULL", t[0], t[1], parent);
      else
      {
        int table = add(rows, "TABLE ACCESS", "BY INDEX ROWID", t[0], t[1], parent);
        String index = access.substring(access.indexOf('.') + 1);
        add(rows, "INDEX", index.startsWith("PRIMARY_KEY") ? "UNIQUE SCAN" : "RANGE SCAN",
            access.substring(0, access.indexOf('.')), index, table);
      }
    }
    try (PreparedStatement insert = conn.prepareStatement(
           "INSERT INTO " + planTable + " (STATEMENT_ID, TIMESTAMP, OPERATION, OPTIONS, OBJECT_OWNER, "
           + "OBJECT_NAME, OPTIMIZER, ID, PARENT_ID, POSITION) VALUES (?, SYSDATE, ?, ?, ?, ?, ?, ?, ?, ?)"))
    {
      int[] positions = new int[rows.size()];
      for (int i = 0; i < rows.size(); i++)
      {
        Object[] row = rows.get(i);
        insert.setString(1, statementId);
        for (int k = 0; k < 4; k++)
          insert.setString(2 + k, (String)row[k]);
        insert.setString(6, (i == 0) ? "CHOOSE" : null);
        insert.setInt(7, i);
        if (row[4] == null)
        {
          insert.setNull(8, Types.INTEGER);
          insert.setInt(9, 1);
        }
        else
        {
          insert.setInt(8, (Integer)row[4]);
          insert.setInt(9, ++positions[(Integer)row[4]]);
        }
        insert.executeUpdate();
      }
    }
  }

  /** Adds a row of the plan under its parent row; its index. */
  private static int add(List<Object[]> rows, String operation, String options, String owner, String name,
                         int parent)
  {
    rows.add(new Object[] {operation, options, owner, name, parent});
    return rows.size() - 1;
  }

  /**
   * The number the text writes (null for null), as TO_NUMBER of one argument reads it.
   */
  public static java.math.BigDecimal toNumber(String text)
  {
    return (text == null) ? null : new java.math.BigDecimal(text.trim());
  }

  /**
   * The text with the first letter of each word in upper case and the others in lower case; a
   * word is a run of letters and digits.
   */
  public static String initcap(String text)
  {
    if (text == null)
      return null;
    StringBuilder b = new StringBuilder(text.length());
    boolean start = true;
    for (int i = 0; i < text.length(); i++)
    {
      char ch = text.charAt(i);
      b.append(start ? Character.toUpperCase(ch) : Character.toLowerCase(ch));
      start = !Character.isLetterOrDigit(ch);
    }
    return b.toString();
  }

  /** The text in upper case. */
  public static String nlsUpper(String text)
  {
    return (text == null) ? null : text.toUpperCase(Locale.ENGLISH);
  }

  /** An empty BLOB value, which a locator selected FOR UPDATE then writes. */
  public static byte[] emptyBlob()
  {
    return new byte[0];
  }

  /** An empty CLOB value (not null). */
  public static Clob emptyClob(Connection conn) throws SQLException
  {
    Clob clob = conn.createClob();
    clob.setString(1, "");
    return clob;
  }

  /**
   * THE (query) in a FROM (see OracleRewriter): the rows of the collection the query gives, an array
   * of row values (such as a layer's dimensions), each field a column.
   */
  public static ResultSet collectionRows(Connection conn, Value collection) throws SQLException
  {
    SimpleResultSet rows = new SimpleResultSet();
    if (!(collection instanceof ValueArray))
      return rows;
    ValueArray array = (ValueArray)collection;
    for (Map.Entry<String, TypeInfo> field : ((ExtTypeInfoRow)array.getComponentType().getExtTypeInfo()).getFields())
      rows.addColumn(field.getKey(), DataType.convertTypeToSQLType(field.getValue()), 0, 0);
    for (Value element : array.getList())
    {
      Value[] fields = ((ValueRow)element).getList();
      Object[] row = new Object[fields.length];
      for (int i = 0; i < fields.length; i++)
        row[i] = ValueToObjectConverter.valueToDefaultObject(fields[i], (JdbcConnection)conn, false);
      rows.addRow(row);
    }
    return rows;
  }

  /** The rows of DEPENDENCY$ of each database, with the state of its objects they were read at. */
  private static final Map<Database, Object[]> s_dependencies = new WeakHashMap<Database, Object[]>();

  /**
   * SYS.DEPENDENCY$, the server's base table of dependencies (object numbers of OBJ$): a view
   * depends on the tables and views its query names, which H2 keeps written "OWNER"."NAME". They
   * are read again only once the database's objects change, as a query joins them for each row of
   * another table.
   */
  public static ResultSet dependencies(Connection conn) throws SQLException
  {
    SimpleResultSet rows = new SimpleResultSet();
    rows.addColumn("D_OBJ#", Types.NUMERIC, 10, 0);
    rows.addColumn("P_OBJ#", Types.NUMERIC, 10, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rows;
    Database db = ((SessionLocal)((JdbcConnection)conn).getSession()).getDatabase();
    long state = db.getModificationMetaId();
    Object[] read;
    synchronized (s_dependencies)
    {
      read = s_dependencies.get(db);
    }
    if (read == null || (Long)read[0] != state)
    {
      List<Object[]> found = new ArrayList<Object[]>();
      Map<String, Object> ids = new HashMap<String, Object>();
      try (Statement s = conn.createStatement())
      {
        ResultSet r = s.executeQuery("SELECT OWNER, OBJECT_NAME, OBJECT_ID FROM SYS.DBA_OBJECTS "
                                     + "WHERE OBJECT_TYPE IN ('TABLE', 'VIEW')");
        while (r.next())
          ids.put('"' + r.getString(1) + "\".\"" + r.getString(2) + '"', r.getObject(3));
        r = s.executeQuery("SELECT TABLE_SCHEMA, TABLE_NAME, VIEW_DEFINITION FROM INFORMATION_SCHEMA.VIEWS");
        while (r.next())
        {
          Object view = ids.get('"' + r.getString(1) + "\".\"" + r.getString(2) + '"');
          String query = r.getString(3);
          if (view == null || query == null)
            continue;
          for (Map.Entry<String, Object> object : ids.entrySet())
          {
            if (query.contains(object.getKey()))
              found.add(new Object[] { view, object.getValue() });
          }
        }
      }
      read = new Object[] { state, found };
      synchronized (s_dependencies)
      {
        s_dependencies.put(db, read);
      }
    }
    for (Object[] row : (List<Object[]>)read[1])
      rows.addRow(row);
    return rows;
  }
}
