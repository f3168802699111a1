package oracle.sysman.vt.conText;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the dependencies of Text objects. Each row is a type name of
 * CtxwTypeConstants, the object's name and schema, HARD or SOFT, and the reason.
 *
 * PolicyDependencies, the dependencies of an index, takes the owner, then owner and index name
 * four times: the owner's user, and the objects the index uses, by class (datastore, filter,
 * lexer, wordlist and storage; section group; stoplist; index set). PreferenceDependents, the
 * indexes that use the object of a preference, takes the preference's name and owner. The
 * CTXSYS user reads the dictionary views of all users, other users those of their own objects.
 */
public class CtxwDependSQLList extends VdbSQLList
{
  /**
   * @param userType the Text user type of the session (CtxwSession.USER_*)
   */
  public CtxwDependSQLList(int userType)
  {
    super();
    boolean all = (userType == CtxwSession.USER_CTXSYS);
    String objects = all ? "ctx_index_objects" : "ctx_user_index_objects";
    String indexOwner = all ? "ixo_index_owner" : "USER";
    String preferences = all ? "ctx_preferences" : "ctx_user_preferences";

    String byClass = "SELECT 'oracle_sysman_ctx_preference', ixo_object, " + indexOwner
      + ", 'HARD', ixo_class FROM " + objects + " WHERE " + indexOwner + " = '%s' "
      + "AND ixo_index_name = '%s' AND ixo_class IN ";
    addSQLItem("PolicyDependencies",
               "SELECT 'oracle_sysman_ctx_user', '%s', NULL, 'HARD', 'OWNER' FROM dual UNION ALL "
               + byClass + "('DATASTORE', 'FILTER', 'LEXER', 'WORDLIST', 'STORAGE') UNION ALL "
               + byClass + "('SECTION_GROUP') UNION ALL "
               + byClass + "('STOPLIST') UNION ALL "
               + byClass + "('INDEX_SET')");
    addSQLItem("PreferenceDependents",
               "SELECT DISTINCT 'oracle_sysman_ctx_policy', o.ixo_index_name, "
               + (all ? "o.ixo_index_owner" : "USER") + ", 'SOFT', o.ixo_class FROM "
               + objects + " o, " + preferences + " p WHERE p.pre_name = '%s' AND "
               + (all ? "p.pre_owner" : "USER") + " = '%s' AND o.ixo_class = p.pre_class "
               + "AND o.ixo_object = p.pre_object");
  }
}
