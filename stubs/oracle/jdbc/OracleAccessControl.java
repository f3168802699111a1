// Stand-in for the database server: its fine-grained access control package (DBMS_RLS) and name check.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Locale;

/**
 * The procedures of DBMS_RLS that the policy tools call, made H2 functions by dictionary.sql
 * (DBMS_RLS_CREATE_POLICY_GROUP...; OracleRewriter turns the calls into theirs): they keep the
 * policy groups, grouped policies and policy contexts as rows of SYS.ALL_POLICY_GROUPS,
 * ALL_POLICIES and ALL_POLICY_CONTEXTS. Names are kept in upper case, as the server keeps them. No
 * policy is enforced: H2 adds no predicate to the statements on the objects.
 */
public final class OracleAccessControl
{
  private OracleAccessControl()
  {
  }

  public static void createPolicyGroup(Connection conn, String schema, String object, String group)
    throws SQLException
  {
    update(conn, "INSERT INTO SYS.ALL_POLICY_GROUPS (OBJECT_OWNER, OBJECT_NAME, POLICY_GROUP) VALUES (?, ?, ?)",
           schema, object, group);
  }

  public static void deletePolicyGroup(Connection conn, String schema, String object, String group)
    throws SQLException
  {
    update(conn, "DELETE FROM SYS.ALL_POLICY_GROUPS WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND POLICY_GROUP = ?",
           schema, object, group);
  }

  /**
   * Adds a policy of the group: its function is [package.]function of the function's schema, the
   * statement types a comma list of SELECT, INSERT, UPDATE and DELETE (all four where null).
   */
  public static void addGroupedPolicy(Connection conn, String schema, String object, String group, String policy,
                                      String functionSchema, String function, String statementTypes,
                                      boolean updateCheck, boolean enable)
    throws SQLException
  {
    String types = (statementTypes == null) ? "SELECT,INSERT,UPDATE,DELETE" : upper(statementTypes);
    int dot = (function == null) ? -1 : function.indexOf('.');
    update(conn, "INSERT INTO SYS.ALL_POLICIES (OBJECT_OWNER, OBJECT_NAME, POLICY_GROUP, POLICY_NAME, PF_OWNER, "
           + "PACKAGE, FUNCTION, SEL, INS, UPD, DEL, CHK_OPTION, ENABLE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
           schema, object, group, policy, functionSchema, (dot < 0) ? null : function.substring(0, dot),
           (dot < 0) ? function : function.substring(dot + 1), yes(types.contains("SELECT")),
           yes(types.contains("INSERT")), yes(types.contains("UPDATE")), yes(types.contains("DELETE")),
           yes(updateCheck), yes(enable));
  }

  public static void dropGroupedPolicy(Connection conn, String schema, String object, String group, String policy)
    throws SQLException
  {
    update(conn, "DELETE FROM SYS.ALL_POLICIES WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND POLICY_GROUP = ? "
           + "AND POLICY_NAME = ?", schema, object, group, policy);
  }

  public static void enableGroupedPolicy(Connection conn, String schema, String object, String group, String policy,
                                         boolean enable)
    throws SQLException
  {
    update(conn, "UPDATE SYS.ALL_POLICIES SET ENABLE = ? WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? "
           + "AND POLICY_GROUP = ? AND POLICY_NAME = ?", yes(enable), schema, object, group, policy);
  }

  public static void addPolicyContext(Connection conn, String schema, String object, String namespace,
                                      String attribute)
    throws SQLException
  {
    update(conn, "INSERT INTO SYS.ALL_POLICY_CONTEXTS (OBJECT_OWNER, OBJECT_NAME, NAMESPACE, ATTRIBUTE) "
           + "VALUES (?, ?, ?, ?)", schema, object, namespace, attribute);
  }

  public static void dropPolicyContext(Connection conn, String schema, String object, String namespace,
                                       String attribute)
    throws SQLException
  {
    update(conn, "DELETE FROM SYS.ALL_POLICY_CONTEXTS WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND NAMESPACE = ? "
           + "AND ATTRIBUTE = ?", schema, object, namespace, attribute);
  }

  /**
   * DBMS_ASSERT.SIMPLE_SQL_NAME: the name, where it is a simple SQL name (a letter, then letters,
   * digits, _, $ and #; or any text in double quotes); else ORA-44003.
   */
  public static String simpleSqlName(String name) throws SQLException
  {
    String trimmed = (name == null) ? "" : name.trim();
    if (trimmed.matches("[A-Za-z][A-Za-z0-9_$#]*") || trimmed.matches("\"([^\"]|\"\")+\""))
      return trimmed;
    throw OracleProxy.error(44003, "invalid SQL name", "42000");
  }

  /** Runs the statement with the values, in upper case. */
  private static void update(Connection conn, String sql, String... values) throws SQLException
  {
    try (PreparedStatement p = conn.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        p.setString(i + 1, upper(values[i]));
      p.executeUpdate();
    }
  }

  private static String upper(String name)
  {
    return (name == null) ? null : name.toUpperCase(Locale.ENGLISH);
  }

  private static String yes(boolean flag)
  {
    return flag ? "YES" : "NO";
  }
}
