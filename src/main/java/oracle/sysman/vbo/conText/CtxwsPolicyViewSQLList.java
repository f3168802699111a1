package oracle.sysman.vbo.conText;

import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.conText.CtxwSession;

/**
 * The SQL of a text index (policy): create it (CREATE INDEX ... INDEXTYPE IS CTXSYS.CONTEXT or
 * CTXCAT with its parameters), rebuild it with new parameters, sync and optimize it (CTX_DDL),
 * rename and drop
 * it; its definition, the system's default preferences, its preference objects, stopwords and
 * sections, and the attributes of its objects (CTX_INDEXES, CTX_INDEX_OBJECTS, CTX_INDEX_VALUES,
 * CTX_INDEX_SUB_LEXERS, CTX_OBJECT_ATTRIBUTES, CTX_PARAMETERS). The CTXSYS user reads the views of
 * all users and gives the owner before the index name; other users read their own (CTX_USER_*)
 * and give the index name alone. The object's queries bind their values (?), the property
 * pages' ones have them put in (%s).
 */
public class CtxwsPolicyViewSQLList extends VdbSQLList
{
  private boolean m_all;

  /**
   * @param userType the Text user type of the session (CtxwSession.USER_*)
   */
  public CtxwsPolicyViewSQLList(int userType)
  {
    super();
    m_all = (userType == CtxwSession.USER_CTXSYS);

    // schema, name, table owner, table, text column, CONTEXT or CTXCAT, parameters
    addSQLItem("CreatePolicy",
      "CREATE INDEX \"%s\".\"%s\" ON \"%s\".\"%s\" (%s) INDEXTYPE IS CTXSYS.%s PARAMETERS('%s')");
    // schema, name, ONLINE (or nothing), the parameters (replace, resume, add stopword...)
    addSQLItem("UpdatePolicy", "ALTER INDEX \"%s\".\"%s\" REBUILD %s PARAMETERS('%s')");
    // schema, name, nothing, the arguments after the index (, memory; the level[, maximum time])
    addSQLItem("SyncIndex", "BEGIN\n  ctx_ddl.sync_index('\"%s\".\"%s\"'%s%s);\nEND;");
    addSQLItem("OptimizeIndex", "BEGIN\n  ctx_ddl.optimize_index('\"%s\".\"%s\"'%s, %s);\nEND;");
    // schema, name, new name
    addSQLItem("RenamePolicy", "ALTER INDEX \"%s\".\"%s\" RENAME TO \"%s\"");
    addSQLItem("DropPolicy", "DROP INDEX \"%s\".\"%s\" FORCE");

    // owner, name (the user views' owner is the session user): table owner, table, text column,
    // key, description, status, name[, format, charset and language columns]
    String policy = "SELECT idx_table_owner, idx_table, idx_text_name, idx_key_name, '', idx_status, " +
      "idx_name";
    String owned = " WHERE " + (m_all ? "idx_owner" : "USER") + " = ? AND idx_name = ?";
    addSQLItem("GetPolicy", policy + " FROM " + view("indexes") + owned);
    addSQLItem("GetPolicyAfter815", policy + ", idx_format_column, idx_charset_column, " +
      "idx_language_column FROM " + view("indexes") + owned);
    // name (bound)
    addSQLItem("GetIndexName", "SELECT idx_name FROM " + view("indexes") + " WHERE idx_name = ?");
    addSQLItem("GetParameters", "SELECT par_name, par_value FROM ctx_parameters");
    // [owner,] name, the classes of the section group and the stoplist: their objects, the
    // section group first
    addSQLItem("GetSectionAndSListObject",
      "SELECT ixo_object FROM " + view("index_objects") + " WHERE " + index("ixo", "?") +
      " AND ixo_class IN (?, ?) ORDER BY DECODE(ixo_class, 'SECTION_GROUP', 1, 2)");
    // [owner,] name, STOP_WORD
    addSQLItem("GetStopwords",
      "SELECT ixv_value FROM " + view("index_values") + " WHERE " + index("ixv", "?") +
      " AND ixv_attribute = ? ORDER BY ixv_value");
    // [owner,] name: the section values (name:tag:kind...) and their kind
    addSQLItem("GetSections",
      "SELECT ixv_value, ixv_attribute FROM " + view("index_values") + " WHERE " +
      index("ixv", "?") + " AND ixv_class = 'SECTION_GROUP' AND ixv_attribute IN ('ZONE', " +
      "'FIELD', 'SPECIAL', 'STOP', 'ATTR') ORDER BY ixv_attribute, ixv_value");

    // the property pages: [owner,] name[, STOP_WORD]
    addSQLItem("GetStoplistItems",
      "SELECT ixv_value FROM " + view("index_values") + " WHERE " + index("ixv", "'%s'") +
      " AND ixv_attribute = '%s' ORDER BY ixv_value");
    addSQLItem("GetSectionItems",
      "SELECT ixv_attribute, ixv_value FROM " + view("index_values") + " WHERE " +
      index("ixv", "'%s'") + " AND ixv_class = 'SECTION_GROUP' AND ixv_attribute IN ('ZONE', " +
      "'FIELD', 'SPECIAL', 'STOP', 'ATTR') ORDER BY ixv_attribute, ixv_value");
    addSQLItem("GetDefaultMem",
      "SELECT par_value FROM ctx_parameters WHERE par_name = 'DEFAULT_INDEX_MEMORY'");
    addSQLItem("GetIndexStatus",
      "SELECT idx_status FROM " + view("indexes") + " WHERE " + index("idx", "'%s'"));
    // [owner,] name, class: the index's object of the class
    addSQLItem("GetPrefObject",
      "SELECT ixo_object FROM " + view("index_objects") + " WHERE " + index("ixo", "'%s'") +
      " AND ixo_class = '%s'");
    // [owner,] name, object: the values of the object's attributes (object, attribute, value,
    // data type)
    String values = "SELECT v.ixv_object, v.ixv_attribute, v.ixv_value, a.oat_datatype FROM " +
      view("index_values") + " v, ctx_object_attributes a WHERE " + index("v.ixv", "'%s'") +
      " AND v.ixv_object = '%s' AND a.oat_class = v.ixv_class AND a.oat_object = v.ixv_object " +
      "AND a.oat_attribute = v.ixv_attribute ORDER BY v.ixv_attribute";
    addSQLItem("GetObjectAttrs", values);
    addSQLItem("GetSectionAttrs", values);
    addSQLItem("GetStopListAttrs", values);
    addSQLItem("GetIndexSetAttrs", values);
    // [owner,] name, sub-lexer: its language, alternate value and sub-lexer
    addSQLItem("GetSubLexerAttrs",
      "SELECT isl_language, isl_alt_value, isl_object FROM " + view("index_sub_lexers") +
      " WHERE " + index("isl", "'%s'") + " AND isl_object = '%s' ORDER BY isl_language");
    // object: its attributes (attribute, data type, default)
    addSQLItem("GetObjAttrList",
      "SELECT oat_attribute, oat_datatype, oat_default FROM ctx_object_attributes WHERE " +
      "oat_object = '%s' ORDER BY oat_attribute");
  }

  private String view(String name)
  {
    return (m_all ? "ctx_" : "ctx_user_") + name;
  }

  /** The condition on the index of the view's columns of the prefix, by owner and name. */
  private String index(String prefix, String value)
  {
    String column = prefix.equals("idx") ? prefix + "_name" : prefix + "_index_name";
    String owner = prefix.equals("idx") ? prefix + "_owner" : prefix + "_index_owner";
    return (m_all ? owner + " = " + value + " AND " : "") + column + " = " + value;
  }
}
