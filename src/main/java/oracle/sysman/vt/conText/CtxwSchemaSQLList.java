/*
 * Registers the statements of the Text tree and property pages by name. The helpers owners and
 * objects build the two common shapes, an owner list and an owner's object names, from a view
 * suffix, a column prefix and an optional condition; view and owner switch on m_all between the
 * all-users and own-user forms. The statements on pending rows, errors, servers and users are
 * written out in full where their shapes differ from the helpers. The pending, error and user-list
 * statements also differ between the two forms in their text, not only in view names.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the Text manager's tree and property pages. The CTXSYS user reads the
 * dictionary views of all users (CTX_*); other users read the views of their own objects
 * (CTX_USER_*), where the owner is the session user.
 *
 * The tree statements take bind values (?): the All...ForOwner ones the owner, and
 * AllPreferenceOwners and AllPreferencesForOwner the preference class too (owner first). The
 * page statements have their values put in (%s), in the order of the names:
 * PrefObjList (class), TableList (owner), ColumnList, PrefColumnList and IndexSetColumnList
 * (owner, table).
 */
public class CtxwSchemaSQLList extends VdbSQLList
{
  /**
   * Assigned once, before any statement is built; every helper reads it, so it must be set first.
   */
  private boolean m_all;

  /**
   * @param userType the Text user type of the session (CtxwSession.USER_*)
   */
  public CtxwSchemaSQLList(int userType)
  {
    super();
    m_all = (userType == CtxwSession.USER_CTXSYS);

    addSQLItem("EnabledRoles", "SELECT role FROM session_roles");

    // owners of each kind of object
    addSQLItem("AllPolicyOwners", owners("indexes", "idx"));
    // e.g. for CTXSYS this gives "SELECT DISTINCT idx_owner FROM ctx_indexes WHERE idx_type =
    // 'CONTEXT' ORDER BY 1".
    addSQLItem("AllPolicyOwnersAfter816", owners("indexes", "idx", "idx_type = 'CONTEXT'"));
    addSQLItem("AllCTXCATOwnersAfter816", owners("indexes", "idx", "idx_type = 'CTXCAT'"));
    // Takes one bind value, the preference class.
    addSQLItem("AllPreferenceOwners", owners("preferences", "pre", "pre_class = ?"));
    addSQLItem("AllSectionGroupOwners", owners("section_groups", "sgp"));
    addSQLItem("AllStopListOwners", owners("stoplists", "spl"));
    addSQLItem("AllIndexSetOwners", owners("index_sets", "ixs"));
    addSQLItem("AllThesOwners", owners("thesauri", "ths"));
    addSQLItem("AllSqeOwners", owners("sqes", "sqe"));
    // Servers are always listed under CTXSYS, with no query on their view.
    addSQLItem("AllServerOwners", "SELECT 'CTXSYS' FROM dual");
    // For a non-CTXSYS user, DISTINCT over the user's own pending rows gives USER once when there
    // are rows and no row when there are none, so the owner shows only when something is queued.
    addSQLItem("AllPendingOwners",
               m_all ? "SELECT DISTINCT pnd_index_owner FROM ctx_pending ORDER BY 1"
                     : "SELECT DISTINCT USER FROM ctx_user_pending");
    addSQLItem("AllErrorOwners",
               m_all ? "SELECT DISTINCT err_index_owner FROM ctx_index_errors ORDER BY 1"
                     : "SELECT DISTINCT USER FROM ctx_user_index_errors");
    // UNION already removes duplicates, so the CTXSYS form needs no DISTINCT.
    addSQLItem("AllQueueOwners",
               m_all ? "SELECT pnd_index_owner FROM ctx_pending UNION "
                       + "SELECT err_index_owner FROM ctx_index_errors ORDER BY 1"
                     : "SELECT DISTINCT USER FROM ctx_user_pending UNION "
                       + "SELECT DISTINCT USER FROM ctx_user_index_errors");
    // For a non-CTXSYS user this always returns one row, the session user, even one who owns no
    // Text objects.
    addSQLItem("AllCtxwUsers",
               m_all ? "SELECT idx_owner FROM ctx_indexes UNION "
                       + "SELECT pre_owner FROM ctx_preferences UNION "
                       + "SELECT sgp_owner FROM ctx_section_groups UNION "
                       + "SELECT spl_owner FROM ctx_stoplists UNION "
                       + "SELECT ths_owner FROM ctx_thesauri UNION "
                       + "SELECT sqe_owner FROM ctx_sqes ORDER BY 1"
                     : "SELECT USER FROM dual");

    // the objects of one owner
    addSQLItem("AllPoliciesForOwner", objects("indexes", "idx", null));
    // e.g. for a non-CTXSYS user this gives "SELECT idx_name FROM ctx_user_indexes WHERE USER = ?
    // AND idx_type = 'CONTEXT' ORDER BY 1", so binding any owner but the session user returns no
    // rows.
    addSQLItem("AllPoliciesForOwnerAfter816", objects("indexes", "idx", "idx_type = 'CONTEXT'"));
    addSQLItem("AllCTXCATForOwnerAfter816", objects("indexes", "idx", "idx_type = 'CTXCAT'"));
    // Two bind values, owner then class, the order in which the ? marks appear.
    addSQLItem("AllPreferencesForOwner", objects("preferences", "pre", "pre_class = ?"));
    addSQLItem("AllSectionGroupsForOwner", objects("section_groups", "sgp", null));
    addSQLItem("AllStopListsForOwner", objects("stoplists", "spl", null));
    addSQLItem("AllIndexSetsForOwner", objects("index_sets", "ixs", null));
    addSQLItem("AllThesForOwner", objects("thesauri", "ths", null));
    addSQLItem("AllSqeForOwner", objects("sqes", "sqe", null));
    // Takes no bind value, unlike the rest of the ForOwner group, and lists every server.
    addSQLItem("AllServersForOwner", "SELECT ser_name FROM ctx_servers ORDER BY 1");
    addSQLItem("AllPendingForOwner",
               "SELECT DISTINCT pnd_index_name FROM " + view("pending") + " WHERE "
               + owner("pnd_index") + " = ? ORDER BY 1");
    addSQLItem("AllErrorsForOwner",
               "SELECT DISTINCT err_index_name FROM " + view("index_errors") + " WHERE "
               + owner("err_index") + " = ? ORDER BY 1");

    // choices of the property pages
    addSQLItem("CtxwSchemaList", "SELECT username FROM all_users ORDER BY 1");
    // CTXSYS gets every user; any other user gets only their own schema, while CtxwSchemaList
    // lists every user in either case.
    addSQLItem("CtxwUserSchemaList",
               m_all ? "SELECT username FROM all_users ORDER BY 1" : "SELECT USER FROM dual");
    addSQLItem("PrefCatList", "SELECT cla_name FROM ctx_classes ORDER BY 1");
    // Takes one value, the preference class.
    addSQLItem("PrefObjList",
               "SELECT obj_name FROM ctx_objects WHERE obj_class = '%s' ORDER BY 1");
    addSQLItem("TableList",
               "SELECT table_name FROM all_tables WHERE owner = '%s' ORDER BY 1");
    addSQLItem("ColumnList",
               "SELECT column_name FROM all_tab_columns WHERE owner = '%s' "
               + "AND table_name = '%s' ORDER BY column_id");
    // Same text as ColumnList.
    addSQLItem("PrefColumnList",
               "SELECT column_name FROM all_tab_columns WHERE owner = '%s' "
               + "AND table_name = '%s' ORDER BY column_id");
    // Like ColumnList, but it also returns each column's data type.
    addSQLItem("IndexSetColumnList",
               "SELECT column_name, data_type FROM all_tab_columns WHERE owner = '%s' "
               + "AND table_name = '%s' ORDER BY column_id");
    // Takes no value; tablespaces are those visible to the session user.
    addSQLItem("TablespaceList", "SELECT tablespace_name FROM user_tablespaces ORDER BY 1");
  }

  private String view(String name)
  {
    return (m_all ? "ctx_" : "ctx_user_") + name;
  }

  private String owner(String prefix)
  {
    return m_all ? prefix + "_owner" : "USER";
  }

  /**
   * Shorthand for an owner list with no condition.
   */
  private String owners(String name, String prefix)
  {
    return owners(name, prefix, null);
  }

  /**
   * The condition, when given, becomes the only WHERE clause; DISTINCT leaves one row per owner.
   */
  private String owners(String name, String prefix, String condition)
  {
    return "SELECT DISTINCT " + owner(prefix) + " FROM " + view(name)
      + ((condition == null) ? "" : " WHERE " + condition) + " ORDER BY 1";
  }

  /**
   * The owner bind is always present; a condition is added after it with AND, so any ? it holds is
   * bound after the owner.
   */
  private String objects(String name, String prefix, String condition)
  {
    return "SELECT " + prefix + "_name FROM " + view(name) + " WHERE " + owner(prefix) + " = ?"
      + ((condition == null) ? "" : " AND " + condition) + " ORDER BY 1";
  }
}
