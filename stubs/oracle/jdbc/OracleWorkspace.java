// Stand-in for the database server: its Workspace Manager package (DBMS_WM), kept in the workspace
// views' tables.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

/**
 * The procedures of DBMS_WM that the workspace tools call, made H2 functions by dictionary.sql
 * (DBMS_WM_CREATEWORKSPACE...; OracleRewriter turns the calls into theirs). They keep the
 * workspaces (parent, savepoint it was made from, owner, description, frozen), their savepoints,
 * the workspace each session is in, the system privileges granted (WM_SYSTEM_PRIVILEGE_MAP lists
 * them) and the version-enabled tables as rows of SYS.ALL_WORKSPACES, ALL_WORKSPACE_SAVEPOINTS,
 * WM$SESSIONS, DBA_WM_SYS_PRIVS and ALL_WM_VERSIONED_TABLES. The rows of a table are not
 * versioned: every workspace sees the same rows, so a merge or refresh moves none, no table is
 * modified in a workspace and a version-enabled table's _DIFF and _CONF views have no rows.
 */
public final class OracleWorkspace
{
  private OracleWorkspace()
  {
  }

  public static void createWorkspace(Connection c, String workspace, String description) throws SQLException
  {
    String name = upper(workspace);
    if (name == null || name.trim().isEmpty())
      throw error(20005, "invalid workspace name");
    if (exists(c, name))
      throw error(20006, "workspace " + name + " already exists");
    String[] at = current(c);
    update(c, "INSERT INTO SYS.ALL_WORKSPACES (WORKSPACE, PARENT_WORKSPACE, PARENT_SAVEPOINT, OWNER, CREATETIME, "
           + "DESCRIPTION, FREEZE_STATUS) VALUES (?, ?, ?, USER(), SYSDATE, ?, 'UNLOCKED')", name, at[0], at[1],
           description);
  }

  public static void gotoWorkspace(Connection c, String workspace) throws SQLException
  {
    go(c, check(c, workspace), null);
  }

  public static void gotoSavepoint(Connection c, String savepoint) throws SQLException
  {
    String ws = value(c, "SELECT WORKSPACE FROM SYS.ALL_WORKSPACE_SAVEPOINTS WHERE SAVEPOINT = ?", upper(savepoint));
    if (ws == null)
      throw error(20010, "savepoint " + upper(savepoint) + " does not exist");
    go(c, ws, upper(savepoint));
  }

  public static void alterWorkspace(Connection c, String workspace, String description) throws SQLException
  {
    update(c, "UPDATE SYS.ALL_WORKSPACES SET DESCRIPTION = ? WHERE WORKSPACE = ?", description, check(c, workspace));
  }

  public static void freezeWorkspace(Connection c, String workspace, String mode) throws SQLException
  {
    freezeWorkspace(c, workspace, mode, null);
  }

  public static void freezeWorkspace(Connection c, String workspace, String mode, String writer) throws SQLException
  {
    update(c, "UPDATE SYS.ALL_WORKSPACES SET FREEZE_STATUS = 'LOCKED', FREEZE_MODE = ?, FREEZE_WRITER = ? "
           + "WHERE WORKSPACE = ?", upper(mode), upper(writer), check(c, workspace));
  }

  public static void unfreezeWorkspace(Connection c, String workspace) throws SQLException
  {
    update(c, "UPDATE SYS.ALL_WORKSPACES SET FREEZE_STATUS = 'UNLOCKED', FREEZE_MODE = NULL, FREEZE_WRITER = NULL "
           + "WHERE WORKSPACE = ?", check(c, workspace));
  }

  /** Nothing moves: the rows are the same in every workspace. */
  public static void refreshWorkspace(Connection c, String workspace) throws SQLException
  {
    check(c, workspace);
  }

  /** Merges the workspace into its parent (nothing moves), then removes it when asked. */
  public static void mergeWorkspace(Connection c, String workspace, String option, boolean remove) throws SQLException
  {
    String ws = child(c, workspace);
    if (remove)
      removeWorkspace(c, ws);
  }

  /** Rolls the workspace's changes back: its savepoints go with them. */
  public static void rollbackWorkspace(Connection c, String workspace) throws SQLException
  {
    update(c, "DELETE FROM SYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE = ?", child(c, workspace));
  }

  /** Rolls the workspace back to the savepoint: the savepoints made after it are gone. */
  public static void rollbackToSP(Connection c, String workspace, String savepoint) throws SQLException
  {
    String ws = check(c, workspace);
    String position = value(c, "SELECT POSITION FROM SYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE = ? AND SAVEPOINT = ?",
                            ws, upper(savepoint));
    if (position == null)
      throw error(20010, "savepoint " + upper(savepoint) + " does not exist");
    update(c, "DELETE FROM SYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE = ? AND POSITION > ?", ws, position);
  }

  /** Removes a workspace with no child workspace, its savepoints and the sessions in it. */
  public static void removeWorkspace(Connection c, String workspace) throws SQLException
  {
    String ws = child(c, workspace);
    if (value(c, "SELECT WORKSPACE FROM SYS.ALL_WORKSPACES WHERE PARENT_WORKSPACE = ?", ws) != null)
      throw error(20016, "workspace " + ws + " has child workspaces");
    update(c, "DELETE FROM SYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE = ?", ws);
    update(c, "DELETE FROM SYS.WM$SESSIONS WHERE WORKSPACE = ?", ws);
    update(c, "DELETE FROM SYS.ALL_WORKSPACES WHERE WORKSPACE = ?", ws);
  }

  /** Removes the workspace with the workspaces under it. */
  public static void removeWorkspaceTree(Connection c, String workspace) throws SQLException
  {
    String ws = child(c, workspace);
    for (String k; (k = value(c, "SELECT WORKSPACE FROM SYS.ALL_WORKSPACES WHERE PARENT_WORKSPACE = ?", ws)) != null;)
      removeWorkspaceTree(c, k);
    removeWorkspace(c, ws);
  }

  public static void createSavepoint(Connection c, String workspace, String savepoint, String description)
    throws SQLException
  {
    String ws = check(c, workspace);
    String name = upper(savepoint);
    if (name == null || name.trim().isEmpty())
      throw error(20005, "invalid savepoint name");
    if (value(c, "SELECT SAVEPOINT FROM SYS.ALL_WORKSPACE_SAVEPOINTS WHERE SAVEPOINT = ?", name) != null)
      throw error(20006, "savepoint " + name + " already exists");
    update(c, "INSERT INTO SYS.ALL_WORKSPACE_SAVEPOINTS (SAVEPOINT, WORKSPACE, POSITION, IS_IMPLICIT, OWNER, CREATETIME, "
           + "DESCRIPTION) SELECT ?, ?, COALESCE(MAX(POSITION), 0) + 1, 'NO', USER(), SYSDATE, ? "
           + "FROM SYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE = ?", name, ws, description, ws);
  }

  public static void alterSavepoint(Connection c, String workspace, String savepoint, String description)
    throws SQLException
  {
    update(c, "UPDATE SYS.ALL_WORKSPACE_SAVEPOINTS SET DESCRIPTION = ? WHERE WORKSPACE = ? AND SAVEPOINT = ?",
           description, check(c, workspace), upper(savepoint));
  }

  public static void deleteSavepoint(Connection c, String workspace, String savepoint) throws SQLException
  {
    update(c, "DELETE FROM SYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE = ? AND SAVEPOINT = ?", check(c, workspace),
           upper(savepoint));
  }

  /** The versions the _DIFF views compare: the workspaces must be there (the views have no rows). */
  public static void setDiffVersions(Connection c, String workspace1, String savepoint1, String workspace2,
                                     String savepoint2) throws SQLException
  {
    check(c, workspace1);
    check(c, workspace2);
  }

  public static void setConflictWorkspace(Connection c, String workspace) throws SQLException
  {
    check(c, workspace);
  }

  public static void beginResolve(Connection c, String workspace) throws SQLException
  {
    check(c, workspace);
  }

  public static void commitResolve(Connection c, String workspace) throws SQLException
  {
    check(c, workspace);
  }

  public static void rollbackResolve(Connection c, String workspace) throws SQLException
  {
    check(c, workspace);
  }

  public static void resolveConflicts(Connection c, String workspace, String table, String where, String keep)
    throws SQLException
  {
    check(c, workspace);
    versioned(c, table);
  }

  public static void mergeTable(Connection c, String workspace, String table, String where) throws SQLException
  {
    child(c, workspace);
    versioned(c, table);
  }

  public static void refreshTable(Connection c, String workspace, String table, String where) throws SQLException
  {
    check(c, workspace);
    versioned(c, table);
  }

  /** Grants the system privileges of the workspace manager (a comma list) to the user or role. */
  public static void grantSystemPriv(Connection c, String privileges, String grantee, String grantOption)
    throws SQLException
  {
    for (String priv : upper(privileges).split(","))
    {
      if (value(c, "SELECT NAME FROM SYS.WM_SYSTEM_PRIVILEGE_MAP WHERE NAME = ?", priv.trim()) == null)
        throw error(20000, "invalid privilege " + priv.trim());
      revokeSystemPriv(c, priv, grantee);
      update(c, "INSERT INTO SYS.DBA_WM_SYS_PRIVS (GRANTEE, PRIVILEGE, GRANTOR, GRANTABLE) VALUES (?, ?, USER(), ?)",
             upper(grantee), priv.trim(), "YES".equals(upper(grantOption)) ? "YES" : "NO");
    }
  }

  public static void revokeSystemPriv(Connection c, String privileges, String grantee) throws SQLException
  {
    for (String priv : upper(privileges).split(","))
      update(c, "DELETE FROM SYS.DBA_WM_SYS_PRIVS WHERE GRANTEE = ? AND PRIVILEGE = ?", upper(grantee), priv.trim());
  }

  /** Grants the privileges of the workspace (a comma list: ACCESS_WORKSPACE...) to the user or role. */
  public static void grantWorkspacePriv(Connection c, String privileges, String workspace, String grantee,
                                        String grantOption) throws SQLException
  {
    workspace = check(c, workspace);
    for (String priv : upper(privileges).split(","))
    {
      // the workspace's own privileges are those of the system ones without ANY
      if (value(c, "SELECT NAME FROM SYS.WM_SYSTEM_PRIVILEGE_MAP WHERE NAME = ?", priv.trim().replace("_WORKSPACE", "_ANY_WORKSPACE")) == null)
        throw error(20000, "invalid privilege " + priv.trim());
      revokeWorkspacePriv(c, priv, workspace, grantee);
      update(c, "INSERT INTO SYS.DBA_WORKSPACE_PRIVS (GRANTEE, WORKSPACE, PRIVILEGE, GRANTOR, GRANTABLE) VALUES (?, ?, ?, USER(), ?)",
             upper(grantee), workspace, priv.trim(), "YES".equals(upper(grantOption)) ? "YES" : "NO");
    }
  }

  public static void revokeWorkspacePriv(Connection c, String privileges, String workspace, String grantee)
    throws SQLException
  {
    for (String priv : upper(privileges).split(","))
      update(c, "DELETE FROM SYS.DBA_WORKSPACE_PRIVS WHERE GRANTEE = ? AND WORKSPACE = ? AND PRIVILEGE = ?",
             upper(grantee), workspace, priv.trim());
  }

  /** Version-enables the table (schema.table, or one of the session's schema) and makes its _DIFF and _CONF views. */
  public static void enableVersioning(Connection c, String table, String history) throws SQLException
  {
    String[] t = table(c, table);
    if (value(c, "SELECT TABLE_NAME FROM SYS.ALL_TABLES WHERE OWNER = ? AND TABLE_NAME = ?", t[0], t[1]) == null)
      throw error(20132, "table " + t[0] + "." + t[1] + " does not exist");
    if (value(c, "SELECT TABLE_NAME FROM SYS.ALL_WM_VERSIONED_TABLES WHERE OWNER = ? AND TABLE_NAME = ?", t[0], t[1]) != null)
      throw error(20100, "table " + t[0] + "." + t[1] + " is already version enabled");
    update(c, "INSERT INTO SYS.ALL_WM_VERSIONED_TABLES (TABLE_NAME, OWNER, STATE, HISTORY, CONFLICT, DIFF) "
           + "VALUES (?, ?, 'VERSIONED', ?, 'NO', 'NO')", t[1], t[0], upper(history));
    String q = "\"" + t[0] + "\".\"" + t[1];
    try (java.sql.Statement s = c.createStatement())
    {
      s.execute("CREATE VIEW " + q + "_DIFF\" AS SELECT T.*, CAST(NULL AS VARCHAR2(30)) WM_DIFFVER, "
                + "CAST(NULL AS VARCHAR2(20)) WM_CODE FROM " + q + "\" T WHERE 1 = 0");
      s.execute("CREATE VIEW " + q + "_CONF\" AS SELECT T.*, CAST(NULL AS VARCHAR2(30)) WM_WORKSPACE, "
                + "CAST(NULL AS VARCHAR2(3)) WM_DELETED FROM " + q + "\" T WHERE 1 = 0");
    }
  }

  public static void disableVersioning(Connection c, String table) throws SQLException
  {
    String[] t = versioned(c, table);
    update(c, "DELETE FROM SYS.ALL_WM_VERSIONED_TABLES WHERE OWNER = ? AND TABLE_NAME = ?", t[0], t[1]);
    String q = "\"" + t[0] + "\".\"" + t[1];
    try (java.sql.Statement s = c.createStatement())
    {
      s.execute("DROP VIEW IF EXISTS " + q + "_DIFF\"");
      s.execute("DROP VIEW IF EXISTS " + q + "_CONF\"");
    }
  }

  /** The session's workspace and savepoint: LIVE until it goes to another. */
  private static String[] current(Connection c) throws SQLException
  {
    try (PreparedStatement p = c.prepareStatement("SELECT WORKSPACE, SAVEPOINT FROM SYS.WM$SESSIONS WHERE SID = SESSION_ID()");
         ResultSet r = p.executeQuery())
    {
      return r.next() ? new String[] { r.getString(1), r.getString(2) } : new String[] { "LIVE", null };
    }
  }

  private static void go(Connection c, String workspace, String savepoint) throws SQLException
  {
    update(c, "DELETE FROM SYS.WM$SESSIONS WHERE SID = SESSION_ID()");
    if (!"LIVE".equals(workspace) || savepoint != null)
      update(c, "INSERT INTO SYS.WM$SESSIONS (SID, USERNAME, WORKSPACE, SAVEPOINT) VALUES (SESSION_ID(), USER(), ?, ?)",
             workspace, savepoint);
  }

  private static boolean exists(Connection c, String workspace) throws SQLException
  {
    return value(c, "SELECT WORKSPACE FROM SYS.ALL_WORKSPACES WHERE WORKSPACE = ?", workspace) != null;
  }

  /** The workspace's name, refused when there is none by it. */
  private static String check(Connection c, String workspace) throws SQLException
  {
    String name = upper(workspace);
    if (name == null || !exists(c, name))
      throw error(20008, "workspace " + name + " does not exist");
    return name;
  }

  /** As check, LIVE (which has no parent) refused. */
  private static String child(Connection c, String workspace) throws SQLException
  {
    String name = check(c, workspace);
    if ("LIVE".equals(name))
      throw error(20008, "the operation is not allowed on the LIVE workspace");
    return name;
  }

  private static String[] table(Connection c, String table) throws SQLException
  {
    String name = upper(table);
    int dot = (name == null) ? -1 : name.indexOf('.');
    return (dot < 0) ? new String[] { value(c, "SELECT SCHEMA()"), name }
                     : new String[] { name.substring(0, dot), name.substring(dot + 1) };
  }

  private static String[] versioned(Connection c, String table) throws SQLException
  {
    String[] t = table(c, table);
    if (value(c, "SELECT TABLE_NAME FROM SYS.ALL_WM_VERSIONED_TABLES WHERE OWNER = ? AND TABLE_NAME = ?", t[0], t[1]) == null)
      throw error(20132, "table " + t[0] + "." + t[1] + " is not version enabled");
    return t;
  }

  private static String value(Connection c, String sql, String... values) throws SQLException
  {
    List<String[]> rows = OracleStatistics.query(c, sql, (Object[])values);
    return rows.isEmpty() ? null : rows.get(0)[0];
  }

  private static void update(Connection c, String sql, String... values) throws SQLException
  {
    OracleStatistics.update(c, sql, (Object[])values);
  }

  private static String upper(String name)
  {
    return (name == null) ? null : name.toUpperCase(Locale.ENGLISH);
  }

  private static SQLException error(int code, String text)
  {
    return OracleProxy.error(code, text, "42000");
  }
}
