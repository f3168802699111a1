/*
 * Keeps a grantee's granted privileges in memory and turns changes to them into GRANT, REVOKE and
 * PL/SQL calls. initFromDataSource reads the subclass's own values, then readGrants refills every
 * privilege list from the dictionary with the grantee's name bound, emptying the statement queue.
 * Apart from the XML DB revoke, the grant and revoke methods require full initialisation, change
 * their list at once and append statements to one shared queue, marking the object modified. doSQL
 * puts the subclass's own statement first, then the queue or, for a definition, grants rebuilt
 * from the lists; on execution every line runs as its own DDL and the queue is then cleared.
 */
package oracle.sysman.vbo.vboy;

import java.io.StringReader;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * What a user and a role have in common: the privileges granted to them (system privileges,
 * roles, object and column privileges, consumer groups), read from the dictionary (DBA_SYS_PRIVS,
 * DBA_ROLE_PRIVS, DBA_TAB_PRIVS, DBA_COL_PRIVS, DBA_RSRC_CONSUMER_GROUP_PRIVS, and the workspace
 * manager's DBA_WM_SYS_PRIVS where it is installed). grant... and
 * revoke... change the lists at once and queue the GRANT/REVOKE statements, which
 * updateDataSource runs after the subclass's own CREATE or ALTER. XML DB resource privileges
 * (ACLs of the repository's resources) are not handled: none are listed, and granting one is
 * refused in the trace.
 */
public abstract class VboyGranteeImpl extends VboDBObjectImpl implements VboyGranteeOperations
{
  /** Every part of a grantee is read at once. */
  protected static final int ALL_PARTS = 0xFFFF;

  /**
   * Each list mirrors one kind of grant as readGrants read it, later edited by the grant and
   * revoke methods; the getters hand out array copies.
   */
  private final Vector m_sysPrivs = new Vector();
  private final Vector m_roles = new Vector();
  private final Vector m_objPrivs = new Vector();
  private final Vector m_colPrivs = new Vector();
  private final Vector m_groupPrivs = new Vector();
  /** The queued GRANT/REVOKE statements, in order. */
  private final Vector m_grantStatements = new Vector();
  /**
   * Filled from the ACL documents of the repository's resources, one entry per privilege element
   * of an ace that grants to this grantee.
   */
  private final Vector m_xdbPrivs = new Vector();

  protected VboyGranteeImpl()
  {
    super();
  }

  /** The grantee's name as the statements write it. */
  protected String quotedName()
  {
    // The name is read when a statement is built, so statements already queued keep the name they
    // were built with.
    return quote(getCurrent().name);
  }

  protected static String quote(String name)
  {
    // Double quotes inside the name are removed, not doubled, and the result is wrapped in quotes
    // so its case is kept; for example a"b becomes "ab".
    return "\"" + ((name == null) ? "" : name.replace("\"", "")) + "\"";
  }

  private static boolean yes(String s)
  {
    // Case-insensitive, so YES and yes give true; null and any other text, such as NO, give false.
    return "YES".equalsIgnoreCase(s);
  }

  /** Reads the granted privileges of the grantee. */
  protected void readGrants() throws VdbSQLException, VdbLostConnectionException
  {
    // The only bind value of every grantee query below; the comparison is exact, so the name must
    // be in the case the dictionary stores.
    String[] me = { getCurrent().name };
    // The pending statements are emptied with the lists, so any re-read, as revert does, also
    // drops queued grants and revocations.
    m_sysPrivs.removeAllElements();
    m_roles.removeAllElements();
    m_objPrivs.removeAllElements();
    m_colPrivs.removeAllElements();
    m_groupPrivs.removeAllElements();
    m_xdbPrivs.removeAllElements();
    m_grantStatements.removeAllElements();
    String[][] rows = executeQueryWithBinds("SELECT privilege, admin_option FROM dba_sys_privs WHERE grantee = ? "
      + "ORDER BY privilege", me);
    for (int i = 0; i < rows.length; i++)
      m_sysPrivs.addElement(new VboySysPriv(rows[i][0], yes(rows[i][1])));
    // Checked once and reused for both workspace queries below.
    boolean verWkspc = isVerWkspcInstalled();
    if (verWkspc)
    {
      // Workspace system privileges join the ordinary list; sysPrivSQL later tells them apart by
      // the _ANY_WORKSPACE ending of their names.
      rows = executeQueryWithBinds("SELECT privilege, grantable FROM dba_wm_sys_privs WHERE grantee = ? ORDER BY privilege", me);
      for (int i = 0; i < rows.length; i++)
        m_sysPrivs.addElement(new VboySysPriv(rows[i][0], yes(rows[i][1])));
    }
    // Each row gives the role, its default flag and its admin flag, in the order VboyRoleItem is
    // built with.
    rows = executeQueryWithBinds("SELECT granted_role, default_role, admin_option FROM dba_role_privs "
      + "WHERE grantee = ? ORDER BY granted_role", me);
    for (int i = 0; i < rows.length; i++)
      m_roles.addElement(new VboyRoleItem(rows[i][0], yes(rows[i][1]), yes(rows[i][2])));
    rows = executeQueryWithBinds("SELECT privilege, owner, table_name, grantable FROM dba_tab_privs "
      + "WHERE grantee = ? ORDER BY owner, table_name, privilege", me);
    for (int i = 0; i < rows.length; i++)
      m_objPrivs.addElement(new VboyObjPriv(rows[i][0], rows[i][1], rows[i][2], yes(rows[i][3])));
    if (verWkspc)
    {
      // a workspace's privileges, listed as the security tool's Object page adds them
      rows = executeQueryWithBinds("SELECT privilege, workspace, grantable FROM dba_workspace_privs WHERE grantee = ? "
        + "ORDER BY workspace, privilege", me);
      // The workspace name goes in as the object name and a bundle text as the schema; objPrivSQL
      // keys on the privilege's _WORKSPACE ending and passes the workspace to DBMS_WM, not using
      // that schema.
      for (int i = 0; i < rows.length; i++)
        m_objPrivs.addElement(new VboyObjPriv(rows[i][0], MessageBundle.getMessageBundle("Vtoy").getMessage("4215", false),
                                              rows[i][1], yes(rows[i][2])));
    }
    // These reads share one try: a failure in any is only traced, the lists filled before it keep
    // their rows and the later ones stay empty, and initialisation still succeeds.
    try
    {
      // Columns are selected in the order the VboyColumnPriv constructor is called with: column,
      // grantable, table, privilege, owner.
      rows = executeQueryWithBinds("SELECT column_name, grantable, table_name, privilege, owner FROM dba_col_privs "
        + "WHERE grantee = ? ORDER BY owner, table_name, column_name", me);
      for (int i = 0; i < rows.length; i++)
        m_colPrivs.addElement(new VboyColumnPriv(rows[i][0], yes(rows[i][1]), rows[i][2], rows[i][3], rows[i][4]));
      rows = executeQueryWithBinds("SELECT granted_group, grant_option, initial_group "
        + "FROM dba_rsrc_consumer_group_privs WHERE grantee = ? ORDER BY granted_group", me);
      for (int i = 0; i < rows.length; i++)
        m_groupPrivs.addElement(new VboyConsumerGroupPriv(rows[i][0], yes(rows[i][1]), yes(rows[i][2])));
      // XML DB: the privileges the ACL of each resource grants the grantee
      rows = executeQuery("SELECT any_path, extractValue(res, '/Resource/Owner'), dbms_xdb.getacldocument(any_path) "
        + "FROM resource_view ORDER BY 1");
      // Every resource's path, owner and ACL text go to readXDBResPrivs, which keeps only the aces
      // that name this grantee.
      for (int i = 0; i < rows.length; i++)
        readXDBResPrivs(rows[i][0], rows[i][1], rows[i][2]);
    }
    catch (VdbSQLException e)
    {
      // a database without column grants', the resource manager's or XML DB's views
      VxxtTRACE.out("VboyGranteeImpl.readGrants: " + e.reason);
    }
  }

  /**
   * The mask is not consulted: the subclass's values and every grant are read together and all
   * parts marked initialised; an SQL failure carries its statement into the exception, a lost
   * connection carries none.
   */
  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    try
    {
      readGrantee();
      readGrants();
      setInit(ALL_PARTS);
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  /** Reads the subclass's own values; throws VboInitFailureException-worthy errors as SQL ones. */
  protected abstract void readGrantee() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException;

  /**
   * The subclass's CREATE statement, or its ALTER statements ("" for none) of an existing one; several
   * statements come one a line.
   */
  protected abstract String granteeSQL(boolean creating) throws VboInsufficientInitException;

  /**
   * Saves the whole state whatever the mask, in line with initFromDataSource reading every part at
   * once.
   */
  protected void saveSelectiveState(int mask)
  {
    saveState();
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    Vector statements = new Vector();
    // A definition always asks for the creating form, so it describes the grantee from scratch
    // even when it exists; an empty result adds nothing.
    String own = granteeSQL(isCreating() || sqlType == DEFINITION);
    if (own.length() > 0)
      statements.addElement(own);
    // A definition regenerates one GRANT for every listed privilege and ignores the queue, so it
    // shows the current lists rather than the pending edits.
    if (sqlType == DEFINITION)
    {
      for (int i = 0; i < m_sysPrivs.size(); i++)
        statements.addElement(sysPrivSQL(true, (VboySysPriv) m_sysPrivs.elementAt(i)));
      for (int i = 0; i < m_roles.size(); i++)
        statements.addElement(roleSQL(true, (VboyRoleItem) m_roles.elementAt(i)));
      for (int i = 0; i < m_objPrivs.size(); i++)
        statements.addElement(objPrivSQL(true, (VboyObjPriv) m_objPrivs.elementAt(i)));
      for (int i = 0; i < m_colPrivs.size(); i++)
        statements.addElement(colPrivSQL(true, (VboyColumnPriv) m_colPrivs.elementAt(i)));
      for (int i = 0; i < m_groupPrivs.size(); i++)
        statements.addElement(groupSQL(true, (VboyConsumerGroupPriv) m_groupPrivs.elementAt(i)));
    }
    else
      for (int i = 0; i < m_grantStatements.size(); i++)
        statements.addElement(m_grantStatements.elementAt(i));
    // Any sqlType other than DEFINITION takes the queued statements, in the order they were
    // queued.
    if (sqlType == EXECUTE)
    {
      // the subclass's part may be several statements, one a line
      for (int i = 0; i < statements.size(); i++)
      {
        // Splitting also runs each queued statement as one call, since the generated grants
        // contain no line breaks; the queue is cleared only after every line ran, so an exception
        // from executeDDL leaves it intact.
        String[] lines = ((String) statements.elementAt(i)).split("\n");
        for (int j = 0; j < lines.length; j++)
          executeDDL(lines[j]);
      }
      m_grantStatements.removeAllElements();
      return;
    }
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < statements.size(); i++)
      text.append(statements.elementAt(i)).append(sqlType == DEFINITION ? ";\n" : "\n");
    // SHOW_SQL text is trimmed, losing its last newline; every type other than SHOW_SQL and
    // EXECUTE ends up as definition text.
    if (sqlType == SHOW_SQL)
      setSQLText(text.toString().trim());
    else
      setDefinitionText(text.toString());
  }

  //---------------------------------------------------------------------------
  // Statements
  //---------------------------------------------------------------------------

  private String sysPrivSQL(boolean grant, VboySysPriv p)
  {
    // the workspace manager's own system privileges (the security tool lists them when it is there)
    if (p.name.endsWith("_ANY_WORKSPACE"))
    {
      // Values pass through literal, so quotes are doubled; the grant adds the admin flag as a YES
      // or NO string, the revoke passes no flag.
      String values = literal(p.name) + ", " + literal(getCurrent().name);
      return grant ? "BEGIN DBMS_WM.GrantSystemPriv(" + values + ", " + literal(p.isAdmin ? "YES" : "NO") + "); END;"
                   : "BEGIN DBMS_WM.RevokeSystemPriv(" + values + "); END;";
    }
    // Ordinary privilege names are written unquoted, as the keywords GRANT expects, such as CREATE
    // SESSION; only the grantee is quoted.
    return grant ? "GRANT " + p.name + " TO " + quotedName() + (p.isAdmin ? " WITH ADMIN OPTION" : "")
                 : "REVOKE " + p.name + " FROM " + quotedName();
  }

  private String roleSQL(boolean grant, VboyRoleItem r)
  {
    // Role names are quoted like the grantee, so a mixed-case role keeps its case.
    return grant ? "GRANT " + quote(r.name) + " TO " + quotedName() + (r.isAdmin ? " WITH ADMIN OPTION" : "")
                 : "REVOKE " + quote(r.name) + " FROM " + quotedName();
  }

  /** The text as an SQL string literal (quotes doubled). */
  private static String literal(String text)
  {
    // Example: a'b becomes 'a''b'; the text must not be null, as replace would throw.
    return "'" + text.replace("'", "''") + "'";
  }

  private String objPrivSQL(boolean grant, VboyObjPriv p)
  {
    // a workspace's privileges (ACCESS_WORKSPACE...), the object being the workspace
    if (p.privilege.endsWith("_WORKSPACE"))
    {
      // Arguments are privilege, workspace, grantee, then the grant option as YES or NO for a
      // grant.
      String values = literal(p.privilege) + ", " + literal(p.objectName) + ", " + literal(getCurrent().name);
      return grant ? "BEGIN DBMS_WM.GrantWorkspacePriv(" + values + ", " + literal(p.isGrantable ? "YES" : "NO") + "); END;"
                   : "BEGIN DBMS_WM.RevokeWorkspacePriv(" + values + "); END;";
    }
    // Schema and object are quoted separately, so schema S and table T give ON "S"."T".
    String on = " ON " + quote(p.schemaName) + "." + quote(p.objectName);
    return grant ? "GRANT " + p.privilege + on + " TO " + quotedName() + (p.isGrantable ? " WITH GRANT OPTION" : "")
                 : "REVOKE " + p.privilege + on + " FROM " + quotedName();
  }

  private String colPrivSQL(boolean grant, VboyColumnPriv p)
  {
    String on = " ON " + quote(p.schemaName) + "." + quote(p.objectName);
    // Only the grant names the column, in parentheses after the privilege; the revoke has no
    // column list, which is why revokeColumnPriv drops every column entry of that privilege and
    // object.
    return grant ? "GRANT " + p.privilege + " (" + quote(p.columnName) + ")" + on + " TO " + quotedName()
                   + (p.isGrantable ? " WITH GRANT OPTION" : "")
                 : "REVOKE " + p.privilege + on + " FROM " + quotedName();
  }

  private String groupSQL(boolean grant, VboyConsumerGroupPriv g)
  {
    // Grantee and group are passed as string literals; the grant option goes in as a PL/SQL
    // boolean, and an initial group adds SET_INITIAL_CONSUMER_GROUP to the same block, so both
    // calls run as one statement.
    String who = literal(getCurrent().name);
    String group = literal(g.groupName);
    if (!grant)
      return "BEGIN DBMS_RESOURCE_MANAGER_PRIVS.REVOKE_SWITCH_CONSUMER_GROUP(" + who + ", " + group + "); END;";
    return "BEGIN DBMS_RESOURCE_MANAGER_PRIVS.GRANT_SWITCH_CONSUMER_GROUP(" + who + ", " + group + ", "
      + (g.isGrantable ? "TRUE" : "FALSE") + ");"
      + (g.isInitialGroup ? " DBMS_RESOURCE_MANAGER.SET_INITIAL_CONSUMER_GROUP(" + who + ", " + group + ");" : "")
      + " END;";
  }

  private void queue(String sql)
  {
    // Statements run in call order, so a revoke queued after a grant of the same privilege runs
    // after it; repeated calls are not merged.
    m_grantStatements.addElement(sql);
    setModified(true);
  }

  /**
   * Drops the changes not yet written, the grants and revocations with them: an existing
   * grantee's privileges are read again.
   */
  public void revert()
  {
    // A grantee still being created has nothing in the dictionary to read, so its lists and queue
    // are kept as they are.
    super.revert();
    if (isCreating())
      return;
    try
    {
      // Refilling the lists also empties the queue; an error is only traced, leaving the lists as
      // far as the failed read got.
      readGrants();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VboyGranteeImpl.revert: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboyGranteeImpl.revert: " + e.reason);
    }
  }

  //---------------------------------------------------------------------------
  // Operations
  //---------------------------------------------------------------------------

  public VboySysPriv[] getAllGrantedSysPrivs() throws VboInsufficientInitException
  {
    // Every getter requires full initialisation and returns a new array, so callers cannot change
    // the lists through it, though the entries are shared.
    checkInit(ALL_PARTS);
    VboySysPriv[] a = new VboySysPriv[m_sysPrivs.size()];
    m_sysPrivs.copyInto(a);
    return a;
  }

  public VboyRoleItem[] getAllGrantedRoles() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    VboyRoleItem[] a = new VboyRoleItem[m_roles.size()];
    m_roles.copyInto(a);
    return a;
  }

  public VboyObjPriv[] getAllGrantedObjPrivs() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    VboyObjPriv[] a = new VboyObjPriv[m_objPrivs.size()];
    m_objPrivs.copyInto(a);
    return a;
  }

  public VboyColumnPriv[] getAllGrantedColumnPrivs() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    VboyColumnPriv[] a = new VboyColumnPriv[m_colPrivs.size()];
    m_colPrivs.copyInto(a);
    return a;
  }

  public VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    VboyConsumerGroupPriv[] a = new VboyConsumerGroupPriv[m_groupPrivs.size()];
    m_groupPrivs.copyInto(a);
    return a;
  }

  public VboyXDBResPriv[] getAllGrantedXDBResPrivs() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    VboyXDBResPriv[] a = new VboyXDBResPriv[m_xdbPrivs.size()];
    m_xdbPrivs.copyInto(a);
    return a;
  }

  /** Adds the privileges that the aces of the resource's ACL document grant the grantee. */
  private void readXDBResPrivs(String path, String owner, String acl)
  {
    try
    {
      // A default DOM builder is not namespace-aware, so the tags are matched by their names as
      // written in the document.
      NodeList aces = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(acl))).getElementsByTagName("ace");
      for (int i = 0; i < aces.getLength(); i++)
      {
        Element ace = (Element) aces.item(i);
        // An ace counts only if its first principal equals the grantee name ignoring case and its
        // first grant is exactly true; deny aces are skipped.
        if (!getCurrent().name.equalsIgnoreCase(ace.getElementsByTagName("principal").item(0).getTextContent().trim())
            || !"true".equals(ace.getElementsByTagName("grant").item(0).getTextContent().trim()))
          continue;
        // Every element child of the first privilege element is one privilege, named by its node
        // name with any prefix, such as dav:read; text between elements is skipped.
        for (Node p = ace.getElementsByTagName("privilege").item(0).getFirstChild(); p != null; p = p.getNextSibling())
          if (p.getNodeType() == Node.ELEMENT_NODE)
            m_xdbPrivs.addElement(new VboyXDBResPriv(true, p.getNodeName(), owner, path));
      }
    }
    catch (Exception e)
    {
      // Any failure, a missing element or a null or unparsable document included, is traced and
      // ends only this resource; aces already added stay.
      VxxtTRACE.out("VboyGranteeImpl.readXDBResPrivs: " + path + ": " + e);
    }
  }

  public void grantSysPriv(VboySysPriv p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Nothing checks for duplicates: granting a listed privilege again lists it twice and queues a
    // second GRANT.
    m_sysPrivs.addElement(p);
    queue(sysPrivSQL(true, p));
  }

  public void revokeSysPriv(VboySysPriv p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Removes every entry of that name ignoring case; i-- re-examines the index that the removal
    // moved the next entry into.
    for (int i = 0; i < m_sysPrivs.size(); i++)
      if (((VboySysPriv) m_sysPrivs.elementAt(i)).name.equalsIgnoreCase(p.name))
        m_sysPrivs.removeElementAt(i--);
    queue(sysPrivSQL(false, p));
  }

  public void grantRoleItem(VboyRoleItem r) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    m_roles.addElement(r);
    queue(roleSQL(true, r));
  }

  public void revokeRoleItem(VboyRoleItem r) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Matches roles by name ignoring case, with the same i-- step after each removal.
    for (int i = 0; i < m_roles.size(); i++)
      if (((VboyRoleItem) m_roles.elementAt(i)).name.equalsIgnoreCase(r.name))
        m_roles.removeElementAt(i--);
    queue(roleSQL(false, r));
  }

  private static boolean same(VboyObjPriv a, VboyObjPriv b)
  {
    // Privilege, schema and object name must all match ignoring case; the grant option plays no
    // part.
    return a.privilege.equalsIgnoreCase(b.privilege) && a.schemaName.equalsIgnoreCase(b.schemaName)
      && a.objectName.equalsIgnoreCase(b.objectName);
  }

  public void grantObjPriv(VboyObjPriv p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    m_objPrivs.addElement(p);
    queue(objPrivSQL(true, p));
  }

  public void revokeObjPriv(VboyObjPriv p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    for (int i = 0; i < m_objPrivs.size(); i++)
      if (same((VboyObjPriv) m_objPrivs.elementAt(i), p))
        m_objPrivs.removeElementAt(i--);
    queue(objPrivSQL(false, p));
  }

  /**
   * The grant option of a granted object privilege changed: it is granted again with the option,
   * or revoked and granted without it.
   */
  public void objGranteePrivEnabled(VboyObjPriv p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Every matching entry takes the new flag. Turning it off queues REVOKE and then a GRANT
    // without the option; turning it on queues only a GRANT WITH GRANT OPTION, since the revoke
    // must run first or not at all.
    for (int i = 0; i < m_objPrivs.size(); i++)
      if (same((VboyObjPriv) m_objPrivs.elementAt(i), p))
        ((VboyObjPriv) m_objPrivs.elementAt(i)).isGrantable = p.isGrantable;
    if (!p.isGrantable)
      queue(objPrivSQL(false, p));
    queue(objPrivSQL(true, p));
  }

  public void grantColumnPriv(VboyColumnPriv p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    m_colPrivs.addElement(p);
    queue(colPrivSQL(true, p));
  }

  public void revokeColumnPriv(VboyColumnPriv p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // a column privilege is revoked with the object's privilege: the other columns' go too
    for (int i = 0; i < m_colPrivs.size(); i++)
    {
      VboyColumnPriv c = (VboyColumnPriv) m_colPrivs.elementAt(i);
      if (c.privilege.equalsIgnoreCase(p.privilege) && c.schemaName.equalsIgnoreCase(p.schemaName)
          && c.objectName.equalsIgnoreCase(p.objectName))
        m_colPrivs.removeElementAt(i--);
    }
    // The revoke is built from p alone, so p's column does not change it.
    queue(colPrivSQL(false, p));
  }

  public void grantConsumerGroupPriv(VboyConsumerGroupPriv g) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // The grant option and the initial-group flag of g decide what groupSQL adds to the block.
    m_groupPrivs.addElement(g);
    queue(groupSQL(true, g));
  }

  public void revokeConsumerGroupPriv(VboyConsumerGroupPriv g) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Consumer groups match by group name ignoring case, with the same i-- step.
    for (int i = 0; i < m_groupPrivs.size(); i++)
      if (((VboyConsumerGroupPriv) m_groupPrivs.elementAt(i)).groupName.equalsIgnoreCase(g.groupName))
        m_groupPrivs.removeElementAt(i--);
    queue(groupSQL(false, g));
  }

  /** The privilege joins the grantee's ace of the resource's ACL (DBMS_XDB.CHANGEPRIVILEGES). */
  public void grantXDBResPriv(VboyXDBResPriv p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    m_xdbPrivs.addElement(p);
    // The ace names the grantee and one privilege element; the whole ace and the resource path go
    // in as literals, and the status CHANGEPRIVILEGES returns into r is not read.
    String ace = "<ace xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" xmlns:dav=\"DAV:\"><principal>" + getCurrent().name
      + "</principal><grant>true</grant><privilege><" + p.privilege + "/></privilege></ace>";
    queue("DECLARE r PLS_INTEGER; BEGIN r := DBMS_XDB.CHANGEPRIVILEGES(" + literal(p.resourceName)
          + ", XMLTYPE(" + literal(ace) + ")); END;");
  }

  public void revokeXDBResPriv(VboyXDBResPriv p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    VxxtTRACE.out("VboyGranteeImpl.revokeXDBResPriv: revoking XML DB resource privileges is not handled; "
                  + p.privilege + " on " + p.resourceName + " not revoked");
  }

  /** Whether the session's user may change the resource's ACL (DBMS_XDB.CHECKPRIVILEGES). */
  public boolean hasXDBWriteAclPriv(String resource)
  {
    try
    {
      // The path is bound; the function's result is read as text and only 1 counts as allowed,
      // while no row or any error gives false.
      String[][] rows = executeQueryWithBinds("SELECT dbms_xdb.checkprivileges(?, xmltype('<privilege "
        + "xmlns:dav=\"DAV:\"><dav:write-acl/></privilege>')) FROM dual", new String[] { resource });
      return rows.length > 0 && "1".equals(rows[0][0]);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VboyGranteeImpl.hasXDBWriteAclPriv: " + e);
      return false;
    }
  }

  /** True when the Workspace Manager (WMSYS) is installed. */
  public boolean isVerWkspcInstalled()
  {
    try
    {
      // The workspace manager is taken as installed when the WMSYS account exists; a failed query
      // counts as not installed, which also skips the workspace reads in readGrants.
      return executeQuery("SELECT username FROM dba_users WHERE username = 'WMSYS'").length > 0;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VboyGranteeImpl.isVerWkspcInstalled: " + e);
      return false;
    }
  }
}
