/*
 * The constructor registers each statement under its name through addSQLItem, building the text
 * from view() and owner(), which switch on m_all between the all-users and own-user forms.
 * Statements whose name ends in ByOwner take the owner as a value and filter on it; the plain ones
 * take none, or only a type or class, and list the owner as their first column. Several After816
 * names are registered with the same text as the name without the suffix; the policy ones differ
 * by also returning idx_type.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the Text manager's object lists (multi-column views). Values are put in
 * (%s) in order: an owner wherever a statement lists the objects of one owner, a preference
 * class wherever it lists one class, and the index type (CONTEXT or CTXCAT) for the ...ByType
 * statements. The CTXSYS user reads the dictionary views of all users (CTX_*), other users the
 * views of their own objects (CTX_USER_*), where the owner is the session user.
 *
 * A column of object types holds the type names of CtxwTypeConstants, or the index type.
 */
public class CtxwMCWSQLList extends VdbSQLList
{
  /**
   * Assigned once, before any statement is built; view and owner read it, so it must be set first.
   */
  private boolean m_all;

  /**
   * @param userType the Text user type of the session (CtxwSession.USER_*)
   */
  public CtxwMCWSQLList(int userType)
  {
    super();
    m_all = (userType == CtxwSession.USER_CTXSYS);

    // Takes the owner three times, once for each branch. For a non-CTXSYS user the filter reads
    // "USER = '%s'", so passing another owner yields no rows. UNION merges preference, section
    // group and stoplist names with their class, drops duplicate rows, and sorts by name.
    String prefs = "SELECT pre_name, pre_class FROM " + view("preferences")
      + " WHERE " + owner("pre") + " = '%s' UNION "
      + "SELECT sgp_name, 'SECTION_GROUP' FROM " + view("section_groups")
      + " WHERE " + owner("sgp") + " = '%s' UNION "
      + "SELECT spl_name, 'STOPLIST' FROM " + view("stoplists")
      + " WHERE " + owner("spl") + " = '%s' ORDER BY 1";
    addSQLItem("MCWPrefsByOwner", prefs);
    // Same text as MCWPrefsByOwner under the After816 name.
    addSQLItem("MCWPrefsByOwnerAfter816", prefs);

    // Takes six values, owner and class alternately. The constant comparisons let the section
    // group and stoplist branches return rows only when the class is SECTION_GROUP or STOPLIST,
    // e.g. class STOPLIST makes the section group branch's condition false.
    String prefsByClass = "SELECT pre_name FROM " + view("preferences")
      + " WHERE " + owner("pre") + " = '%s' AND pre_class = '%s' UNION "
      + "SELECT sgp_name FROM " + view("section_groups")
      + " WHERE " + owner("sgp") + " = '%s' AND 'SECTION_GROUP' = '%s' UNION "
      + "SELECT spl_name FROM " + view("stoplists")
      + " WHERE " + owner("spl") + " = '%s' AND 'STOPLIST' = '%s' ORDER BY 1";
    addSQLItem("MCWPrefsByOwnerAndClass", prefsByClass);
    addSQLItem("MCWPrefsByOwnerAndClassAfter816", prefsByClass);

    addSQLItem("MCWPoliciesByOwner",
               "SELECT idx_name FROM " + view("indexes") + " WHERE " + owner("idx")
               + " = '%s' ORDER BY 1");
    // Same filter as MCWPoliciesByOwner, but it also returns idx_type as a second column.
    addSQLItem("MCWPoliciesByOwnerAfter816",
               "SELECT idx_name, idx_type FROM " + view("indexes") + " WHERE " + owner("idx")
               + " = '%s' ORDER BY 1");
    // Values: owner, then index type.
    addSQLItem("MCWPoliciesByOwnerAndType",
               "SELECT idx_name FROM " + view("indexes") + " WHERE " + owner("idx")
               + " = '%s' AND idx_type = '%s' ORDER BY 1");
    addSQLItem("MCWThesByOwner",
               "SELECT ths_name FROM " + view("thesauri") + " WHERE " + owner("ths")
               + " = '%s' ORDER BY 1");
    // Despite its name, this takes no value and lists every server.
    addSQLItem("MCWServersByOwner", "SELECT ser_name FROM ctx_servers ORDER BY 1");
    addSQLItem("MCWSqesByOwner",
               "SELECT sqe_name FROM " + view("sqes") + " WHERE " + owner("sqe")
               + " = '%s' ORDER BY 1");
    // Sorted by index name, then timestamp.
    addSQLItem("MCWPendingByOwner",
               "SELECT pnd_index_name, pnd_timestamp, pnd_rowid FROM " + view("pending")
               + " WHERE " + owner("pnd_index") + " = '%s' ORDER BY 1, 2");
    addSQLItem("MCWErrorsByOwner",
               "SELECT err_index_name, err_timestamp, err_textkey, err_text FROM "
               + view("index_errors") + " WHERE " + owner("err_index")
               + " = '%s' ORDER BY 1, 2");
    // Takes the owner twice. Each index is listed at most once per queue and tagged PENDING or
    // ERROR, so an index with rows in both views appears twice.
    addSQLItem("MCWQueuesByOwner",
               "SELECT DISTINCT pnd_index_name, 'PENDING' FROM " + view("pending")
               + " WHERE " + owner("pnd_index") + " = '%s' UNION "
               + "SELECT DISTINCT err_index_name, 'ERROR' FROM " + view("index_errors")
               + " WHERE " + owner("err_index") + " = '%s' ORDER BY 1, 2");

    // all the objects of one owner, with their types
    String objects =
      "SELECT sgp_name, 'oracle_sysman_ctx_preference' FROM " + view("section_groups")
      + " WHERE " + owner("sgp") + " = '%s' UNION "
      + "SELECT spl_name, 'oracle_sysman_ctx_preference' FROM " + view("stoplists")
      + " WHERE " + owner("spl") + " = '%s' UNION "
      + "SELECT pre_name, 'oracle_sysman_ctx_preference' FROM " + view("preferences")
      + " WHERE " + owner("pre") + " = '%s' UNION "
      + "SELECT ths_name, 'oracle_sysman_ctx_thesaurus' FROM " + view("thesauri")
      + " WHERE " + owner("ths") + " = '%s' UNION "
      + "SELECT sqe_name, 'oracle_sysman_ctx_sqe' FROM " + view("sqes")
      + " WHERE " + owner("sqe") + " = '%s' UNION ";
    // The shared part takes the owner five times and the index branch once more, six values in
    // all. ORDER BY 2, 1 groups rows by type name, then by object name.
    addSQLItem("MCWAllObjects",
               objects + "SELECT idx_name, 'oracle_sysman_ctx_policy' FROM " + view("indexes")
               + " WHERE " + owner("idx") + " = '%s' ORDER BY 2, 1");
    // Here the index branch returns idx_type, so index rows carry CONTEXT or CTXCAT instead of the
    // policy type name, and sort among the other types by that value.
    addSQLItem("MCWAllObjectsAfter816",
               objects + "SELECT idx_name, idx_type FROM " + view("indexes")
               + " WHERE " + owner("idx") + " = '%s' ORDER BY 2, 1");

    // the objects of every owner
    addSQLItem("MCWPolicies",
               "SELECT " + owner("idx") + ", idx_name FROM " + view("indexes") + " ORDER BY 1, 2");
    // No values; the owner is the first column, followed by name and idx_type.
    addSQLItem("MCWPoliciesAfter816",
               "SELECT " + owner("idx") + ", idx_name, idx_type FROM " + view("indexes")
               + " ORDER BY 1, 2");
    // Takes one value, the index type.
    addSQLItem("MCWPoliciesByType",
               "SELECT " + owner("idx") + ", idx_name FROM " + view("indexes")
               + " WHERE idx_type = '%s' ORDER BY 1, 2");
    // No values; owner, name and class of every preference, section group and stoplist, sorted by
    // owner, then name.
    String allPrefs = "SELECT " + owner("pre") + ", pre_name, pre_class FROM "
      + view("preferences") + " UNION "
      + "SELECT " + owner("sgp") + ", sgp_name, 'SECTION_GROUP' FROM " + view("section_groups")
      + " UNION "
      + "SELECT " + owner("spl") + ", spl_name, 'STOPLIST' FROM " + view("stoplists")
      + " ORDER BY 1, 2";
    addSQLItem("MCWPrefs", allPrefs);
    addSQLItem("MCWPrefsAfter816", allPrefs);
    // Takes the class three times, once for each branch; as in prefsByClass, only the matching
    // branches return rows.
    String allPrefsByClass = "SELECT " + owner("pre") + ", pre_name FROM " + view("preferences")
      + " WHERE pre_class = '%s' UNION "
      + "SELECT " + owner("sgp") + ", sgp_name FROM " + view("section_groups")
      + " WHERE 'SECTION_GROUP' = '%s' UNION "
      + "SELECT " + owner("spl") + ", spl_name FROM " + view("stoplists")
      + " WHERE 'STOPLIST' = '%s' ORDER BY 1, 2";
    addSQLItem("MCWPrefsByClass", allPrefsByClass);
    addSQLItem("MCWPrefsByClassAfter816", allPrefsByClass);
    addSQLItem("MCWThes",
               "SELECT " + owner("ths") + ", ths_name FROM " + view("thesauri") + " ORDER BY 1, 2");
    // Servers have no owner column here, so each row reports CTXSYS as its owner.
    addSQLItem("MCWServers", "SELECT 'CTXSYS', ser_name FROM ctx_servers ORDER BY 2");
    addSQLItem("MCWSqe",
               "SELECT " + owner("sqe") + ", sqe_name FROM " + view("sqes") + " ORDER BY 1, 2");
    // DISTINCT leaves one row per owner and index however many rows are queued.
    addSQLItem("MCWPending",
               "SELECT DISTINCT " + owner("pnd_index") + ", pnd_index_name FROM " + view("pending")
               + " ORDER BY 1, 2");
    // One row per owner and index with errors.
    addSQLItem("MCWErrors",
               "SELECT DISTINCT " + owner("err_index") + ", err_index_name FROM "
               + view("index_errors") + " ORDER BY 1, 2");
    // No values; like MCWQueuesByOwner, but across owners, with the owner first.
    addSQLItem("MCWQueues",
               "SELECT DISTINCT " + owner("pnd_index") + ", pnd_index_name, 'PENDING' FROM "
               + view("pending") + " UNION "
               + "SELECT DISTINCT " + owner("err_index") + ", err_index_name, 'ERROR' FROM "
               + view("index_errors") + " ORDER BY 1, 2, 3");
  }

  /**
   * e.g. view("pending") gives ctx_pending for CTXSYS and ctx_user_pending for any other user.
   */
  private String view(String name)
  {
    return (m_all ? "ctx_" : "ctx_user_") + name;
  }

  /**
   * e.g. owner("pnd_index") gives pnd_index_owner for CTXSYS; otherwise USER, which the database
   * evaluates as the session user.
   */
  private String owner(String prefix)
  {
    return m_all ? prefix + "_owner" : "USER";
  }
}
