/*
 * Keeps one group's state in memory between loading and writing it. initExisting finds the numeric
 * ID by name and calls load, which fills the name, owner, description, map settings, permissions
 * and members from the repository. Adding, removing and moving members, and the two setters,
 * change only the fields, each after the permission check of checkChange. save then either
 * allocates an ID and inserts the rows or updates them, and in both cases rewrites every member
 * row. delete removes the rows of every table keyed by the ID, member links first.
 */
package oracle.sysman.vdn;

import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vde.VdeMasObjectImpl;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdnGroupImpl - a group of targets of the management server, as the console's group map shows
 * it: its members (targets and groups) with their positions, the map's background and icon size,
 * its owner, description and permissions. A group is a row of SMP_VDN_GROUP_LIST and a target of
 * type oracle_sysman_group named by its ID, owner:name, as the console names groups (so the target service finds it and its members, SMP_VDN_GROUP_TARGET
 * and SMP_VDN_GROUP_GROUP), with the rest in SMP_VDN_GROUP_INFO and SMP_VDN_GROUP_MEMBER. Changes
 * are kept until the group is written. Made by the object server for the class
 * oracle.sysman.vdn.VdnGroup.
 */
public class VdnGroupImpl extends VdeMasObjectImpl implements VdnGroupOperations
{
  /**
   * Type name of group targets in the target type table. It is also the member type that
   * saveMembers links through SMP_VDN_GROUP_GROUP instead of SMP_VDN_GROUP_TARGET.
   */
  private static final String GROUP = "oracle_sysman_group";
  /** The ID (owner:name) of the group of the id bound: the name of its target. */
  private static final String GROUP_ID = "(SELECT i.owner || ':' || g.name FROM smp_vdn_group_list g, smp_vdn_group_info i " +
    "WHERE i.groupid = g.id AND g.id = ?) ";

  /**
   * Stays 0 until a group is loaded. When a new group is saved, save sets it to the highest
   * existing ID plus one.
   */
  private int m_id = 0;
  /**
   * Empty rather than null, as setGroupBackgroundFileURL also maps null to empty.
   */
  private String m_background = "";
  private boolean m_bigIcon = false;
  /**
   * Holds VdnGroupItem entries. find matches them by name ignoring case and by exact type, so
   * addMembers never stores the same target twice.
   */
  private Vector m_members = new Vector();

  public VdnGroupImpl()
  {
  }

  public String getObjType()
  {
    return "GROUP";
  }

  protected VboObject makeTie()
  {
    return new _tie_VdnGroup(this);
  }

  /**
   * The group of the name (second); the owner (first) is the group's own.
   */
  protected void initExisting(String owner, int subContext, String name) throws VboInitFailureException
  {
    try
    {
      // Only the name is matched, so the owner argument plays no part here. If several rows share
      // the name, the first row is taken.
      String[][] rows = rows("SELECT TO_CHAR(id) FROM smp_vdn_group_list WHERE name = ?", new String[] {name});
      if (rows.length == 0)
      {
        throw new VboInitFailureException(0, "No group " + name, new String[] {name});
      }
      // TO_CHAR makes the query return the ID as text in the string rows, hence the parse.
      m_id = Integer.parseInt(rows[0][0]);
    }
    catch (VboInitFailureException e)
    {
      // Rethrown as it is, so the catch below does not wrap the missing-group error again.
      throw e;
    }
    catch (Exception e)
    {
      throw new VboInitFailureException(0, e.toString(), new String[0]);
    }
    // load reads every other field by the ID found above, so it must run after m_id is set.
    load();
    // Marks the object as existing, so save takes the update path instead of inserting.
    m_creating = false;
  }

  protected void initCreateLike(String owner, String name) throws VboInitFailureException
  {
    super.initCreateLike(owner, name);
    // The ID and name are cleared after the superclass setup, so the copy is tied to no existing
    // row until save gives it an ID.
    m_id = 0;
    m_name = "";
  }

  protected void load() throws VboInitFailureException
  {
    try
    {
      // The ID goes in as a string bind, like every bind passed to rows and dml here.
      String id = Integer.toString(m_id);
      String[][] rows = rows("SELECT g.name, i.owner, i.description, i.background, i.big_icon, i.permissions " +
                             "FROM smp_vdn_group_list g, smp_vdn_group_info i WHERE i.groupid = g.id AND g.id = ?",
                             new String[] {id});
      if (rows.length == 0)
      {
        throw new VboInitFailureException(0, "No group " + id, new String[] {id});
      }
      m_name = rows[0][0];
      m_owner = rows[0][1];
      m_originalOwner = m_owner;
      m_description = rows[0][2];
      m_background = rows[0][3];
      // big_icon is written as "1" or "0" by save. Any other stored value reads as false.
      m_bigIcon = "1".equals(rows[0][4]);
      // Empty stored text means no permissions. Otherwise VdeEventManagerImpl.fromText rebuilds
      // the array that save stored with toText.
      m_permissions = (rows[0][5].length() == 0) ? new VdiPermission[0] : (VdiPermission[])VdeEventManagerImpl.fromText(rows[0][5]);
      // ORDER BY member_name gives the members a stable order, which getMembers and
      // getMemberStates keep.
      String[][] members = rows("SELECT member_name, member_type, x, y FROM smp_vdn_group_member WHERE groupid = ? " +
                                "ORDER BY member_name", new String[] {id});
      // Cleared first, so a reload replaces the members instead of appending to them.
      m_members.removeAllElements();
      for (int i = 0; i < members.length; i++)
      {
        // x and y come back as text and are parsed into the member's Coords. A non-numeric value
        // raises an exception, which the generic catch below turns into VboInitFailureException.
        m_members.addElement(new VdnGroupItem(members[i][0], members[i][1],
                                              new Coords(Integer.parseInt(members[i][2]), Integer.parseInt(members[i][3]))));
      }
      // The flags are reset only after every field has been read, so the object counts as
      // unmodified only after a complete load.
      m_mayChange = mayChange(m_owner);
      m_modified = false;
      m_permissionsChanged = false;
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (VdbSQLException e)
    {
      // Keeps the database error number and reason, and passes the failing statement as the
      // message argument.
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] {e.sqlStmt});
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      throw new VboInitFailureException(0, e.toString(), new String[0]);
    }
  }

  /**
   * Writes the group (as a target of the group type too) and replaces its members.
   */
  protected void save() throws Exception
  {
    // Computed before the branch, because both paths store the permissions as text.
    String permissions = VdeEventManagerImpl.toText(m_permissions);
    if (m_creating)
    {
      // The new ID is the highest existing ID plus one, and NVL turns an empty table into 0, so
      // the first group gets 1. For example, with IDs 1, 2 and 5 the new group gets 6.
      m_id = Integer.parseInt(rows("SELECT TO_CHAR(NVL(MAX(id), 0) + 1) FROM smp_vdn_group_list", new String[0])[0][0]);
      String id = Integer.toString(m_id);
      dml("INSERT INTO smp_vdn_group_list (id, name) VALUES (?, ?)", new String[] {id, m_name});
      // The group is also stored as a target of the group type, named owner:name, so owner admin
      // and group web give admin:web. The target's ID is the highest target ID plus one, worked
      // out in the same statement.
      dml("INSERT INTO smp_vdn_target_list (id, name, typeid) SELECT NVL(MAX(tl.id), 0) + 1, ?, " +
          "(SELECT ttd.id FROM smp_vdn_target_type_defn ttd WHERE ttd.name = ?) FROM smp_vdn_target_list tl",
          new String[] {m_owner + ":" + m_name, GROUP});
      dml("INSERT INTO smp_vdn_group_info (groupid, owner, description, background, big_icon, permissions) " +
          "VALUES (?, ?, ?, ?, ?, ?)", new String[] {id, m_owner, m_description, m_background, m_bigIcon ? "1" : "0", permissions});
    }
    else
    {
      String id = Integer.toString(m_id);
      // Runs before the group_list and group_info updates. GROUP_ID builds the old target name
      // from the stored owner and name, which the next two statements overwrite, after which the
      // old target row could no longer be matched.
      dml("UPDATE smp_vdn_target_list SET name = ? WHERE name = " + GROUP_ID +
          "AND typeid = (SELECT ttd.id FROM smp_vdn_target_type_defn ttd WHERE ttd.name = ?)", new String[] {m_owner + ":" + m_name, id, GROUP});
      dml("UPDATE smp_vdn_group_list SET name = ? WHERE id = ?", new String[] {m_name, id});
      dml("UPDATE smp_vdn_group_info SET owner = ?, description = ?, background = ?, big_icon = ?, permissions = ? " +
          "WHERE groupid = ?", new String[] {m_owner, m_description, m_background, m_bigIcon ? "1" : "0", permissions, id});
    }
    // Members are rewritten on both paths, once the ID is final.
    saveMembers();
  }

  protected void delete() throws Exception
  {
    String id = Integer.toString(m_id);
    // Member rows and links go first. Then the group's own target goes, while GROUP_ID can still
    // read its name from smp_vdn_group_info and smp_vdn_group_list. Only after that are those two
    // rows removed.
    dml("DELETE FROM smp_vdn_group_member WHERE groupid = ?", new String[] {id});
    dml("DELETE FROM smp_vdn_group_target WHERE groupid = ?", new String[] {id});
    // The second bind also removes this group from every group that lists it as a member.
    dml("DELETE FROM smp_vdn_group_group WHERE groupid = ? OR membergroupid = ?", new String[] {id, id});
    dml("DELETE FROM smp_vdn_target_list WHERE name = " + GROUP_ID +
        "AND typeid = (SELECT ttd.id FROM smp_vdn_target_type_defn ttd WHERE ttd.name = ?)", new String[] {id, GROUP});
    dml("DELETE FROM smp_vdn_group_info WHERE groupid = ?", new String[] {id});
    dml("DELETE FROM smp_vdn_group_list WHERE id = ?", new String[] {id});
  }

  // VdnGroup

  public VdnGroupItem[] getMembers()
  {
    // Returns the members in a new array, so changing the array leaves the member list as it is.
    VdnGroupItem[] items = new VdnGroupItem[m_members.size()];
    m_members.copyInto(items);
    return items;
  }

  public void addMembers(VdnGroupItem[] items) throws VdnGroupException
  {
    // The permission check runs before any change, so a refused call leaves the members untouched.
    change();
    for (int i = 0; i < items.length; i++)
    {
      // Items already present, with the same name ignoring case and the same type, are skipped,
      // and the stored position is kept. Duplicates within the request are also added only once.
      if (find(items[i]) < 0)
      {
        m_members.addElement(items[i]);
      }
    }
  }

  public void removeMembers(VdnGroupItem[] items) throws VdnGroupException
  {
    change();
    for (int i = 0; i < items.length; i++)
    {
      // Items that are not in the group are ignored.
      int at = find(items[i]);
      if (at >= 0)
      {
        m_members.removeElementAt(at);
      }
    }
  }

  /**
   * Moves the members given to their new positions.
   */
  public void modifyMembers(VdnGroupItem[] items) throws VdnGroupException
  {
    change();
    for (int i = 0; i < items.length; i++)
    {
      int at = find(items[i]);
      if (at < 0)
      {
        // Thrown at the first unknown item. Items earlier in the array have already been replaced
        // by then.
        throw new VdnGroupException(items[i].name + " is not a member of " + m_name);
      }
      // The whole item is replaced, so the stored name takes the caller's spelling and the
      // position takes the new coordinates.
      m_members.setElementAt(items[i], at);
    }
  }

  /**
   * The state of each member, as the events on it report it.
   */
  public VdnTargetState[] getMemberStates() throws VdnException, VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException,
                                                   VxxSecurityException
  {
    Object events = myServer.getService("vde");
    VdnTargetState[] states = new VdnTargetState[m_members.size()];
    for (int i = 0; i < states.length; i++)
    {
      VdnGroupItem item = (VdnGroupItem)m_members.elementAt(i);
      // If the events service is missing or is not a VdeEventManagerImpl, every member's state is
      // 0.
      int state = (events instanceof VdeEventManagerImpl)
        ? ((VdeEventManagerImpl)events).getTargetState(item.name, item.type) : 0;
      states[i] = new VdnTargetState(new VdnTarget(item.name, item.type), state);
    }
    return states;
  }

  public String getGroupBackgroundFileURL()
  {
    return m_background;
  }

  public void setGroupBackgroundFileURL(String url) throws VxxSecurityException, VdnGroupException
  {
    checkChange();
    // null is stored as empty, which matches what load gives for no background.
    m_background = (url == null) ? "" : url;
  }

  public boolean isBigIcon()
  {
    return m_bigIcon;
  }

  public void setBigIcon(boolean bigIcon) throws VxxSecurityException, VdnGroupException
  {
    checkChange();
    m_bigIcon = bigIcon;
  }

  // Helpers

  private void change() throws VdnGroupException
  {
    try
    {
      // checkChange may throw VxxSecurityException. The catch turns it into the VdnGroupException
      // that the member methods declare, keeping its reason.
      checkChange();
    }
    catch (VxxSecurityException e)
    {
      throw new VdnGroupException(e.reason);
    }
  }

  /**
   * Linear search that returns the index of the first match, or -1 when there is none.
   */
  private int find(VdnGroupItem item)
  {
    for (int i = 0; i < m_members.size(); i++)
    {
      VdnGroupItem m = (VdnGroupItem)m_members.elementAt(i);
      // The name is compared ignoring case and the type exactly, the same rule VdnImpl uses for
      // targets.
      if (m.name.equalsIgnoreCase(item.name) && m.type.equals(item.type))
      {
        return i;
      }
    }
    return -1;
  }

  /** Replaces the members, and the targets and groups in the group as the target service reads them. */
  private void saveMembers() throws Exception
  {
    String id = Integer.toString(m_id);
    // All three tables are cleared and then refilled from m_members, so saving fully replaces the
    // stored members.
    dml("DELETE FROM smp_vdn_group_member WHERE groupid = ?", new String[] {id});
    dml("DELETE FROM smp_vdn_group_target WHERE groupid = ?", new String[] {id});
    dml("DELETE FROM smp_vdn_group_group WHERE groupid = ?", new String[] {id});
    for (int i = 0; i < m_members.size(); i++)
    {
      VdnGroupItem m = (VdnGroupItem)m_members.elementAt(i);
      dml("INSERT INTO smp_vdn_group_member (groupid, member_name, member_type, x, y) VALUES (?, ?, ?, ?, ?)",
          new String[] {id, m.name, m.type, Integer.toString(m.xy.x), Integer.toString(m.xy.y)});
      if (GROUP.equals(m.type))
      {
        // A group member's name is its ID (owner:name), and groupName strips the owner to find the
        // group row, so admin:web looks up web. If no group matches, INSERT ... SELECT adds no
        // row, but the member row stays.
        dml("INSERT INTO smp_vdn_group_group (groupid, membergroupid) SELECT ?, id FROM smp_vdn_group_list WHERE name = ?",
            new String[] {id, VdnImpl.groupName(m.name)});
      }
      else
      {
        // Target names are matched ignoring case and types exactly. An unknown target adds no link
        // row, but the member row above stays.
        dml("INSERT INTO smp_vdn_group_target (groupid, targetid) SELECT ?, tl.id FROM smp_vdn_target_list tl, " +
            "smp_vdn_target_type_defn ttd WHERE ttd.id = tl.typeid AND UPPER(tl.name) = UPPER(?) AND ttd.name = ?",
            new String[] {id, m.name, m.type});
      }
    }
  }
}
