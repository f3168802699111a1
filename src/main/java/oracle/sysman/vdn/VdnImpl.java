/*
 * Answers target and group queries from the repository tables, and keeps hand-configured targets,
 * permissions and blackouts there. startService fetches the session and user services and creates
 * the ACL, blackout and manual-target tables when they are absent. exportServices then registers
 * the two ties, and killService deregisters them. Operations that take a key validate it through
 * check before touching data. Each statement runs through query or update, which take a session
 * from the session service, run the statement, release the session and turn database failures into
 * VdnException.
 */
package oracle.sysman.vdn;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdnImpl - the target service of the management server, registered on the ORB as "vdn" (Vdn) and
 * "vdnDiscovery" (VdnTargetDiscovery). The targets are the rows of the repository tables
 * SMP_VDN_TARGET_LIST (name, type, node, net address, user data) and SMP_VDN_TARGET_TYPE_DEFN, the
 * groups those of SMP_VDN_GROUP_LIST with their targets (SMP_VDN_GROUP_TARGET) and member groups
 * (SMP_VDN_GROUP_GROUP). No agent discovers targets here: they are configured by hand, and a ping
 * finds no agent.
 */
public class VdnImpl extends VxaMASServiceImpl implements VdnOperations, VdnTargetDiscoveryOperations
{
  /**
   * The type string a caller passes to mean every type. It is the literal text "null", not a Java
   * null.
   */
  private static final String ALL_TYPES = "null";
  private static final String NODE = "oracle_sysman_node";
  /**
   * Type of group targets. Their names are group IDs (owner:name), which groupName cuts down to
   * the stored group name.
   */
  private static final String GROUP = "oracle_sysman_group";
  /** The types that stand for a type in getEquivalentTargets. */
  private static final String[][] EQUIVALENT_TYPES =
  {
    {"oracle_sysman_database", "oracle_sysman_ops"},
  };

  /**
   * Lists (name, type) pairs. Callers append AND clauses, so the statement has no ORDER BY.
   */
  private static final String SELECT_TARGETS =
    "SELECT tl.name, ttd.name FROM smp_vdn_target_list tl, smp_vdn_target_type_defn ttd WHERE ttd.id = tl.typeid";
  /** The IDs (owner:name) of the groups in the group of the name. */
  private static final String SELECT_MEMBER_GROUPS =
    "SELECT gi.owner || ':' || g2.name FROM smp_vdn_group_list g1, smp_vdn_group_group gg, smp_vdn_group_list g2, " +
    "smp_vdn_group_info gi WHERE g1.name = ? AND gg.groupid = g1.id AND g2.id = gg.membergroupid AND gi.groupid = g2.id";
  /**
   * Looks a target up by name ignoring case and by exact type. Columns 0 to 5 are name, type,
   * node, net address, user data and ID, the indexes that callers of row use.
   */
  private static final String SELECT_TARGET =
    "SELECT tl.name, ttd.name, tl.nodename, tl.tnsaddr, tl.userdata, tl.id " +
    "FROM smp_vdn_target_list tl, smp_vdn_target_type_defn ttd " +
    "WHERE ttd.id = tl.typeid AND UPPER(tl.name) = UPPER(?) AND ttd.name = ?";

  /** The targets each administrator (who is not a super administrator) may see. */
  private static final String CREATE_ACL =
    "CREATE TABLE smp_vdn_target_acl (admin_name VARCHAR2(256) NOT NULL, target_name VARCHAR2(256) NOT NULL, " +
    "target_type VARCHAR2(256) NOT NULL)";

  /** The blackouts of targets and their schedules. */
  private static final String CREATE_BLACKOUT =
    "CREATE TABLE smp_vdn_blackout (id NUMBER(10) NOT NULL PRIMARY KEY, target_name VARCHAR2(256) NOT NULL, " +
    "target_type VARCHAR2(256) NOT NULL, paging NUMBER(1) DEFAULT 0 NOT NULL, email NUMBER(1) DEFAULT 0 NOT NULL)";
  private static final String CREATE_BLACKOUT_SCHEDULE =
    "CREATE TABLE smp_vdn_blackout_schedule (blackout_id NUMBER(10) NOT NULL, name VARCHAR2(256) NOT NULL, " +
    "schedule VARCHAR2(4000), active NUMBER(1) DEFAULT 0 NOT NULL)";

  /** The targets configured by hand (addManualTargets), not discovered. */
  private static final String CREATE_MANUAL = "CREATE TABLE smp_vdn_manual_target (targetid NUMBER NOT NULL)";

  /**
   * Session service used by query and update. It stays null until startService.
   */
  private VdsImpl m_vds = null;
  /**
   * User service, used for key checks and for the super administrator test.
   */
  private VduImpl m_vdu = null;
  /**
   * The ties and the names they are registered under are kept so killService can deregister them.
   */
  private _tie_Vdn m_tie = null;
  private _tie_VdnTargetDiscovery m_discoveryTie = null;
  private VxxoName m_name = null;
  private VxxoName m_discoveryName = null;

  public VdnImpl()
  {
  }

  public boolean startService()
  {
    // Both services are required, and without either one the service does not start.
    m_vds = (VdsImpl)myAppServer.getReference("vds");
    m_vdu = (VduImpl)myAppServer.getReference("vdu");
    if (m_vds == null || m_vdu == null)
      return false;
    try
    {
      // Tables are created only when absent, so a restart keeps the existing rows. The names are
      // upper case because Oracle's user_tables lists unquoted table names that way.
      if (!hasTable("SMP_VDN_TARGET_ACL"))
        update(CREATE_ACL, null);
      if (!hasTable("SMP_VDN_BLACKOUT"))
      {
        // The blackout and schedule tables are created together, based only on whether the first
        // exists.
        update(CREATE_BLACKOUT, null);
        update(CREATE_BLACKOUT_SCHEDULE, null);
      }
      if (!hasTable("SMP_VDN_MANUAL_TARGET"))
        update(CREATE_MANUAL, null);
      return true;
    }
    catch (VdnException e)
    {
      VxxtTRACE.out("VdnImpl: the table of the targets' permissions can't be made: " + e.reason);
      return false;
    }
  }

  public boolean exportServices()
  {
    try
    {
      m_tie = new _tie_Vdn(this);
      // If the second registration fails, the first stays registered and m_name is set, so
      // killService still deregisters it.
      m_name = VxaAppServer.ORB().register("vdn", m_tie);
      m_discoveryTie = new _tie_VdnTargetDiscovery(this);
      m_discoveryName = VxaAppServer.ORB().register("vdnDiscovery", m_discoveryTie);
      return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return false;
    }
  }

  public void killService()
  {
    try
    {
      // A null name means that registration never happened, so it is skipped.
      if (m_name != null)
        VxaAppServer.ORB().deregister(m_name, m_tie);
      if (m_discoveryName != null)
        VxaAppServer.ORB().deregister(m_discoveryName, m_discoveryTie);
    }
    catch (Exception e)
    {
    }
  }

  public String displayableName(Locale locale)
  {
    return "Targets";
  }

  // Vdn

  public VdnTarget[] getTargets(VxxOEMKey key, String targetType) throws VxxSecurityException, VdnException
  {
    check(key);
    // The test compares with the text ALL_TYPES. A Java null type therefore takes the bound path,
    // and since ttd.name = NULL is never true in SQL, it matches no target.
    if (ALL_TYPES.equals(targetType))
      return targets(query(SELECT_TARGETS, new String[0]));
    return targets(query(SELECT_TARGETS + " AND ttd.name = ?", new String[] {targetType}));
  }

  public VdnTarget[] getTargetsForMultipleTypes(VxxOEMKey key, String[] targetTypes)
    throws VxxSecurityException, VdnException
  {
    // The results of each type are merged through add, which drops duplicates by name and type. An
    // empty types array gives an empty result.
    Vector all = new Vector();
    for (int i = 0; i < targetTypes.length; i++)
      add(all, getTargets(key, targetTypes[i]));
    return array(all);
  }

  public VdnTarget[] getTargetsAtLocation(VxxOEMKey key, String targetType, VdnTarget location,
                                          boolean includeLocation) throws VxxSecurityException, VdnException
  {
    check(key);
    // Selects the targets whose node is the location's name, except the node target of that same
    // name. For example, location host1 gives host1's other targets but not the host1 node itself.
    String sql = SELECT_TARGETS + " AND UPPER(tl.nodename) = UPPER(?) AND NOT (ttd.name = ? AND UPPER(tl.name) = UPPER(?))";
    String[] binds = {location.name, NODE, location.name};
    if (!ALL_TYPES.equals(targetType))
    {
      sql += " AND ttd.name = ?";
      // Binds must follow the order of the placeholders, so the array is rebuilt with the type
      // appended last.
      binds = new String[] {location.name, NODE, location.name, targetType};
    }
    Vector v = new Vector();
    if (includeLocation)
      v.addElement(location);
    add(v, targets(query(sql, binds)));
    return array(v);
  }

  public VdnTarget[] getEquivalentTargets(VxxOEMKey key, String targetType) throws VxxSecurityException, VdnException
  {
    Vector v = new Vector();
    add(v, getTargets(key, targetType));
    // For a type that heads a row of EQUIVALENT_TYPES, the targets of the other types in that row
    // are appended. For example, oracle_sysman_database also yields the oracle_sysman_ops targets.
    // Only the first entry of a row has this effect.
    for (int i = 0; i < EQUIVALENT_TYPES.length; i++)
      if (EQUIVALENT_TYPES[i][0].equals(targetType))
        for (int j = 1; j < EQUIVALENT_TYPES[i].length; j++)
          add(v, getTargets(key, EQUIVALENT_TYPES[i][j]));
    return array(v);
  }

  public VdnTarget[] flattenTargetList(VxxOEMKey key, VdnTarget[] targets, String targetType)
    throws VxxSecurityException, VdnException
  {
    check(key);
    Vector v = new Vector();
    for (int i = 0; i < targets.length; i++)
      flatten(targets[i], targetType, v, new Vector());
    return array(v);
  }

  public String[] getTargetTypes(VxxOEMKey key) throws VxxSecurityException, VdnException
  {
    check(key);
    // Types come back in ID order.
    return column(query("SELECT name FROM smp_vdn_target_type_defn ORDER BY id", new String[0]));
  }

  public String[] getTargetTypesOnNode(VxxOEMKey key, String nodeName) throws VxxSecurityException, VdnException
  {
    check(key);
    // Node targets are left out, because the node itself is not counted as a target type on that
    // node.
    return column(query("SELECT DISTINCT ttd.name FROM smp_vdn_target_list tl, smp_vdn_target_type_defn ttd " +
                        "WHERE ttd.id = tl.typeid AND UPPER(tl.nodename) = UPPER(?) AND ttd.name <> ?",
                        new String[] {nodeName, NODE}));
  }

  /** Every type but the group one takes jobs and events. */
  public void getSubmittableTargetTypes(VxxOEMKey key, VdnTypeOfTargetTypeSeqHolder types)
    throws VxxSecurityException, VdnException
  {
    String[] names = getTargetTypes(key);
    types.value = new VdnTypeOfTargetType[names.length];
    for (int i = 0; i < names.length; i++)
      types.value[i] = new VdnTypeOfTargetType(names[i], !GROUP.equals(names[i]));
  }

  public VdnTarget getNode(VxxOEMKey key, VdnTarget target) throws VxxSecurityException, VdnException
  {
    check(key);
    // row throws for an unknown target. A target with no node gives an empty node name.
    String[] row = row(target);
    return new VdnTarget(row[2] == null ? "" : row[2], NODE);
  }

  public VdnTargetItem getTargetInfo(VxxOEMKey key, VdnTarget target) throws VxxSecurityException, VdnException
  {
    check(key);
    String[] row = row(target);
    // Name and type come from the stored row, so the stored spelling is returned. The two
    // name-value pair lists are always empty.
    return new VdnTargetItem(row[0], row[1], text(row[2]), text(row[3]), text(row[4]), new VxxNameValuePair[0],
                             new VxxNameValuePair[0]);
  }

  public String getUserData(VxxOEMKey key, VdnTarget target) throws VxxSecurityException, VdnException
  {
    check(key);
    return text(row(target)[4]);
  }

  /** Whether the target was configured by hand (addManualTargets) rather than discovered. */
  public boolean isTargetManuallyConfigured(VxxOEMKey key, VdnTarget target) throws VxxSecurityException, VdnException
  {
    check(key);
    // Uses the target ID from column 5 of row, which throws for an unknown target.
    return query("SELECT 1 FROM smp_vdn_manual_target WHERE targetid = ?", new String[] {row(target)[5]}).length > 0;
  }

  public String getTNSAddress(VdnTarget target) throws VdnException
  {
    // A null net address comes back as empty.
    return text(row(target)[3]);
  }

  /** The node of the target, for the server's own services (its notifications). */
  public String getNodeName(VdnTarget target) throws VdnException
  {
    return text(row(target)[2]);
  }

  // VdnTargetDiscovery

  /** Removes the target; a node goes with the targets on it. */
  /**
   * Removes the target (a node with its targets); a type the repository does not know raises
   * VdnTypeException, and a target that events are registered on or jobs submitted on raises
   * VdnTargetRemovalException with them (no agent runs to take them off: forceRemoveNode does).
   */
  public void removeTarget(VxxOEMKey key, VdnTarget target)
    throws VxxSecurityException, VdnTargetRemovalException, VdnException, VdnTypeException
  {
    check(key);
    // The type is checked first, so an unknown type raises VdnTypeException rather than a
    // not-found error from row.
    if (query("SELECT 1 FROM smp_vdn_target_type_defn WHERE name = ?", new String[] {target.type}).length == 0)
      throw new VdnTypeException("No target type " + target.type);
    // Every event or job on the target, or on a node's targets, is gathered, and any one of them
    // blocks the removal.
    VdnTargetRemovalExceptionReason[] uses = uses(target);
    if (uses.length > 0)
      throw new VdnTargetRemovalException(uses);
    String id = row(target)[5];
    // Group links are deleted before the target rows they point at.
    update("DELETE FROM smp_vdn_group_target WHERE targetid = ?", new String[] {id});
    if (NODE.equals(target.type))
    {
      // For a node, the links and rows of every target whose node name matches go as well.
      // discoverNode stores a node with itself as its node name, so the node's own row may already
      // be gone when the delete by ID below runs.
      update("DELETE FROM smp_vdn_group_target WHERE targetid IN (SELECT id FROM smp_vdn_target_list WHERE UPPER(nodename) = UPPER(?))",
             new String[] {target.name});
      update("DELETE FROM smp_vdn_target_list WHERE UPPER(nodename) = UPPER(?)", new String[] {target.name});
    }
    update("DELETE FROM smp_vdn_target_list WHERE id = ?", new String[] {id});
    // Clears the manual flag of every target that no longer exists, whatever removed it.
    update("DELETE FROM smp_vdn_manual_target WHERE targetid NOT IN (SELECT id FROM smp_vdn_target_list)", new String[0]);
  }

  public VdnNodeInfo pingAgent(VxxOEMKey key, VdnTarget target)
    throws VxxSecurityException, VdnTargetHasNoAgentException, VdnException
  {
    check(key);
    // Called only so an unknown target raises not-found first. Every known target then gets the
    // no-agent error.
    row(target);
    throw new VdnTargetHasNoAgentException("No agent runs on the node of " + target.name);
  }

  /**
   * Keeps the node target under the canonical name of its host (no agent tells its targets) and
   * returns that name.
   */
  public String discoverNode(VxxOEMKey key, VdnTarget node, boolean refresh) throws VxxSecurityException, VdnException
  {
    check(key);
    String name;
    try
    {
      // The canonical host name, usually the fully qualified one, is what is stored and returned,
      // rather than the name given.
      name = InetAddress.getByName(node.name).getCanonicalHostName();
    }
    catch (UnknownHostException e)
    {
      throw new VdnException("The host " + node.name + " can't be resolved", TargetManagerErr._TargetNotExistsErr);
    }
    // The node is added only when no node of that name exists, and it is not flagged as manual.
    if (query(SELECT_TARGET, new String[] {name, NODE}).length == 0)
      insert(new VdnTargetItem(name, NODE, name, "", "", new VxxNameValuePair[0], new VxxNameValuePair[0]), false);
    return name;
  }

  /**
   * Keeps the targets, and their nodes when the server has none of them, as configured by hand.
   */
  public void addManualTargets(VxxOEMKey key, VdnTargetItem[] targets) throws VxxSecurityException, VdnException
  {
    check(key);
    for (int i = 0; i < targets.length; i++)
    {
      VdnTargetItem t = targets[i];
      // A duplicate stops the loop, and targets earlier in the array stay stored.
      if (query(SELECT_TARGET, new String[] {t.targetName, t.targetType}).length > 0)
        throw new VdnException("The target " + t.targetName + " of type " + t.targetType + " exists",
                               TargetManagerErr._RepositoryErr);
      // A missing node target is created first, also flagged as manual. A node item, or an item
      // with no node name, creates none.
      if (t.nodeName != null && t.nodeName.length() > 0 && !NODE.equals(t.targetType)
          && query(SELECT_TARGET, new String[] {t.nodeName, NODE}).length == 0)
        insert(new VdnTargetItem(t.nodeName, NODE, t.nodeName, "", "", new VxxNameValuePair[0], new VxxNameValuePair[0]), true);
      insert(t, true);
    }
  }

  /**
   * Changes the node, net address and user data of the targets.
   */
  public void updateManualTargets(VxxOEMKey key, VdnTargetItem[] targets) throws VxxSecurityException, VdnException
  {
    check(key);
    for (int i = 0; i < targets.length; i++)
    {
      VdnTargetItem t = targets[i];
      // row throws for an unknown target, which stops the loop, and targets before it stay
      // updated. The name and type themselves are never changed.
      String[] row = row(new VdnTarget(t.targetName, t.targetType));
      update("UPDATE smp_vdn_target_list SET nodename = ?, tnsaddr = ?, userdata = ? WHERE id = ?",
             new String[] {t.nodeName, t.tnsAddress, t.userData, row[5]});
    }
  }

  /** Adds the target to the target list, as configured by hand or discovered. */
  private synchronized void insert(VdnTargetItem t, boolean manual) throws VdnException
  {
    // The type must exist before an ID is drawn, so an unknown type inserts nothing.
    String[][] type = query("SELECT TO_CHAR(id) FROM smp_vdn_target_type_defn WHERE name = ?", new String[] {t.targetType});
    if (type.length == 0)
      throw new VdnException("No target type " + t.targetType, TargetManagerErr._TargetTypeNotExistsErr);
    // The next ID is the highest plus one, or 1 for an empty table. The method is synchronized, so
    // two inserts through this object cannot take the same ID between this read and the insert.
    String id = query("SELECT TO_CHAR(NVL(MAX(id), 0) + 1) FROM smp_vdn_target_list", new String[0])[0][0];
    update("INSERT INTO smp_vdn_target_list (id, name, typeid, nodename, tnsaddr, userdata) VALUES (?, ?, ?, ?, ?, ?)",
           new String[] {id, t.targetName, type[0][0], t.nodeName, t.tnsAddress, t.userData});
    if (manual)
      update("INSERT INTO smp_vdn_manual_target (targetid) VALUES (?)", new String[] {id});
  }

  /**
   * Removes the node and its targets with the events registered and the jobs submitted on them.
   */
  public void forceRemoveNode(VxxOEMKey key, VdnTarget node) throws VxxSecurityException, VdnException
  {
    check(key);
    // Selects the node's targets and the node itself, matched by name ignoring case.
    String[][] targets = query("SELECT tl.name, ttd.name FROM smp_vdn_target_list tl, smp_vdn_target_type_defn ttd " +
                               "WHERE ttd.id = tl.typeid AND (UPPER(tl.nodename) = UPPER(?) OR (UPPER(tl.name) = UPPER(?) AND ttd.name = ?))",
                               new String[] {node.name, node.name, NODE});
    for (int i = 0; i < targets.length; i++)
    {
      // Event and job links are deleted first, so removeTarget finds no uses and does not refuse
      // the removal.
      if (hasTable("SMP_VDE_EVENT_TARGET"))
        update("DELETE FROM smp_vde_event_target WHERE UPPER(target_name) = UPPER(?) AND target_type = ?", targets[i]);
      if (hasTable("SMP_VDJ_JOB_TARGET"))
        update("DELETE FROM smp_vdj_job_target WHERE UPPER(target_name) = UPPER(?) AND target_type = ?", targets[i]);
    }
    try
    {
      removeTarget(key, new VdnTarget(node.name, NODE));
    }
    catch (VdnTargetRemovalException e)
    {
      // The text of the first reason stands for all of them.
      throw new VdnException(e.reasons[0].reason, TargetManagerErr._RepositoryErr);
    }
    catch (VdnTypeException e)
    {
      throw new VdnException(e.reason, TargetManagerErr._TargetTypeNotExistsErr);
    }
  }

  /**
   * The targets (those on the nodes given, or all), each with the index of its node among them, and
   * the targets each administrator given (or each who is not a super administrator) may see.
   */
  public VdnTargetInfoWithACL getTargetPermissions(VxxOEMKey key, String[] administrators, String[] nodes)
    throws VxxSecurityException, VdnException
  {
    check(key);
    Vector list = new Vector();
    // Groups are left out. NVL makes a target with no node its own node. The ORDER BY groups the
    // rows by node, puts the node row before that node's other targets, then sorts by name.
    String[][] rows = query("SELECT tl.name, ttd.name, NVL(tl.nodename, tl.name) FROM smp_vdn_target_list tl, " +
                            "smp_vdn_target_type_defn ttd WHERE ttd.id = tl.typeid AND ttd.name <> ? " +
                            "ORDER BY 3, DECODE(ttd.name, ?, 0, 1), 1", new String[] {GROUP, NODE});
    for (int i = 0; i < rows.length; i++)
    {
      // An empty nodes array keeps every row. Otherwise the node column must match one of the
      // names given, ignoring case.
      boolean wanted = nodes.length == 0;
      for (int n = 0; n < nodes.length && !wanted; n++)
        wanted = nodes[n].equalsIgnoreCase(rows[i][2]);
      if (wanted)
        list.addElement(rows[i]);
    }
    VdnTarget[] targets = new VdnTarget[list.size()];
    int[] nodeIndex = new int[targets.length];
    for (int i = 0; i < targets.length; i++)
    {
      String[] r = (String[])list.elementAt(i);
      targets[i] = new VdnTarget(r[0], r[1]);
      // Each target starts at its own index, then takes the index of the node target named by its
      // node column. For example, rows [host1 node, database on host1] give nodeIndex [0, 0]. A
      // target whose node is not in the list keeps its own index.
      nodeIndex[i] = i;
      for (int j = 0; j < targets.length; j++)
      {
        String[] n = (String[])list.elementAt(j);
        if (NODE.equals(n[1]) && n[0].equalsIgnoreCase(r[2]))
          nodeIndex[i] = j;
      }
    }
    String[] admins = administrators;
    // When no administrators are given, all non-super administrators are listed from the user
    // table, in name order.
    if (admins.length == 0)
      admins = column(query("SELECT principal_name FROM smp_vdu_principals_table WHERE NVL(super_user, 0) = 0 " +
                            "ORDER BY principal_name", new String[0]));
    VdnAdminACL[] acls = new VdnAdminACL[admins.length];
    for (int a = 0; a < admins.length; a++)
    {
      String[][] granted = query("SELECT target_name, target_type FROM smp_vdn_target_acl WHERE UPPER(admin_name) = UPPER(?)",
                                 new String[] {admins[a]});
      Vector perms = new Vector();
      // Each grant is mapped to the index of the matching target in this result, with permission
      // 1. Grants on targets that are not in the list are dropped.
      for (int g = 0; g < granted.length; g++)
        for (int t = 0; t < targets.length; t++)
          if (targets[t].name.equalsIgnoreCase(granted[g][0]) && targets[t].type.equals(granted[g][1]))
            perms.addElement(new VdnTargetPerms((short)t, (short)1));
      VdnTargetPerms[] p = new VdnTargetPerms[perms.size()];
      perms.copyInto(p);
      acls[a] = new VdnAdminACL(admins[a], p);
    }
    return new VdnTargetInfoWithACL(targets, nodeIndex, acls);
  }

  /**
   * Grants (1) or revokes (0) the administrators' permissions on the targets of the indexes.
   */
  public void setTargetPermissions(VxxOEMKey key, VdnTarget[] targets, VdnAdminACL[] adminsWithACL)
    throws VxxSecurityException, VdnException
  {
    check(key);
    try
    {
      // Only a super administrator may change permissions, and the check runs before any row is
      // touched.
      if (!m_vdu.isSuperUser(key))
        throw new VxxSecurityException("Only a super administrator gives permissions on targets");
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new VxxSecurityException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdnException(e.reason, TargetManagerErr._RepositoryErr);
    }
    for (int a = 0; a < adminsWithACL.length; a++)
    {
      for (int p = 0; p < adminsWithACL[a].permissions.length; p++)
      {
        VdnTargetPerms perm = adminsWithACL[a].permissions[p];
        // targetIndex points into the targets argument, as in the result of getTargetPermissions.
        VdnTarget t = targets[perm.targetIndex];
        String[] binds = {adminsWithACL[a].admin, t.name, t.type};
        // Deleting before any insert means a repeated grant leaves one row, and any permission
        // value other than 1 acts as a revoke.
        update("DELETE FROM smp_vdn_target_acl WHERE UPPER(admin_name) = UPPER(?) AND UPPER(target_name) = UPPER(?) " +
               "AND target_type = ?", binds);
        if (perm.permission == 1)
          update("INSERT INTO smp_vdn_target_acl (admin_name, target_name, target_type) VALUES (?, ?, ?)", binds);
      }
    }
  }

  /**
   * The targets and groups in the group.
   */
  public VdnTarget[] getGroupMembers(VxxOEMKey key, VdnTarget group) throws VxxSecurityException, VdnException
  {
    check(key);
    Vector members = new Vector();
    // Targets come from the link table by the stored group name, which is the ID without its
    // owner. Member groups follow, as group targets named by their IDs.
    add(members, targets(query(SELECT_TARGETS + " AND tl.id IN (SELECT gt.targetid FROM smp_vdn_group_target gt, " +
                               "smp_vdn_group_list gl WHERE gt.groupid = gl.id AND gl.name = ?)", new String[] {groupName(group.name)})));
    String[] groups = column(query(SELECT_MEMBER_GROUPS + " ORDER BY 1", new String[] {groupName(group.name)}));
    for (int i = 0; i < groups.length; i++)
      members.addElement(new VdnTarget(groups[i], GROUP));
    return array(members);
  }

  /**
   * The state of each target: the highest severity of the outstanding occurrences of its events.
   */
  public VdnTargetState[] getTargetStates(VxxOEMKey key, VdnTarget[] targets) throws VxxSecurityException, VdnException
  {
    check(key);
    // Without the event occurrence table, every state is 0.
    boolean events = hasTable("SMP_VDE_OCCURRENCE");
    VdnTargetState[] states = new VdnTargetState[targets.length];
    for (int i = 0; i < targets.length; i++)
    {
      int state = 0;
      // Takes the highest severity among occurrences not yet moved to history, and NVL gives 0
      // when there are none.
      if (events)
        state = Integer.parseInt(query("SELECT TO_CHAR(NVL(MAX(severity), 0)) FROM smp_vde_occurrence WHERE " +
                                       "UPPER(target_name) = UPPER(?) AND target_type = ? AND in_history = 0",
                                       new String[] {targets[i].name, targets[i].type})[0][0]);
      states[i] = new VdnTargetState(targets[i], state);
    }
    return states;
  }

  public boolean isTotalBlackout(VxxOEMKey key, VdnTarget target) throws VxxSecurityException, VdnException
  {
    BlackoutPeriodStruct period = getBlackoutPeriod(key, target);
    // Total means that both paging and email are blacked out.
    return period.pagingBlackout && period.emailBlackout;
  }

  public void setTotalBlackout(VxxOEMKey key, VdnTarget target, boolean total) throws VxxSecurityException, VdnException
  {
    // The current period is read first, so its schedules are written back unchanged.
    BlackoutPeriodStruct period = getBlackoutPeriod(key, target);
    period.pagingBlackout = total;
    period.emailBlackout = total;
    setBlackoutPeriod(key, period);
  }

  public BlackoutPeriodStruct getBlackoutPeriod(VxxOEMKey key, VdnTarget target) throws VxxSecurityException, VdnException
  {
    check(key);
    String[][] rows = query("SELECT TO_CHAR(id), paging, email FROM smp_vdn_blackout WHERE UPPER(target_name) = UPPER(?) " +
                            "AND target_type = ?", new String[] {target.name, target.type});
    if (rows.length == 0)
      return new BlackoutPeriodStruct(0, target, false, false, new BlackoutScheduleStruct[0]);
    String[][] schedules = query("SELECT name, schedule, active FROM smp_vdn_blackout_schedule WHERE blackout_id = ? " +
                                 "ORDER BY name", new String[] {rows[0][0]});
    BlackoutScheduleStruct[] s = new BlackoutScheduleStruct[schedules.length];
    for (int i = 0; i < s.length; i++)
      s[i] = new BlackoutScheduleStruct(schedules[i][0], schedules[i][1], "1".equals(schedules[i][2]));
    return new BlackoutPeriodStruct(Integer.parseInt(rows[0][0]), target, "1".equals(rows[0][1]), "1".equals(rows[0][2]), s);
  }

  public synchronized void setBlackoutPeriod(VxxOEMKey key, BlackoutPeriodStruct period) throws VxxSecurityException, VdnException
  {
    check(key);
    String[][] rows = query("SELECT TO_CHAR(id) FROM smp_vdn_blackout WHERE UPPER(target_name) = UPPER(?) AND target_type = ?",
                            new String[] {period.target.name, period.target.type});
    String id;
    if (rows.length == 0)
    {
      // The next ID is the highest plus one, or 1 for an empty table.
      id = query("SELECT TO_CHAR(NVL(MAX(id), 0) + 1) FROM smp_vdn_blackout", new String[0])[0][0];
      update("INSERT INTO smp_vdn_blackout (id, target_name, target_type, paging, email) VALUES (?, ?, ?, ?, ?)",
             new String[] {id, period.target.name, period.target.type, period.pagingBlackout ? "1" : "0",
                           period.emailBlackout ? "1" : "0"});
    }
    else
    {
      id = rows[0][0];
      update("UPDATE smp_vdn_blackout SET paging = ?, email = ? WHERE id = ?",
             new String[] {period.pagingBlackout ? "1" : "0", period.emailBlackout ? "1" : "0", id});
      // Schedules are replaced as a whole: all are deleted here and the given ones are inserted
      // below.
      update("DELETE FROM smp_vdn_blackout_schedule WHERE blackout_id = ?", new String[] {id});
    }
    for (int i = 0; i < period.schedules.length; i++)
      update("INSERT INTO smp_vdn_blackout_schedule (blackout_id, name, schedule, active) VALUES (?, ?, ?, ?)",
             new String[] {id, period.schedules[i].name, period.schedules[i].schedule, period.schedules[i].active ? "1" : "0"});
  }

  // Helpers

  /** The events registered and the jobs submitted on the target (and, for a node, on its targets). */
  private VdnTargetRemovalExceptionReason[] uses(VdnTarget target) throws VdnException
  {
    Vector reasons = new Vector();
    // Matches the target itself, or, when the bound type is the node type, any target whose node
    // name is the target's name. For example, node host1 also matches a database on host1.
    String on = "(UPPER(t.target_name) = UPPER(?) AND t.target_type = ?) OR " +
      "(? = '" + NODE + "' AND (UPPER(t.target_name), t.target_type) IN (SELECT UPPER(tl.name), ttd.name " +
      "FROM smp_vdn_target_list tl, smp_vdn_target_type_defn ttd WHERE ttd.id = tl.typeid AND UPPER(tl.nodename) = UPPER(?)))";
    // The order follows the four placeholders in on.
    String[] binds = {target.name, target.type, target.type, target.name};
    if (hasTable("SMP_VDE_EVENT_TARGET"))
    {
      String[][] rows = query("SELECT e.name, t.target_name, t.target_type FROM smp_vde_event_list e, smp_vde_event_target t " +
                              "WHERE t.event_id = e.id AND (" + on + ") ORDER BY 1", binds);
      for (int i = 0; i < rows.length; i++)
        reasons.addElement(new VdnTargetRemovalExceptionReason(new VdnTarget(rows[i][1], rows[i][2]),
                                                               VdnAgentStatus.VDN_AGENT_STATUS_DOWN,
                                                               "The event " + rows[i][0] + " is registered on " + rows[i][1]));
    }
    if (hasTable("SMP_VDJ_JOB_TARGET"))
    {
      String[][] rows = query("SELECT j.name, t.target_name, t.target_type FROM smp_vdj_job_list j, smp_vdj_job_target t " +
                              "WHERE t.job_id = j.id AND (" + on + ") ORDER BY 1", binds);
      for (int i = 0; i < rows.length; i++)
        reasons.addElement(new VdnTargetRemovalExceptionReason(new VdnTarget(rows[i][1], rows[i][2]),
                                                               VdnAgentStatus.VDN_AGENT_STATUS_DOWN,
                                                               "The job " + rows[i][0] + " is submitted on " + rows[i][1]));
    }
    VdnTargetRemovalExceptionReason[] r = new VdnTargetRemovalExceptionReason[reasons.size()];
    reasons.copyInto(r);
    return r;
  }

  private boolean hasTable(String table) throws VdnException
  {
    // user_tables lists only the tables owned by the session's user.
    return query("SELECT 1 FROM user_tables WHERE table_name = ?", new String[] {table}).length > 0;
  }

  private void check(VxxOEMKey key) throws VxxSecurityException
  {
    try
    {
      // checkKey raises on an invalid key, and the exception is rewrapped as a security error.
      m_vdu.checkKey(key);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new VxxSecurityException(e.reason);
    }
  }

  /** The members of a group (and of its groups) of the type, or the target itself. */
  private void flatten(VdnTarget target, String type, Vector into, Vector groupsSeen) throws VdnException
  {
    if (!GROUP.equals(target.type))
    {
      if (ALL_TYPES.equals(type) || type.equals(target.type))
        add(into, new VdnTarget[] {target});
      return;
    }
    // Group IDs already walked are skipped, so groups that contain each other still end the walk.
    if (groupsSeen.contains(target.name))
      return;
    groupsSeen.addElement(target.name);
    // The type filter and its bind are added only for a specific type.
    add(into, targets(query(SELECT_TARGETS + " AND tl.id IN (SELECT gt.targetid FROM smp_vdn_group_target gt, " +
                            "smp_vdn_group_list gl WHERE gt.groupid = gl.id AND gl.name = ?)" +
                            (ALL_TYPES.equals(type) ? "" : " AND ttd.name = ?"),
                            ALL_TYPES.equals(type) ? new String[] {groupName(target.name)} : new String[] {groupName(target.name), type})));
    String[] groups = column(query(SELECT_MEMBER_GROUPS, new String[] {groupName(target.name)}));
    for (int i = 0; i < groups.length; i++)
      flatten(new VdnTarget(groups[i], GROUP), type, into, groupsSeen);
  }

  /**
   * The name of the group of the target name, its ID (owner:name) as the console names a group.
   */
  static String groupName(String id)
  {
    // Returns the text after the first colon, or the whole string when there is none, because
    // indexOf then gives -1 and substring(0) keeps everything. For example, admin:web becomes web.
    return id.substring(id.indexOf(':') + 1);
  }

  private String[] row(VdnTarget target) throws VdnException
  {
    // When several rows match, the first one is used.
    String[][] rows = query(SELECT_TARGET, new String[] {target.name, target.type});
    if (rows.length == 0)
      throw new VdnException("No target " + target.name + " of type " + target.type, TargetManagerErr._TargetNotExistsErr);
    return rows[0];
  }

  private static String text(String s)
  {
    return s == null ? "" : s;
  }

  private static VdnTarget[] targets(String[][] rows)
  {
    VdnTarget[] t = new VdnTarget[rows.length];
    for (int i = 0; i < rows.length; i++)
      t[i] = new VdnTarget(rows[i][0], rows[i][1]);
    return t;
  }

  private static String[] column(String[][] rows)
  {
    String[] c = new String[rows.length];
    for (int i = 0; i < rows.length; i++)
      c[i] = rows[i][0];
    return c;
  }

  /** Adds the targets not yet in the vector. */
  private static void add(Vector v, VdnTarget[] targets)
  {
    for (int i = 0; i < targets.length; i++)
    {
      boolean found = false;
      for (int j = 0; j < v.size() && !found; j++)
      {
        VdnTarget t = (VdnTarget)v.elementAt(j);
        // A target counts as present when the name matches ignoring case and the type matches
        // exactly.
        found = t.name.equalsIgnoreCase(targets[i].name) && t.type.equals(targets[i].type);
      }
      if (!found)
        v.addElement(targets[i]);
    }
  }

  private static VdnTarget[] array(Vector v)
  {
    VdnTarget[] a = new VdnTarget[v.size()];
    v.copyInto(a);
    return a;
  }

  private String[][] query(String sql, String[] binds) throws VdnException
  {
    VdbAutoCommitSession s = null;
    try
    {
      // A session is taken per call and is always released in finally, even when the statement
      // fails.
      s = m_vds.getAutoCommitSession();
      return s.executeQueryWithBinds(sql, binds);
    }
    catch (VdbSQLException e)
    {
      throw new VdnException(e.reason, TargetManagerErr._RepositoryErr);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdnException(e.reason, TargetManagerErr._RepositoryErr);
    }
    finally
    {
      if (s != null)
        m_vds.releaseSession(s);
    }
  }

  private void update(String sql, String[] binds) throws VdnException
  {
    VdbAutoCommitSession s = null;
    try
    {
      s = m_vds.getAutoCommitSession();
      // Like query, each call takes its own session and returns it in finally.
      s.executeDMLWithBinds(sql, binds);
    }
    catch (VdbSQLException e)
    {
      throw new VdnException(e.reason, TargetManagerErr._RepositoryErr);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdnException(e.reason, TargetManagerErr._RepositoryErr);
    }
    finally
    {
      if (s != null)
        m_vds.releaseSession(s);
    }
  }
}
