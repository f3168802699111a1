// Stand-in for the database server: its text option's packages (CTX_DDL, CTX_QUERY, CTX_THES, CTX_ADM)
// and text indexes, kept in the text dictionary's tables.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The text option of a database (see dictionary.sql): its preferences, section groups, stoplists,
 * index sets, stored query expressions, thesauri and servers are rows of the SYS.CTX_ tables, which
 * the procedures below write (the dictionary names each PACKAGE_PROCEDURE). A text index (CREATE
 * INDEX ... INDEXTYPE IS CTXSYS.CONTEXT or CTXCAT, as OracleRewriter passes it) is its row of
 * CTX_INDEXES with the objects of the preferences it was made with (CTX_INDEX_OBJECTS) and their
 * attribute values and stopwords (CTX_INDEX_VALUES); H2 keeps no index of the words. A name may be
 * owner.name (a part in double quotes as it is, else in upper case); the owner is the session's
 * schema where none is given.
 */
public final class OracleText
{
  /** The preference classes an index takes, as its parameters name them. */
  private static final String[] CLASSES =
    {"DATASTORE", "FILTER", "LEXER", "WORDLIST", "STOPLIST", "STORAGE", "SECTION GROUP", "INDEX SET"};

  private OracleText()
  {
  }

  // ---- CTX_DDL: preferences

  /** CTX_DDL.CREATE_PREFERENCE(name, object): a preference of the object's class. */
  public static void createPreference(Connection c, String name, String object) throws SQLException
  {
    String[] n = name(c, name);
    String cls = value(c, "SELECT OBJ_CLASS FROM SYS.CTX_OBJECTS WHERE OBJ_NAME = ?", upper(object));
    if (cls == null || cls.equals("SECTION_GROUP") || cls.equals("STOPLIST") || cls.equals("INDEX_SET"))
      throw error("DRG-10701: object does not exist: " + object);
    unique(c, n);
    update(c, "INSERT INTO SYS.CTX_PREFERENCES VALUES (?, ?, ?, ?)", n[0], n[1], cls, upper(object));
  }

  /** CTX_DDL.DROP_PREFERENCE(name). */
  public static void dropPreference(Connection c, String name) throws SQLException
  {
    String[] n = preference(c, name);
    update(c, "DELETE FROM SYS.CTX_PREFERENCE_VALUES WHERE PRV_OWNER = ? AND PRV_PREFERENCE = ?", n[0], n[1]);
    update(c, "DELETE FROM SYS.CTX_SUB_LEXERS WHERE SLX_OWNER = ? AND SLX_NAME = ?", n[0], n[1]);
    update(c, "DELETE FROM SYS.CTX_PREFERENCES WHERE PRE_OWNER = ? AND PRE_NAME = ?", n[0], n[1]);
  }

  /** CTX_DDL.SET_ATTRIBUTE(preference, attribute, value): an attribute of its object. */
  public static void setAttribute(Connection c, String name, String attribute, String value) throws SQLException
  {
    String[] n = preference(c, name);
    String object = value(c, "SELECT PRE_OBJECT FROM SYS.CTX_PREFERENCES WHERE PRE_OWNER = ? AND PRE_NAME = ?",
                          n[0], n[1]);
    String a = upper(attribute);
    if (value(c, "SELECT OAT_ATTRIBUTE FROM SYS.CTX_OBJECT_ATTRIBUTES WHERE OAT_OBJECT = ? AND OAT_ATTRIBUTE = ?",
              object, a) == null)
      throw error("DRG-10702: object " + object + " has no attribute " + attribute);
    unsetAttribute(c, name, attribute);
    update(c, "INSERT INTO SYS.CTX_PREFERENCE_VALUES VALUES (?, ?, ?, ?)", n[0], n[1], a, value);
  }

  /** CTX_DDL.UNSET_ATTRIBUTE(preference, attribute). */
  public static void unsetAttribute(Connection c, String name, String attribute) throws SQLException
  {
    String[] n = preference(c, name);
    update(c, "DELETE FROM SYS.CTX_PREFERENCE_VALUES WHERE PRV_OWNER = ? AND PRV_PREFERENCE = ? AND PRV_ATTRIBUTE = ?",
           n[0], n[1], upper(attribute));
  }

  /** CTX_DDL.ADD_SUB_LEXER(multi-lexer, language, sub-lexer[, alternate value]). */
  public static void addSubLexer(Connection c, String name, String language, String subLexer) throws SQLException
  {
    addSubLexer(c, name, language, subLexer, null);
  }

  public static void addSubLexer(Connection c, String name, String language, String subLexer, String alt)
    throws SQLException
  {
    String[] n = preference(c, name);
    String[] sub = preference(c, subLexer);
    removeSubLexer(c, name, language);
    update(c, "INSERT INTO SYS.CTX_SUB_LEXERS VALUES (?, ?, ?, ?, ?)", n[0], n[1], upper(language), alt, sub[1]);
  }

  /** CTX_DDL.REMOVE_SUB_LEXER(multi-lexer, language). */
  public static void removeSubLexer(Connection c, String name, String language) throws SQLException
  {
    String[] n = preference(c, name);
    update(c, "DELETE FROM SYS.CTX_SUB_LEXERS WHERE SLX_OWNER = ? AND SLX_NAME = ? AND SLX_LANGUAGE = ?",
           n[0], n[1], upper(language));
  }

  // ---- CTX_DDL: section groups

  /** CTX_DDL.CREATE_SECTION_GROUP(name, type). */
  public static void createSectionGroup(Connection c, String name, String type) throws SQLException
  {
    String[] n = name(c, name);
    if (value(c, "SELECT OBJ_NAME FROM SYS.CTX_OBJECTS WHERE OBJ_CLASS = 'SECTION_GROUP' AND OBJ_NAME = ?",
              upper(type)) == null)
      throw error("DRG-10701: object does not exist: " + type);
    unique(c, n);
    update(c, "INSERT INTO SYS.CTX_SECTION_GROUPS VALUES (?, ?, ?)", n[0], n[1], upper(type));
  }

  /** CTX_DDL.DROP_SECTION_GROUP(name). */
  public static void dropSectionGroup(Connection c, String name) throws SQLException
  {
    String[] n = sectionGroup(c, name);
    update(c, "DELETE FROM SYS.CTX_SECTIONS WHERE SEC_OWNER = ? AND SEC_SECTION_GROUP = ?", n[0], n[1]);
    update(c, "DELETE FROM SYS.CTX_SECTION_GROUPS WHERE SGP_OWNER = ? AND SGP_NAME = ?", n[0], n[1]);
  }

  /** CTX_DDL.ADD_ZONE_SECTION(group, section, tag). */
  public static void addZoneSection(Connection c, String group, String section, String tag) throws SQLException
  {
    addSection(c, group, "ZONE", section, tag);
  }

  /** CTX_DDL.ADD_FIELD_SECTION(group, section, tag). */
  public static void addFieldSection(Connection c, String group, String section, String tag) throws SQLException
  {
    addSection(c, group, "FIELD", section, tag);
  }

  /** CTX_DDL.ADD_ATTR_SECTION(group, section, tag). */
  public static void addAttrSection(Connection c, String group, String section, String tag) throws SQLException
  {
    addSection(c, group, "ATTR", section, tag);
  }

  /** CTX_DDL.ADD_SPECIAL_SECTION(group, section): SENTENCE or PARAGRAPH. */
  public static void addSpecialSection(Connection c, String group, String section) throws SQLException
  {
    addSection(c, group, "SPECIAL", upper(section), null);
  }

  /** CTX_DDL.ADD_STOP_SECTION(group, tag): a tag of an automatic section group left out. */
  public static void addStopSection(Connection c, String group, String tag) throws SQLException
  {
    addSection(c, group, "STOP", tag, tag);
  }

  /** CTX_DDL.REMOVE_SECTION(group, section): the section of the name (or stop section of the tag). */
  public static void removeSection(Connection c, String group, String section) throws SQLException
  {
    String[] n = sectionGroup(c, group);
    if (update(c, "DELETE FROM SYS.CTX_SECTIONS WHERE SEC_OWNER = ? AND SEC_SECTION_GROUP = ? AND SEC_NAME = ?",
               n[0], n[1], section) == 0)
      throw error("DRG-12203: section " + section + " does not exist");
  }

  private static void addSection(Connection c, String group, String type, String section, String tag)
    throws SQLException
  {
    String[] n = sectionGroup(c, group);
    if (value(c, "SELECT SEC_NAME FROM SYS.CTX_SECTIONS WHERE SEC_OWNER = ? AND SEC_SECTION_GROUP = ? AND SEC_NAME = ?",
              n[0], n[1], section) != null)
      throw error("DRG-12201: section name " + section + " is already in use");
    update(c, "INSERT INTO SYS.CTX_SECTIONS VALUES (?, ?, ?, ?, ?)", n[0], n[1], type, section, tag);
  }

  // ---- CTX_DDL: stoplists

  /** CTX_DDL.CREATE_STOPLIST(name, type): BASIC_STOPLIST or MULTI_STOPLIST. */
  public static void createStoplist(Connection c, String name, String type) throws SQLException
  {
    String[] n = name(c, name);
    if (value(c, "SELECT OBJ_NAME FROM SYS.CTX_OBJECTS WHERE OBJ_CLASS = 'STOPLIST' AND OBJ_NAME = ?",
              upper(type)) == null)
      throw error("DRG-10701: object does not exist: " + type);
    unique(c, n);
    update(c, "INSERT INTO SYS.CTX_STOPLISTS VALUES (?, ?, ?)", n[0], n[1], upper(type));
  }

  /** CTX_DDL.DROP_STOPLIST(name). */
  public static void dropStoplist(Connection c, String name) throws SQLException
  {
    String[] n = stoplist(c, name);
    update(c, "DELETE FROM SYS.CTX_STOPWORDS WHERE SPW_OWNER = ? AND SPW_STOPLIST = ?", n[0], n[1]);
    update(c, "DELETE FROM SYS.CTX_STOPLISTS WHERE SPL_OWNER = ? AND SPL_NAME = ?", n[0], n[1]);
  }

  /** CTX_DDL.ADD_STOPWORD(stoplist, word[, language]). */
  public static void addStopword(Connection c, String name, String word) throws SQLException
  {
    addStop(c, name, "STOP_WORD", word, null);
  }

  public static void addStopword(Connection c, String name, String word, String language) throws SQLException
  {
    addStop(c, name, "STOP_WORD", word, language);
  }

  /** CTX_DDL.ADD_STOPTHEME(stoplist, theme[, language]). */
  public static void addStoptheme(Connection c, String name, String theme) throws SQLException
  {
    addStop(c, name, "STOP_THEME", theme, null);
  }

  public static void addStoptheme(Connection c, String name, String theme, String language) throws SQLException
  {
    addStop(c, name, "STOP_THEME", theme, language);
  }

  /** CTX_DDL.ADD_STOPCLASS(stoplist, class[, language]): NUMBERS. */
  public static void addStopclass(Connection c, String name, String cls) throws SQLException
  {
    addStop(c, name, "STOP_CLASS", upper(cls), null);
  }

  public static void addStopclass(Connection c, String name, String cls, String language) throws SQLException
  {
    addStop(c, name, "STOP_CLASS", upper(cls), language);
  }

  /** CTX_DDL.REMOVE_STOPWORD(stoplist, word[, language]). */
  public static void removeStopword(Connection c, String name, String word) throws SQLException
  {
    removeStop(c, name, "STOP_WORD", word, null);
  }

  public static void removeStopword(Connection c, String name, String word, String language) throws SQLException
  {
    removeStop(c, name, "STOP_WORD", word, language);
  }

  /** CTX_DDL.REMOVE_STOPTHEME(stoplist, theme[, language]). */
  public static void removeStoptheme(Connection c, String name, String theme) throws SQLException
  {
    removeStop(c, name, "STOP_THEME", theme, null);
  }

  public static void removeStoptheme(Connection c, String name, String theme, String language) throws SQLException
  {
    removeStop(c, name, "STOP_THEME", theme, language);
  }

  /** CTX_DDL.REMOVE_STOPCLASS(stoplist, class[, language]). */
  public static void removeStopclass(Connection c, String name, String cls) throws SQLException
  {
    removeStop(c, name, "STOP_CLASS", upper(cls), null);
  }

  public static void removeStopclass(Connection c, String name, String cls, String language) throws SQLException
  {
    removeStop(c, name, "STOP_CLASS", upper(cls), language);
  }

  private static void addStop(Connection c, String name, String type, String word, String language)
    throws SQLException
  {
    String[] n = stoplist(c, name);
    String multi = value(c, "SELECT SPL_TYPE FROM SYS.CTX_STOPLISTS WHERE SPL_OWNER = ? AND SPL_NAME = ?", n[0], n[1]);
    String lang = multi.equals("MULTI_STOPLIST") ? (language == null ? "ALL" : upper(language)) : null;
    removeStop(c, name, type, word, language);
    update(c, "INSERT INTO SYS.CTX_STOPWORDS VALUES (?, ?, ?, ?, ?)", n[0], n[1], type, word, lang);
  }

  private static void removeStop(Connection c, String name, String type, String word, String language)
    throws SQLException
  {
    String[] n = stoplist(c, name);
    update(c, "DELETE FROM SYS.CTX_STOPWORDS WHERE SPW_OWNER = ? AND SPW_STOPLIST = ? AND SPW_TYPE = ? "
              + "AND SPW_WORD = ? AND (? IS NULL OR SPW_LANGUAGE = UPPER(?))", n[0], n[1], type, word, language,
           language);
  }

  // ---- CTX_DDL: index sets

  /** CTX_DDL.CREATE_INDEX_SET(name). */
  public static void createIndexSet(Connection c, String name) throws SQLException
  {
    String[] n = name(c, name);
    unique(c, n);
    update(c, "INSERT INTO SYS.CTX_INDEX_SETS VALUES (?, ?)", n[0], n[1]);
  }

  /** CTX_DDL.DROP_INDEX_SET(name). */
  public static void dropIndexSet(Connection c, String name) throws SQLException
  {
    String[] n = indexSet(c, name);
    update(c, "DELETE FROM SYS.CTX_INDEX_SET_INDEXES WHERE IXX_INDEX_SET_OWNER = ? AND IXX_INDEX_SET_NAME = ?",
           n[0], n[1]);
    update(c, "DELETE FROM SYS.CTX_INDEX_SETS WHERE IXS_OWNER = ? AND IXS_NAME = ?", n[0], n[1]);
  }

  /** CTX_DDL.ADD_INDEX(index set, column list[, storage]). */
  public static void addIndex(Connection c, String name, String columns) throws SQLException
  {
    addIndex(c, name, columns, null);
  }

  public static void addIndex(Connection c, String name, String columns, String storage) throws SQLException
  {
    String[] n = indexSet(c, name);
    removeIndex(c, name, columns);
    update(c, "INSERT INTO SYS.CTX_INDEX_SET_INDEXES VALUES (?, ?, ?, ?)", n[0], n[1], upper(columns), storage);
  }

  /** CTX_DDL.REMOVE_INDEX(index set, column list). */
  public static void removeIndex(Connection c, String name, String columns) throws SQLException
  {
    String[] n = indexSet(c, name);
    update(c, "DELETE FROM SYS.CTX_INDEX_SET_INDEXES WHERE IXX_INDEX_SET_OWNER = ? AND IXX_INDEX_SET_NAME = ? "
              + "AND IXX_COLLIST = ?", n[0], n[1], upper(columns));
  }

  /** CTX_DDL.SYNC_INDEX(index[, memory]): the index takes its pending rows. */
  public static void syncIndex(Connection c, String name) throws SQLException
  {
    syncIndex(c, name, null);
  }

  public static void syncIndex(Connection c, String name, String memory) throws SQLException
  {
    String[] n = name(c, name);
    alterIndex(c, n[0], n[1], "SYNC");
  }

  /** CTX_DDL.OPTIMIZE_INDEX(index, level[, maximum time]): FAST or FULL. */
  public static void optimizeIndex(Connection c, String name, String level) throws SQLException
  {
    optimizeIndex(c, name, level, 0);
  }

  public static void optimizeIndex(Connection c, String name, String level, int maxTime) throws SQLException
  {
    String[] n = name(c, name);
    alterIndex(c, n[0], n[1], "OPTIMIZE " + level);
  }

  // ---- CTX_QUERY

  /** CTX_QUERY.STORE_SQE(name, query): the stored query expression. */
  public static void storeSqe(Connection c, String name, String query) throws SQLException
  {
    String[] n = name(c, name);
    if (value(c, "SELECT SQE_NAME FROM SYS.CTX_SQES WHERE SQE_OWNER = ? AND SQE_NAME = ?", n[0], n[1]) != null)
      throw error("DRG-10500: stored query expression " + n[1] + " already exists");
    update(c, "INSERT INTO SYS.CTX_SQES VALUES (?, ?, ?)", n[0], n[1], query);
  }

  /** CTX_QUERY.REMOVE_SQE(name). */
  public static void removeSqe(Connection c, String name) throws SQLException
  {
    String[] n = name(c, name);
    if (update(c, "DELETE FROM SYS.CTX_SQES WHERE SQE_OWNER = ? AND SQE_NAME = ?", n[0], n[1]) == 0)
      throw error("DRG-10501: stored query expression " + n[1] + " does not exist");
  }

  // ---- CTX_THES

  /** CTX_THES.CREATE_THESAURUS(name, case sensitive). */
  public static void createThesaurus(Connection c, String name, boolean caseSensitive) throws SQLException
  {
    String t = upper(name);
    if (value(c, "SELECT THS_NAME FROM SYS.CTX_THESAURI WHERE THS_NAME = ?", t) != null)
      throw error("DRG-11102: thesaurus " + t + " already exists");
    update(c, "INSERT INTO SYS.CTX_THESAURI VALUES (?, ?, ?)", user(c), t, caseSensitive ? "Y" : "N");
  }

  /** CTX_THES.DROP_THESAURUS(name): with its phrases. */
  public static void dropThesaurus(Connection c, String name) throws SQLException
  {
    String t = thesaurus(c, name);
    update(c, "DELETE FROM SYS.CTX_THES_PHRASES WHERE THP_THESAURUS = ?", t);
    update(c, "DELETE FROM SYS.CTX_THESAURI WHERE THS_NAME = ?", t);
  }

  /** CTX_THES.CREATE_PHRASE(thesaurus, phrase). */
  public static void createPhrase(Connection c, String name, String phrase) throws SQLException
  {
    String t = thesaurus(c, name);
    if (value(c, "SELECT THP_PHRASE FROM SYS.CTX_THES_PHRASES WHERE THP_THESAURUS = ? AND UPPER(THP_PHRASE) = UPPER(?)",
              t, phrase) == null)
      update(c, "INSERT INTO SYS.CTX_THES_PHRASES VALUES (?, ?)", t, phrase);
  }

  /** CTX_THES.DROP_PHRASE(thesaurus, phrase). */
  public static void dropPhrase(Connection c, String name, String phrase) throws SQLException
  {
    String t = thesaurus(c, name);
    if (update(c, "DELETE FROM SYS.CTX_THES_PHRASES WHERE THP_THESAURUS = ? AND UPPER(THP_PHRASE) = UPPER(?)",
               t, phrase) == 0)
      throw error("DRG-11103: phrase " + phrase + " does not exist");
  }

  // ---- CTX_ADM: the text servers

  /** CTX_ADM.START_SERVER(name): a server of the name, idle on this host, of every personality. */
  public static void startServer(Connection c, String name) throws SQLException
  {
    if (value(c, "SELECT SER_NAME FROM SYS.CTX_SERVERS WHERE SER_NAME = ?", upper(name)) != null)
      throw error("DRG-10300: server " + name + " is already running");
    update(c, "INSERT INTO SYS.CTX_SERVERS VALUES (?, 'IDLE', 'DM', CURRENT_TIMESTAMP, 0, HOST_NAME(), "
              + "CURRENT_CATALOG, NULL, NULL, SESSION_ID(), NULL)", upper(name));
  }

  /** CTX_ADM.CHANGE_MASK(name, mask): the personalities the server serves. */
  public static void changeMask(Connection c, String name, String mask) throws SQLException
  {
    if (update(c, "UPDATE SYS.CTX_SERVERS SET SER_PERSONALITY_MASK = ? WHERE SER_NAME = ?", upper(mask),
               upper(name)) == 0)
      throw error("DRG-10301: server " + name + " is not running");
  }

  /** CTX_ADM.SHUTDOWN(name). */
  public static void shutdown(Connection c, String name) throws SQLException
  {
    if (update(c, "DELETE FROM SYS.CTX_SERVERS WHERE SER_NAME = ?", upper(name)) == 0)
      throw error("DRG-10301: server " + name + " is not running");
  }

  // ---- text indexes

  /**
   * CREATE INDEX owner.name ON towner.table (column) INDEXTYPE IS CTXSYS.type PARAMETERS('...'):
   * the index of the column, made with the preferences the parameters name (the system's default
   * ones for those they leave out, CTX_PARAMETERS).
   */
  public static void createIndex(Connection c, String owner, String name, String tableOwner, String table,
                                 String column, String type, String parameters) throws SQLException
  {
    owner = (owner == null) ? schema(c) : owner;
    tableOwner = (tableOwner == null) ? schema(c) : tableOwner;
    if (value(c, "SELECT INDEX_NAME FROM INFORMATION_SCHEMA.INDEXES WHERE INDEX_SCHEMA = ? AND INDEX_NAME = ?",
              owner, name) != null
        || value(c, "SELECT IDX_NAME FROM SYS.CTX_INDEXES WHERE IDX_OWNER = ? AND IDX_NAME = ?", owner, name) != null)
      throw OracleProxy.error(955, "name is already used by an existing object", "42S11");
    if (value(c, "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?",
              tableOwner, table) == null)
      throw OracleProxy.error(942, "table or view does not exist", "42S02");
    if (value(c, "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? "
                 + "AND COLUMN_NAME = ?", tableOwner, table, column) == null)
      throw OracleProxy.error(904, "invalid column name", "42S22");
    Map<String, String> p = parameters(parameters);
    String key = value(c, "SELECT LISTAGG(K.COLUMN_NAME, ',') WITHIN GROUP (ORDER BY K.ORDINAL_POSITION) "
                          + "FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS T JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE K "
                          + "ON K.CONSTRAINT_SCHEMA = T.CONSTRAINT_SCHEMA AND K.CONSTRAINT_NAME = T.CONSTRAINT_NAME "
                          + "WHERE T.TABLE_SCHEMA = ? AND T.TABLE_NAME = ? AND T.CONSTRAINT_TYPE = 'PRIMARY KEY'",
                     tableOwner, table);
    List<String[]> objects = objects(c, type, p, true);
    update(c, "INSERT INTO SYS.CTX_INDEXES VALUES (?, ?, ?, ?, ?, ?, 'INDEXED', ?, ?, ?, ?)", owner, name,
           tableOwner, table, key, column, type, p.get("FORMAT COLUMN"), p.get("CHARSET COLUMN"),
           p.get("LANGUAGE COLUMN"));
    write(c, owner, name, objects);
  }

  /**
   * ALTER INDEX owner.name REBUILD [ONLINE] PARAMETERS('...') of a text index: REPLACE takes the
   * preferences named (keeping the others), SYNC indexes the pending rows, RESUME ends an index
   * left unfinished, OPTIMIZE (and no parameters) find nothing to compact or build again (the
   * stand-in keeps no index of words) and ADD STOPWORD w [LANGUAGE l] adds a stopword to the index.
   */
  public static void alterIndex(Connection c, String owner, String name, String parameters) throws SQLException
  {
    owner = (owner == null) ? schema(c) : owner;
    String type = value(c, "SELECT IDX_TYPE FROM SYS.CTX_INDEXES WHERE IDX_OWNER = ? AND IDX_NAME = ?", owner, name);
    if (type == null)
      throw OracleProxy.error(1418, "specified index does not exist", "42S12");
    String[] words = (parameters == null) ? new String[] {""} : parameters.trim().split("\\s+");
    String verb = words[0].toUpperCase(Locale.ENGLISH);
    if (verb.equals("REPLACE"))
      write(c, owner, name, objects(c, type, parameters(parameters.trim().substring(verb.length())), false));
    else if (verb.equals("SYNC"))
      update(c, "DELETE FROM SYS.CTX_PENDING WHERE PND_INDEX_OWNER = ? AND PND_INDEX_NAME = ?", owner, name);
    else if (verb.equals("RESUME"))
      update(c, "UPDATE SYS.CTX_INDEXES SET IDX_STATUS = 'INDEXED' WHERE IDX_OWNER = ? AND IDX_NAME = ?", owner, name);
    else if (verb.equals("ADD") && (words.length == 3 || words.length == 5 && words[3].equalsIgnoreCase("LANGUAGE"))
             && words[1].equalsIgnoreCase("STOPWORD"))
      update(c, "INSERT INTO SYS.CTX_INDEX_VALUES VALUES (?, ?, 'STOPLIST', (SELECT IXO_OBJECT FROM "
                + "SYS.CTX_INDEX_OBJECTS WHERE IXO_INDEX_OWNER = ? AND IXO_INDEX_NAME = ? AND IXO_CLASS = 'STOPLIST'), "
                + "'STOP_WORD', ?)", owner, name, owner, name, words[2]);
    else if (!verb.equals("OPTIMIZE") && !verb.isEmpty())
      throw error("DRG-11000: invalid keyword " + words[0]);
  }

  /** DROP INDEX owner.name FORCE: a text index and its rows, else a spatial index, else the H2 index. */
  public static void dropIndex(Connection c, String owner, String name) throws SQLException
  {
    owner = (owner == null) ? schema(c) : owner;
    if (update(c, "DELETE FROM SYS.CTX_INDEXES WHERE IDX_OWNER = ? AND IDX_NAME = ?", owner, name) == 0)
    {
      if (!OracleSpatial.dropIndex(c, owner, name))
        update(c, "DROP INDEX \"" + owner.replace("\"", "\"\"") + "\".\"" + name.replace("\"", "\"\"") + "\"");
      return;
    }
    update(c, "DELETE FROM SYS.CTX_INDEX_OBJECTS WHERE IXO_INDEX_OWNER = ? AND IXO_INDEX_NAME = ?", owner, name);
    update(c, "DELETE FROM SYS.CTX_INDEX_VALUES WHERE IXV_INDEX_OWNER = ? AND IXV_INDEX_NAME = ?", owner, name);
    update(c, "DELETE FROM SYS.CTX_INDEX_SUB_LEXERS WHERE ISL_INDEX_OWNER = ? AND ISL_INDEX_NAME = ?", owner, name);
    update(c, "DELETE FROM SYS.CTX_PENDING WHERE PND_INDEX_OWNER = ? AND PND_INDEX_NAME = ?", owner, name);
    update(c, "DELETE FROM SYS.CTX_INDEX_ERRORS WHERE ERR_INDEX_OWNER = ? AND ERR_INDEX_NAME = ?", owner, name);
  }

  /**
   * The index's object of each class (class, object, and the preference's owner and name), from
   * the preference the parameters name for it or (when made) the system's default.
   */
  private static List<String[]> objects(Connection c, String type, Map<String, String> p, boolean made)
    throws SQLException
  {
    List<String[]> objects = new ArrayList<String[]>();
    for (String cls : CLASSES)
    {
      String pref = p.get(cls);
      if (pref == null && made)
        pref = value(c, "SELECT PAR_VALUE FROM SYS.CTX_PARAMETERS WHERE PAR_NAME = ?",
                     (type.equals("CTXCAT") ? "DEFAULT_CTXCAT_" : "DEFAULT_")
                     + (cls.equals("FILTER") ? "FILTER_TEXT" : cls.equals("SECTION GROUP") ? "SECTION_TEXT"
                                                                  : cls.replace(' ', '_')));
      if (pref == null)
        continue;
      String ixoClass = cls.replace(' ', '_');
      String[] n = name(c, pref);
      String object;
      if (ixoClass.equals("SECTION_GROUP"))
        object = value(c, "SELECT SGP_TYPE FROM SYS.CTX_SECTION_GROUPS WHERE SGP_OWNER = ? AND SGP_NAME = ?", n[0], n[1]);
      else if (ixoClass.equals("STOPLIST"))
        object = value(c, "SELECT SPL_TYPE FROM SYS.CTX_STOPLISTS WHERE SPL_OWNER = ? AND SPL_NAME = ?", n[0], n[1]);
      else if (ixoClass.equals("INDEX_SET"))
        object = value(c, "SELECT 'BASIC_INDEX_SET' FROM SYS.CTX_INDEX_SETS WHERE IXS_OWNER = ? AND IXS_NAME = ?",
                       n[0], n[1]);
      else
        object = value(c, "SELECT PRE_OBJECT FROM SYS.CTX_PREFERENCES WHERE PRE_OWNER = ? AND PRE_NAME = ? "
                          + "AND PRE_CLASS = ?", n[0], n[1], ixoClass);
      if (object == null)
        throw error("DRG-10700: preference does not exist: " + pref);
      objects.add(new String[] {ixoClass, object, n[0], n[1]});
    }
    return objects;
  }

  /** Writes the index's objects, with the attribute values and stopwords of their preferences. */
  private static void write(Connection c, String owner, String name, List<String[]> objects) throws SQLException
  {
    for (String[] o : objects)
    {
      update(c, "DELETE FROM SYS.CTX_INDEX_VALUES WHERE IXV_INDEX_OWNER = ? AND IXV_INDEX_NAME = ? AND IXV_CLASS = ?",
             owner, name, o[0]);
      update(c, "DELETE FROM SYS.CTX_INDEX_OBJECTS WHERE IXO_INDEX_OWNER = ? AND IXO_INDEX_NAME = ? AND IXO_CLASS = ?",
             owner, name, o[0]);
      update(c, "INSERT INTO SYS.CTX_INDEX_OBJECTS VALUES (?, ?, ?, ?)", owner, name, o[0], o[1]);
      update(c, "INSERT INTO SYS.CTX_INDEX_VALUES SELECT ?, ?, ?, ?, PRV_ATTRIBUTE, PRV_VALUE FROM "
                + "SYS.CTX_PREFERENCE_VALUES WHERE PRV_OWNER = ? AND PRV_PREFERENCE = ?",
             owner, name, o[0], o[1], o[2], o[3]);
      if (o[0].equals("STOPLIST"))
        update(c, "INSERT INTO SYS.CTX_INDEX_VALUES SELECT ?, ?, 'STOPLIST', ?, SPW_TYPE, SPW_WORD FROM "
                  + "SYS.CTX_STOPWORDS WHERE SPW_OWNER = ? AND SPW_STOPLIST = ?", owner, name, o[1], o[2], o[3]);
    }
  }

  /**
   * The parameters of an index: each class's preference (DATASTORE p, SECTION GROUP p...), the
   * FORMAT, CHARSET and LANGUAGE COLUMN, MEMORY and NOPOPULATE, by their key words.
   */
  private static Map<String, String> parameters(String text) throws SQLException
  {
    Map<String, String> p = new LinkedHashMap<String, String>();
    String[] words = (text == null) ? new String[0] : text.trim().split("\\s+");
    for (int i = 0; i < words.length; i++)
    {
      String w = words[i].toUpperCase(Locale.ENGLISH);
      if (w.isEmpty())
        continue;
      if (w.equals("NOPOPULATE") || w.equals("POPULATE"))
        p.put(w, w);
      else if (i + 1 < words.length && (w.equals("MEMORY") || w.equals("DATASTORE") || w.equals("FILTER")
                                        || w.equals("LEXER") || w.equals("WORDLIST") || w.equals("STOPLIST")
                                        || w.equals("STORAGE")))
        p.put(w, words[++i]);
      else if (i + 2 < words.length && (w.equals("SECTION") && words[i + 1].equalsIgnoreCase("GROUP")
                                        || w.equals("INDEX") && words[i + 1].equalsIgnoreCase("SET")
                                        || (w.equals("FORMAT") || w.equals("CHARSET") || w.equals("LANGUAGE"))
                                           && words[i + 1].equalsIgnoreCase("COLUMN")))
      {
        p.put(w + " " + words[i + 1].toUpperCase(Locale.ENGLISH),
              w.equals("SECTION") || w.equals("INDEX") ? words[i + 2] : words[i + 2].toUpperCase(Locale.ENGLISH));
        i += 2;
      }
      else
        throw error("DRG-11000: invalid keyword " + words[i]);
    }
    return p;
  }

  // ---- names

  /** Owner and name of an object name: owner.name or name (the session's schema). */
  private static String[] name(Connection c, String text) throws SQLException
  {
    List<String> parts = new ArrayList<String>();
    StringBuilder part = new StringBuilder();
    boolean quoted = false, wasQuoted = false;
    for (int i = 0; i < text.trim().length(); i++)
    {
      char ch = text.trim().charAt(i);
      if (ch == '"')
      {
        quoted = !quoted;
        wasQuoted = true;
      }
      else if (ch == '.' && !quoted)
      {
        parts.add(wasQuoted ? part.toString() : upper(part.toString()));
        part.setLength(0);
        wasQuoted = false;
      }
      else
        part.append(ch);
    }
    parts.add(wasQuoted ? part.toString() : upper(part.toString()));
    if (parts.size() > 2 || parts.get(parts.size() - 1).isEmpty())
      throw error("DRG-10502: invalid name " + text);
    return parts.size() == 2 ? new String[] {parts.get(0), parts.get(1)} : new String[] {schema(c), parts.get(0)};
  }

  /** An object of the text option of that owner and name must not exist yet. */
  private static void unique(Connection c, String[] n) throws SQLException
  {
    if (value(c, "SELECT PRE_NAME FROM SYS.CTX_PREFERENCES WHERE PRE_OWNER = ? AND PRE_NAME = ? UNION ALL "
                 + "SELECT SGP_NAME FROM SYS.CTX_SECTION_GROUPS WHERE SGP_OWNER = ? AND SGP_NAME = ? UNION ALL "
                 + "SELECT SPL_NAME FROM SYS.CTX_STOPLISTS WHERE SPL_OWNER = ? AND SPL_NAME = ? UNION ALL "
                 + "SELECT IXS_NAME FROM SYS.CTX_INDEX_SETS WHERE IXS_OWNER = ? AND IXS_NAME = ?",
              n[0], n[1], n[0], n[1], n[0], n[1], n[0], n[1]) != null)
      throw error("DRG-10507: duplicate preference: " + n[0] + "." + n[1]);
  }

  private static String[] preference(Connection c, String name) throws SQLException
  {
    return existing(c, name, "SELECT PRE_NAME FROM SYS.CTX_PREFERENCES WHERE PRE_OWNER = ? AND PRE_NAME = ?");
  }

  private static String[] sectionGroup(Connection c, String name) throws SQLException
  {
    return existing(c, name, "SELECT SGP_NAME FROM SYS.CTX_SECTION_GROUPS WHERE SGP_OWNER = ? AND SGP_NAME = ?");
  }

  private static String[] stoplist(Connection c, String name) throws SQLException
  {
    return existing(c, name, "SELECT SPL_NAME FROM SYS.CTX_STOPLISTS WHERE SPL_OWNER = ? AND SPL_NAME = ?");
  }

  private static String[] indexSet(Connection c, String name) throws SQLException
  {
    return existing(c, name, "SELECT IXS_NAME FROM SYS.CTX_INDEX_SETS WHERE IXS_OWNER = ? AND IXS_NAME = ?");
  }

  private static String[] existing(Connection c, String name, String query) throws SQLException
  {
    String[] n = name(c, name);
    if (value(c, query, n[0], n[1]) == null)
      throw error("DRG-10700: preference does not exist: " + name);
    return n;
  }

  private static String thesaurus(Connection c, String name) throws SQLException
  {
    String t = upper(name);
    if (value(c, "SELECT THS_NAME FROM SYS.CTX_THESAURI WHERE THS_NAME = ?", t) == null)
      throw error("DRG-11101: thesaurus " + t + " does not exist");
    return t;
  }

  private static String upper(String text)
  {
    return (text == null) ? null : text.trim().toUpperCase(Locale.ENGLISH);
  }

  private static String user(Connection c) throws SQLException
  {
    return value(c, "SELECT CURRENT_USER");
  }

  private static String schema(Connection c) throws SQLException
  {
    return value(c, "SELECT CURRENT_SCHEMA");
  }

  /** The package's error, as the server raises it from the text option. */
  private static SQLException error(String text)
  {
    return OracleProxy.error(20000, "Oracle Text error:\n" + text, "42000");
  }

  private static String value(Connection c, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement s = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        s.setObject(i + 1, values[i]);
      try (ResultSet r = s.executeQuery())
      {
        return r.next() ? r.getString(1) : null;
      }
    }
  }

  private static int update(Connection c, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement s = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        s.setObject(i + 1, values[i]);
      return s.executeUpdate();
    }
  }
}
