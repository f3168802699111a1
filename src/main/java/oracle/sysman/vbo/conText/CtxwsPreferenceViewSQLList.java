package oracle.sysman.vbo.conText;

import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.conText.CtxwSession;

/**
 * The SQL of a Text preference, section group, stoplist or index set (CTX_DDL and the
 * CTX_PREFERENCES, CTX_PREFERENCE_VALUES, CTX_SECTION_GROUPS, CTX_SECTIONS, CTX_STOPLISTS,
 * CTX_STOPWORDS, CTX_SUB_LEXERS, CTX_INDEX_SETS, CTX_INDEX_SET_INDEXES and
 * CTX_OBJECT_ATTRIBUTES views). A create or update is one PL/SQL block: its create call and the
 * attribute calls the object builds from the Set/Unset items (each a line ending the line), or
 * those lines alone. The object's queries bind owner and name (?); the property pages' ones have
 * their values put in (%s). The CTXSYS user reads the views of all users; other users read their
 * own (CTX_USER_*), whose owner is the session user.
 */
public class CtxwsPreferenceViewSQLList extends VdbSQLList
{
  private boolean m_all;

  /**
   * @param userType the Text user type of the session (CtxwSession.USER_*)
   */
  public CtxwsPreferenceViewSQLList(int userType)
  {
    super();
    m_all = (userType == CtxwSession.USER_CTXSYS);
    String object = "'\"%s\".\"%s\"'";

    // --- create (schema, name[, object type], the attribute lines), update (the lines), drop
    addSQLItem("CreatePreference",
      "BEGIN\n  ctx_ddl.create_preference(" + object + ", '%s');\n%sEND;");
    addSQLItem("UpdatePreference", "BEGIN\n%sEND;");
    addSQLItem("DropPreference", call("drop_preference(" + object + ")"));
    addSQLItem("CreateSectionGroup",
      "BEGIN\n  ctx_ddl.create_section_group(" + object + ", '%s');\n%sEND;");
    addSQLItem("UpdateSectionGroup", "BEGIN\n%sEND;");
    addSQLItem("DropSectionGroup", call("drop_section_group(" + object + ")"));
    addSQLItem("CreateStopList",
      "BEGIN\n  ctx_ddl.create_stoplist(" + object + ", 'BASIC_STOPLIST');\n%sEND;");
    addSQLItem("CreateMultiStopList",
      "BEGIN\n  ctx_ddl.create_stoplist(" + object + ", '%s');\n%sEND;");
    addSQLItem("UpdateStopList", "BEGIN\n%sEND;");
    addSQLItem("DropStopList", call("drop_stoplist(" + object + ")"));
    addSQLItem("CreateIndexSet", "BEGIN\n  ctx_ddl.create_index_set(" + object + ");\n%sEND;");
    addSQLItem("UpdateIndexSet", "BEGIN\n%sEND;");
    addSQLItem("DropIndexSet", call("drop_index_set(" + object + ")"));

    // --- the attribute lines
    // schema, name, attribute[, value]
    addSQLItem("SetAttribute", line("set_attribute(" + object + ", '%s', '%s')"));
    addSQLItem("UnsetAttribute", line("unset_attribute(" + object + ", '%s')"));
    // kind (zone, field, attr...), schema, name, section, tag
    addSQLItem("SetSection", line("add_%s_section(" + object + ", '%s', '%s')"));
    // schema, name, section
    addSQLItem("SetSpecialSection", line("add_special_section(" + object + ", '%s')"));
    addSQLItem("UnsetSection", line("remove_section(" + object + ", '%s')"));
    // schema, name, tag
    addSQLItem("SetStopSection", line("add_stop_section(" + object + ", '%s')"));
    addSQLItem("UnsetStopSection", line("remove_section(" + object + ", '%s')"));
    // kind (word, theme, class), schema, name, stopword[, language]
    addSQLItem("SetStopXXX", line("add_stop%s(" + object + ", '%s')"));
    addSQLItem("UnsetStopXXX", line("remove_stop%s(" + object + ", '%s')"));
    addSQLItem("SetMultiStopXXX", line("add_stop%s(" + object + ", '%s', '%s')"));
    addSQLItem("UnsetMultiStopXXX", line("remove_stop%s(" + object + ", '%s', '%s')"));
    // schema, name, language, sub-lexer (and its alternate value)
    addSQLItem("SetSubLexer", line("add_sub_lexer(" + object + ", '%s', '%s')"));
    addSQLItem("UnsetSubLexer", line("remove_sub_lexer(" + object + ", '%s')"));
    // schema, name, column list (and storage)
    addSQLItem("AddIndex", line("add_index(" + object + ", '%s')"));
    addSQLItem("RemoveIndex", line("remove_index(" + object + ", '%s')"));

    // --- the object (owner, name bound): its class, object type and description
    String pref = "SELECT pre_class, pre_object, '' FROM " + view("preferences") + " WHERE " +
      owned("pre_owner", "pre_name", "?");
    String group = "SELECT 'SECTION_GROUP', sgp_type, '' FROM " + view("section_groups") +
      " WHERE " + owned("sgp_owner", "sgp_name", "?");
    String stoplist = "SELECT 'STOPLIST', spl_type, '' FROM " + view("stoplists") + " WHERE " +
      owned("spl_owner", "spl_name", "?");
    String indexSet = "SELECT 'INDEX_SET', 'BASIC_INDEX_SET', '' FROM " + view("index_sets") +
      " WHERE " + owned("ixs_owner", "ixs_name", "?");
    addSQLItem("GetPreference", pref + " UNION ALL " + group + " UNION ALL " + stoplist);
    addSQLItem("GetPreference817",
      indexSet + " UNION ALL " + pref + " UNION ALL " + group + " UNION ALL " + stoplist);
    // its attributes: name, value, class (stopwords: word, class, value)
    addSQLItem("GetPreferenceAttrs", prefAttrs("?"));
    addSQLItem("GetSections", sections("?"));
    addSQLItem("GetStopSections", stopSections("?"));
    addSQLItem("GetSubLexerAttrs", subLexers("?"));
    addSQLItem("GetStopXXX", stopwords("?"));
    addSQLItem("GetMultiStopwords", multiStopwords("?"));
    addSQLItem("GetIndexSetAttrs", indexSetIndexes("?"));

    // --- the property pages (values put in): the object by owner and name
    String ppref = pref.replace("?", "'%s'");
    String pgroup = group.replace("?", "'%s'");
    String pstoplist = stoplist.replace("?", "'%s'");
    String pindexSet = indexSet.replace("?", "'%s'");
    addSQLItem("GetPref", ppref + " UNION ALL " + pgroup + " UNION ALL " + pstoplist);
    addSQLItem("GetPref817",
      ppref + " UNION ALL " + pgroup + " UNION ALL " + pstoplist + " UNION ALL " + pindexSet);
    // the client's object, by owner and name for the CTXSYS user, by name for the others
    String cpref = client(ppref);
    String cgroup = client(pgroup);
    String cstoplist = client(pstoplist);
    String cindexSet = client(pindexSet);
    addSQLItem("GetClientPreference", cpref + " UNION ALL " + cgroup + " UNION ALL " + cstoplist);
    addSQLItem("GetClientPreference817",
      cpref + " UNION ALL " + cgroup + " UNION ALL " + cstoplist + " UNION ALL " + cindexSet);
    // owner, name: the attributes, as the object reads them
    addSQLItem("GetPrefAttrSections", sections("'%s'"));
    addSQLItem("GetPrefStopSections", stopSections("'%s'"));
    addSQLItem("GetPrefSubLexerAttrs", subLexers("'%s'"));
    addSQLItem("GetPrefAttrStopListXXX", stopwords("'%s'"));
    addSQLItem("GetPrefMultiStopwords", multiStopwords("'%s'"));
    addSQLItem("GetPrefIndexSetAttrs", indexSetIndexes("'%s'"));
    addSQLItem("GetUserIndexSetIndexes", indexSetIndexes("'%s'"));
    // [owner,] name: the preference's attribute values (preference, attribute, value, type)
    addSQLItem("GetClientPreferenceAttrs",
      "SELECT v.prv_preference, v.prv_attribute, v.prv_value, a.oat_datatype FROM " +
      view("preference_values") + " v, " + view("preferences") + " p, ctx_object_attributes a " +
      "WHERE " + (m_all ? "v.prv_owner = '%s' AND " : "") + "v.prv_preference = '%s' AND " +
      (m_all ? "p.pre_owner = v.prv_owner AND " : "") + "p.pre_name = v.prv_preference AND " +
      "a.oat_class = p.pre_class AND a.oat_object = p.pre_object AND a.oat_attribute = " +
      "v.prv_attribute ORDER BY v.prv_attribute");
    // object type: its attributes (attribute, data type, default)
    String objAttrs = "SELECT oat_attribute, oat_datatype, oat_default FROM ctx_object_attributes " +
      "WHERE oat_object = '%s' ORDER BY oat_attribute";
    addSQLItem("GetPrefAttrList", objAttrs);
    addSQLItem("GetObjAttrList", objAttrs);
  }

  private String prefAttrs(String value)
  {
    return "SELECT prv_attribute, prv_value, 'attribute' FROM " + view("preference_values") +
      " WHERE " + owned("prv_owner", "prv_preference", value) + " ORDER BY prv_attribute";
  }

  private String sections(String value)
  {
    return "SELECT sec_name, sec_tag, LOWER(sec_type) FROM " + view("sections") + " WHERE " +
      owned("sec_owner", "sec_section_group", value) + " ORDER BY sec_name";
  }

  private String stopSections(String value)
  {
    return "SELECT sec_tag, sec_tag, 'stop' FROM " + view("sections") + " WHERE " +
      owned("sec_owner", "sec_section_group", value) + " AND sec_type = 'STOP' ORDER BY sec_tag";
  }

  private String subLexers(String value)
  {
    return "SELECT slx_language, slx_sub_name, slx_alt_value FROM " + view("sub_lexers") +
      " WHERE " + owned("slx_owner", "slx_name", value) + " ORDER BY slx_language";
  }

  /** A basic stoplist's words: word, 'stoplist', kind (word, theme, class). */
  private String stopwords(String value)
  {
    return "SELECT spw_word, 'stoplist', LOWER(SUBSTR(spw_type, 6)) FROM " + view("stopwords") +
      " WHERE " + owned("spw_owner", "spw_stoplist", value) + " ORDER BY spw_word";
  }

  /** A multi-language stoplist's words: word, kind, language. */
  private String multiStopwords(String value)
  {
    return "SELECT spw_word, LOWER(SUBSTR(spw_type, 6)), spw_language FROM " + view("stopwords") +
      " WHERE " + owned("spw_owner", "spw_stoplist", value) + " ORDER BY spw_language, spw_word";
  }

  private String indexSetIndexes(String value)
  {
    return "SELECT ixx_collist, ixx_storage, 'index' FROM " + view("index_set_indexes") +
      " WHERE " + owned("ixx_index_set_owner", "ixx_index_set_name", value) + " ORDER BY ixx_collist";
  }

  private String view(String name)
  {
    return (m_all ? "ctx_" : "ctx_user_") + name;
  }

  /** The owner and name condition; the user views' owner is the session user. */
  private String owned(String ownerColumn, String nameColumn, String value)
  {
    return (m_all ? ownerColumn : "USER") + " = " + value + " AND " + nameColumn + " = " + value;
  }

  /** The statement with the owner condition dropped for other users than CTXSYS. */
  private String client(String statement)
  {
    return m_all ? statement : statement.replace("USER = '%s' AND ", "");
  }

  private static String call(String call)
  {
    return "BEGIN\n  ctx_ddl." + call + ";\nEND;";
  }

  private static String line(String call)
  {
    return "  ctx_ddl." + call + ";\n";
  }
}
