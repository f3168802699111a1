// Stand-in for the database server: its text option's packages (CTX_DDL, CTX_QUERY, CTX_THES, CTX_ADM)
// and text indexes, kept in the text dictionary's tables.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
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
 * schema where none is given. A thesaurus's relations are rows of CTX_THES_RELATIONS, which its
 * expansions read (block runs the blocks that call them).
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

  /**
   * The memory argument is ignored here. The server uses it as the memory for the sync. Syncing
   * here only clears the index's pending rows, because no word index is kept.
   */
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

  /**
   * The maximum time is ignored and the level is passed on unchecked. The server limits the
   * optimization to that many minutes and rejects a level it does not know. Here, any OPTIMIZE
   * request is accepted and does nothing.
   */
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

  /** CTX_THES.DROP_THESAURUS(name): with its phrases and their relations. */
  public static void dropThesaurus(Connection c, String name) throws SQLException
  {
    String t = thesaurus(c, name);
    update(c, "DELETE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ?", t);
    update(c, "DELETE FROM SYS.CTX_THES_PHRASES WHERE THP_THESAURUS = ?", t);
    update(c, "DELETE FROM SYS.CTX_THESAURI WHERE THS_NAME = ?", t);
  }

  /** CTX_THES.CREATE_PHRASE(thesaurus, phrase). */
  public static void createPhrase(Connection c, String name, String phrase) throws SQLException
  {
    String t = thesaurus(c, name);
    if (stored(c, t, phrase) == null)
      update(c, "INSERT INTO SYS.CTX_THES_PHRASES (THP_THESAURUS, THP_PHRASE) VALUES (?, ?)", t, phrase);
  }

  /** CTX_THES.DROP_PHRASE(thesaurus, phrase): with its relations. */
  public static void dropPhrase(Connection c, String name, String phrase) throws SQLException
  {
    String t = thesaurus(c, name);
    String p = phrase(c, t, phrase);
    leaveRing(c, t, p);
    update(c, "DELETE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND (THR_PHRASE = ? OR THR_RELATED = ? "
              + "AND THR_RELATION NOT LIKE '%:')", t, p, p);
    update(c, "DELETE FROM SYS.CTX_THES_PHRASES WHERE THP_THESAURUS = ? AND THP_PHRASE = ?", t, p);
  }

  /** The relations that CREATE_RELATION and DROP_RELATION take, but for translations and NT*. */
  private static final List<String> RELATIONS = Arrays.asList("BT", "BTG", "BTP", "BTI", "RT", "SYN");

  /**
   * CTX_THES.CREATE_RELATION(thesaurus, phrase, relation, related phrase): BT, BTG, BTP or BTI (the
   * related phrase is broader), NT, NTG, NTP or NTI (kept as the narrower phrase's BT...), RT, SYN
   * (the two phrases' synonym rings become one) or a language and a colon (the related phrase is a
   * translation into it). A phrase not in the thesaurus is added to it.
   */
  public static void createRelation(Connection c, String name, String phrase, String relation, String related)
    throws SQLException
  {
    String t = thesaurus(c, name);
    String rel = upper(relation);
    createPhrase(c, t, phrase);
    String p = phrase(c, t, phrase);
    if (rel.endsWith(":"))
    {
      dropRelation(c, t, p, rel, related);
      update(c, "INSERT INTO SYS.CTX_THES_RELATIONS VALUES (?, ?, ?, ?)", t, p, rel, related);
      return;
    }
    boolean narrower = rel.startsWith("NT");
    String kind = narrower ? "BT" + rel.substring(2) : rel;
    if (!RELATIONS.contains(kind))
      throw error("DRG-11104: invalid relation " + relation);
    createPhrase(c, t, related);
    String q = phrase(c, t, related);
    if (value(c, "SELECT THR_PHRASE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND THR_RELATION = ? AND "
                 + "(THR_PHRASE = ? AND THR_RELATED = ? OR THR_RELATION IN ('RT', 'SYN') AND THR_PHRASE = ? AND "
                 + "THR_RELATED = ?)", t, kind, narrower ? q : p, narrower ? p : q, q, p) == null)
      update(c, "INSERT INTO SYS.CTX_THES_RELATIONS VALUES (?, ?, ?, ?)", t, narrower ? q : p, kind, narrower ? p : q);
  }

  /** CTX_THES.DROP_RELATION(thesaurus, phrase, relation[, related phrase]). */
  public static void dropRelation(Connection c, String name, String phrase, String relation) throws SQLException
  {
    dropRelation(c, name, phrase, relation, null);
  }

  /**
   * The phrase's relations of the kind to the related phrase (to any where it is null). SYN takes
   * the related phrase (or the phrase) out of its synonym ring, PT takes the preferred term from
   * the phrase's ring.
   */
  public static void dropRelation(Connection c, String name, String phrase, String relation, String related)
    throws SQLException
  {
    String t = thesaurus(c, name);
    String p = phrase(c, t, phrase);
    String rel = upper(relation);
    if (rel.equals("SYN"))
      leaveRing(c, t, related == null ? p : phrase(c, t, related));
    else if (rel.equals("PT"))
      preferred(c, t, p, null);
    else if (rel.endsWith(":"))
      update(c, "DELETE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND THR_PHRASE = ? AND THR_RELATION = ? "
                + "AND (CAST(? AS VARCHAR) IS NULL OR THR_RELATED = ?)", t, p, rel, related, related);
    else
    {
      boolean narrower = rel.startsWith("NT");
      String kind = narrower ? "BT" + rel.substring(2) : rel;
      if (!RELATIONS.contains(kind))
        throw error("DRG-11104: invalid relation " + relation);
      String q = (related == null) ? null : phrase(c, t, related);
      update(c, "DELETE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND THR_RELATION = ? AND (THR_PHRASE = ? "
                + "AND (CAST(? AS VARCHAR) IS NULL OR THR_RELATED = ?) OR CAST(? AS BOOLEAN) AND THR_RELATED = ? AND "
                + "(CAST(? AS VARCHAR) IS NULL OR THR_PHRASE = ?))", t, kind, narrower ? null : p, q, q,
             narrower || kind.equals("RT"), p, q, q);
    }
  }

  /** CTX_THES.ALTER_PHRASE(thesaurus, phrase, operation[, operand]): RENAME, PT or SN (its scope note). */
  public static void alterPhrase(Connection c, String name, String phrase, String operation) throws SQLException
  {
    alterPhrase(c, name, phrase, operation, null);
  }

  public static void alterPhrase(Connection c, String name, String phrase, String operation, String operand)
    throws SQLException
  {
    String t = thesaurus(c, name);
    String p = phrase(c, t, phrase);
    String op = upper(operation);
    if (op.equals("RENAME"))
    {
      if (!p.equalsIgnoreCase(operand) && stored(c, t, operand) != null)
        throw error("DRG-11105: phrase " + operand + " already exists");
      update(c, "UPDATE SYS.CTX_THES_PHRASES SET THP_PHRASE = ? WHERE THP_THESAURUS = ? AND THP_PHRASE = ?",
             operand, t, p);
      update(c, "UPDATE SYS.CTX_THES_RELATIONS SET THR_PHRASE = ? WHERE THR_THESAURUS = ? AND THR_PHRASE = ?",
             operand, t, p);
      update(c, "UPDATE SYS.CTX_THES_RELATIONS SET THR_RELATED = ? WHERE THR_THESAURUS = ? AND THR_RELATED = ? "
                + "AND THR_RELATION NOT LIKE '%:'", operand, t, p);
    }
    else if (op.equals("PT"))
      preferred(c, t, p, p);
    else if (op.equals("SN"))
      update(c, "UPDATE SYS.CTX_THES_PHRASES SET THP_SCOPE_NOTE = ? WHERE THP_THESAURUS = ? AND THP_PHRASE = ?",
             operand, t, p);
    else
      throw error("DRG-11106: invalid operation " + operation);
  }

  /** CTX_THES.SN(phrase, thesaurus): the phrase's scope note. */
  public static String sn(Connection c, String phrase, String name) throws SQLException
  {
    String t = thesaurus(c, name);
    return value(c, "SELECT THP_SCOPE_NOTE FROM SYS.CTX_THES_PHRASES WHERE THP_THESAURUS = ? AND THP_PHRASE = ?", t,
                 phrase(c, t, phrase));
  }

  /**
   * The rows (XREL, XLEVEL, XPHRASE) that the expansion CTX_THES.e(restab, phrase, ...) puts in its
   * table: the phrase (PHRASE, level 0), then BT... and NT... the broader or narrower phrases to the
   * level given (1 by default), RT the related ones, SYN the others of its synonym ring, PT the
   * ring's preferred term, TT the top of its BT hierarchy, TR its translations (into the language
   * given, else all; XREL the language and colon).
   */
  static List<Map<String, Object>> expand(Connection c, String e, List<Object> args) throws SQLException
  {
    boolean levels = e.startsWith("BT") || e.startsWith("NT");
    int named = (levels || e.equals("TR")) ? 2 : 1;
    String t = thesaurus(c, args.size() > named && args.get(named) != null ? (String)args.get(named) : "DEFAULT");
    String p = (String)args.get(0);
    String stored = stored(c, t, p);
    List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    add(rows, "PHRASE", 0, stored == null ? p : stored);
    if (stored == null)
      return rows;
    if (levels)
    {
      int level = args.size() > 1 && args.get(1) != null ? ((Number)args.get(1)).intValue() : 1;
      String kind = "BT" + e.substring(2);
      List<String> seen = new ArrayList<String>(List.of(stored));
      List<String> last = List.of(stored);
      for (int l = 1; l <= level && !last.isEmpty(); l++)
      {
        List<String> next = new ArrayList<String>();
        for (String q : last)
          for (String r : values(c, e.startsWith("BT")
                                    ? "SELECT THR_RELATED FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND "
                                      + "THR_RELATION = ? AND THR_PHRASE = ? ORDER BY 1"
                                    : "SELECT THR_PHRASE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND "
                                      + "THR_RELATION = ? AND THR_RELATED = ? ORDER BY 1", t, kind, q))
            if (!seen.contains(r))
            {
              seen.add(r);
              next.add(r);
              add(rows, e, l, r);
            }
        last = next;
      }
    }
    else if (e.equals("RT"))
      for (String r : joined(c, t, "RT", stored))
        add(rows, "RT", 1, r);
    else if (e.equals("SYN"))
    {
      for (String r : ring(c, t, stored))
        if (!r.equals(stored))
          add(rows, "SYN", 1, r);
    }
    else if (e.equals("PT"))
    {
      for (String r : ring(c, t, stored))
        if (value(c, "SELECT THR_PHRASE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND THR_RELATION = 'PT' "
                     + "AND THR_PHRASE = ?", t, r) != null)
          add(rows, "PT", 1, r);
    }
    else if (e.equals("TT"))
    {
      String top = stored;
      List<String> seen = new ArrayList<String>();
      for (List<String> up; !seen.contains(top) && !(up = values(c, "SELECT THR_RELATED FROM SYS.CTX_THES_RELATIONS "
                                                     + "WHERE THR_THESAURUS = ? AND THR_RELATION = 'BT' AND "
                                                     + "THR_PHRASE = ? ORDER BY 1", t, top)).isEmpty(); )
      {
        seen.add(top);
        top = up.get(0);
      }
      if (!top.equals(stored))
        add(rows, "TT", 1, top);
    }
    else if (e.equals("TR"))
    {
      String language = (args.size() > 1 && args.get(1) != null) ? upper((String)args.get(1)) : null;
      for (String[] r : OracleStatistics.query(c, "SELECT THR_RELATION, THR_RELATED FROM SYS.CTX_THES_RELATIONS WHERE "
                                               + "THR_THESAURUS = ? AND THR_PHRASE = ? AND THR_RELATION LIKE '%:' AND "
                                               + "(CAST(? AS VARCHAR) IS NULL OR THR_RELATION = ?) ORDER BY 1, 2",
                                               t, stored, language, language + ":"))
        add(rows, r[0], 1, r[1]);
    }
    else
      throw OracleProxy.error(6550, "PLS-00302: component " + e + " must be declared", "42000");
    return rows;
  }

  private static void add(List<Map<String, Object>> rows, String rel, int level, String phrase)
  {
    Map<String, Object> row = new LinkedHashMap<String, Object>();
    row.put("XREL", rel);
    row.put("XLEVEL", level);
    row.put("XPHRASE", phrase);
    rows.add(row);
  }

  /** The phrase as the thesaurus keeps it. */
  private static String phrase(Connection c, String t, String phrase) throws SQLException
  {
    String p = stored(c, t, phrase);
    if (p == null)
      throw error("DRG-11103: phrase " + phrase + " does not exist");
    return p;
  }

  /** The phrase as the thesaurus keeps it (in any case), or null where it has none. */
  private static String stored(Connection c, String t, String phrase) throws SQLException
  {
    return value(c, "SELECT THP_PHRASE FROM SYS.CTX_THES_PHRASES WHERE THP_THESAURUS = ? AND UPPER(THP_PHRASE) = "
                    + "UPPER(?)", t, phrase);
  }

  /** The phrase's synonym ring: the phrases that SYN relations join to it, and it. */
  private static List<String> ring(Connection c, String t, String p) throws SQLException
  {
    List<String> ring = new ArrayList<String>(List.of(p));
    for (int i = 0; i < ring.size(); i++)
      for (String r : joined(c, t, "SYN", ring.get(i)))
        if (!ring.contains(r))
          ring.add(r);
    return ring;
  }

  /** The phrases that relations of the kind (RT or SYN, which go both ways) join to the phrase. */
  private static List<String> joined(Connection c, String t, String relation, String p) throws SQLException
  {
    return values(c, "SELECT THR_RELATED FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND THR_RELATION = ? "
                     + "AND THR_PHRASE = ? UNION SELECT THR_PHRASE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? "
                     + "AND THR_RELATION = ? AND THR_RELATED = ? ORDER BY 1", t, relation, p, t, relation, p);
  }

  /** Takes the phrase out of its synonym ring (and its preferred term), whose other phrases stay joined. */
  private static void leaveRing(Connection c, String t, String p) throws SQLException
  {
    List<String> ring = ring(c, t, p);
    for (String r : ring)
      update(c, "DELETE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND THR_RELATION = 'SYN' AND "
                + "(THR_PHRASE = ? OR THR_RELATED = ?)", t, r, r);
    update(c, "DELETE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND THR_RELATION = 'PT' AND THR_PHRASE = ?",
           t, p);
    ring.remove(p);
    for (int i = 1; i < ring.size(); i++)
      update(c, "INSERT INTO SYS.CTX_THES_RELATIONS VALUES (?, ?, 'SYN', ?)", t, ring.get(0), ring.get(i));
  }

  /** Makes the phrase (none where it is null) the preferred term of the synonym ring of another. */
  private static void preferred(Connection c, String t, String of, String p) throws SQLException
  {
    for (String r : ring(c, t, of))
      update(c, "DELETE FROM SYS.CTX_THES_RELATIONS WHERE THR_THESAURUS = ? AND THR_RELATION = 'PT' AND THR_PHRASE = ?",
             t, r);
    if (p != null)
      update(c, "INSERT INTO SYS.CTX_THES_RELATIONS VALUES (?, ?, 'PT', ?)", t, p, p);
  }

  // ---- blocks of CTX_THES expansions

  /**
   * A block of the thesaurus's expansions, as OracleRewriter passes it whole: [DECLARE (v type
   * [:= x];)...] BEGIN statement... END;, each statement FOR r IN (query) LOOP ... END LOOP;, FOR
   * i IN x .. y LOOP ... END LOOP;, IF x THEN ... [ELSIF x THEN ...]... [ELSE ...] END IF;, EXIT;,
   * NULL;, v := x;, ? := x;, t.DELETE;, CTX_THES.e(t, ...); (the expansion into t, a variable of
   * type CTX_THES.EXP_TAB: expand), another procedure call, INSERT, UPDATE or DELETE. An expression
   * or statement is H2's with the variables, t.COUNT, t(i).f and r.f as parameters, and p.f( as
   * SYS.P_F(. The value given to ? is returned.
   */
  public static String block(Connection c, String text) throws SQLException
  {
    return new Block(c, text).run();
  }

  private static final class Block
  {
    private final Connection m_c;
    private final OracleRewriter.Words m_w;
    private int m_i;
    private final Map<String, Object> m_values = new HashMap<String, Object>();
    private final Map<String, List<Map<String, Object>>> m_tables = new HashMap<String, List<Map<String, Object>>>();
    private final Map<String, Map<String, Object>> m_records = new HashMap<String, Map<String, Object>>();
    private Object m_result;
    private boolean m_exit;

    Block(Connection c, String text)
    {
      m_c = c;
      m_w = OracleRewriter.Words.of(text);
    }

    String run() throws SQLException
    {
      if (accept("DECLARE"))
        while (!accept("BEGIN"))
        {
          String v = OracleRewriter.Words.name(token(m_i));
          int end = end(m_i, ";");
          int assign = m_i;
          while (assign < end && !(is(assign, ":") && is(assign + 1, "=")))
            assign++;
          if (v == null)
            throw syntax();
          // Declared types other than EXP_TAB are neither checked nor applied. A variable holds
          // whatever value H2 gives for its initial expression, whereas the server would convert
          // it to the declared type.
          if (m_w.find(m_i, 0, "EXP_TAB") >= 0 && m_w.find(m_i, 0, "EXP_TAB") < end)
            m_tables.put(v, new ArrayList<Map<String, Object>>());
          else
            m_values.put(v, assign < end ? value(assign + 2, end) : null);
          m_i = end + 1;
        }
      else
        expect("BEGIN");
      statements(true);
      expect("END");
      return m_result == null ? null : m_result.toString();
    }

    /** The statements up to END, ELSIF or ELSE, run where asked (and no EXIT came before). */
    private void statements(boolean run) throws SQLException
    {
      while (!(is(m_i, "END") || is(m_i, "ELSIF") || is(m_i, "ELSE")))
        statement(run && !m_exit);
    }

    /**
     * Only FOR, IF, EXIT and NULL are read as PL/SQL statements. Anything else up to the next
     * semicolon, such as a WHILE loop, a CASE statement or an EXCEPTION section, is sent to H2 as
     * SQL or a CALL. The server would run it as PL/SQL.
     */
    private void statement(boolean run) throws SQLException
    {
      if (accept("FOR"))
      {
        String v = OracleRewriter.Words.name(token(m_i++));
        expect("IN");
        List<Object> range = new ArrayList<Object>();
        int body;
        if (is(m_i, "("))
        {
          int close = m_w.find(m_i, m_w.depth(m_i), ")");
          body = end(close, "LOOP") + 1;
          if (run)
            try (PreparedStatement s = prepare(m_i + 1, close); ResultSet r = s.executeQuery())
            {
              while (r.next())
              {
                Map<String, Object> row = new HashMap<String, Object>();
                for (int k = 1; k <= r.getMetaData().getColumnCount(); k++)
                  row.put(r.getMetaData().getColumnLabel(k).toUpperCase(Locale.ENGLISH), r.getObject(k));
                range.add(row);
              }
            }
        }
        else
        {
          int dots = m_i;
          while (dots < m_w.count() && !(is(dots, ".") && is(dots + 1, ".")))
            dots++;
          int loop = end(dots + 2, "LOOP");
          body = loop + 1;
          if (run)
            for (long k = number(m_i, dots), last = number(dots + 2, loop); k <= last; k++)
              range.add(k);
        }
        for (Object o : range)
        {
          m_i = body;
          if (o instanceof Map)
            m_records.put(v, (Map<String, Object>)o);
          else
            m_values.put(v, o);
          statements(true);
          if (m_exit)
            break;
        }
        m_exit = false;
        m_i = body;
        statements(false);
        expect("END", "LOOP", ";");
      }
      else if (accept("IF"))
      {
        boolean done = false;
        do
        {
          int then = end(m_i, "THEN");
          boolean holds = run && !done && number(m_i, then, true) == 1;
          m_i = then + 1;
          statements(holds);
          done |= holds;
        }
        while (accept("ELSIF"));
        if (accept("ELSE"))
          statements(run && !done);
        expect("END", "IF", ";");
      }
      else if (accept("EXIT", ";"))
        m_exit |= run;
      else if (!accept("NULL", ";"))
      {
        int end = end(m_i, ";");
        if (run)
          simple(m_i, end);
        m_i = end + 1;
      }
    }

    /** An assignment, a collection's DELETE, an expansion, another call or a statement of SQL. */
    private void simple(int from, int end) throws SQLException
    {
      String first = OracleRewriter.Words.name(token(from));
      if (is(from + 1, ":") && is(from + 2, "="))
      {
        Object v = value(from + 3, end);
        if (is(from, "?"))
          m_result = v;
        else
          m_values.put(first, v);
      }
      else if (m_tables.containsKey(first) && is(from + 1, ".") && is(from + 2, "DELETE") && end == from + 3)
        m_tables.get(first).clear();
      else if (is(from, "CTX_THES") && is(from + 1, ".") && is(from + 3, "(")
               && m_tables.containsKey(OracleRewriter.Words.name(token(from + 4))) && is(from + 5, ","))
      {
        List<Object> args = new ArrayList<Object>();
        int close = m_w.find(from + 3, m_w.depth(from + 3), ")");
        for (int[] arg : m_w.split(from + 6, close, m_w.depth(from + 3) + 1, ","))
          args.add(value(arg[0], arg[1]));
        List<Map<String, Object>> t = m_tables.get(OracleRewriter.Words.name(token(from + 4)));
        t.clear();
        t.addAll(expand(m_c, OracleRewriter.Words.name(token(from + 2)), args));
      }
      else
      {
        boolean sql = is(from, "INSERT") || is(from, "UPDATE") || is(from, "DELETE");
        try (PreparedStatement s = prepare(from, end, sql ? "" : "CALL "))
        {
          s.execute();
        }
      }
    }

    private Object value(int from, int to) throws SQLException
    {
      return value(from, to, "SELECT ");
    }

    private Object value(int from, int to, String before) throws SQLException
    {
      try (PreparedStatement s = prepare(from, to, before); ResultSet r = s.executeQuery())
      {
        r.next();
        return r.getObject(1);
      }
    }

    private long number(int from, int to) throws SQLException
    {
      return number(from, to, false);
    }

    /** A number's value, or of a condition 1 where it holds. */
    private long number(int from, int to, boolean condition) throws SQLException
    {
      return ((Number)value(from, to, condition ? "SELECT CASE WHEN " : "SELECT ")).longValue();
    }

    private PreparedStatement prepare(int from, int to) throws SQLException
    {
      return prepare(from, to, "");
    }

    /** The statement of the tokens, after the text given, with the block's values as parameters. */
    private PreparedStatement prepare(int from, int to, String before) throws SQLException
    {
      StringBuilder sql = new StringBuilder(before);
      List<Object> values = new ArrayList<Object>();
      int copied = token(from).m_start;
      for (int i = from; i < to; i++)
      {
        String name = OracleRewriter.Words.name(token(i));
        if (name == null || token(i).kind() != OracleRewriter.Token.WORD || i > from && is(i - 1, "."))
          continue;
        int last = i;
        Object v;
        if (m_tables.containsKey(name) && is(i + 1, ".") && is(i + 2, "COUNT"))
        {
          v = m_tables.get(name).size();
          last = i + 2;
        }
        else if (m_tables.containsKey(name) && is(i + 1, "("))
        {
          int close = m_w.find(i + 1, m_w.depth(i + 1), ")");
          Map<String, Object> row = m_tables.get(name).get((int)number(i + 2, close) - 1);
          v = row.get(OracleRewriter.Words.name(token(close + 2)));
          last = close + 2;
        }
        else if (m_records.containsKey(name) && is(i + 1, "."))
        {
          v = m_records.get(name).get(OracleRewriter.Words.name(token(i + 2)));
          last = i + 2;
        }
        else if (m_values.containsKey(name) && !is(i + 1, "(") && !is(i + 1, "."))
          v = m_values.get(name);
        else
        {
          if (is(i + 1, ".") && is(i + 3, "(") && token(i + 2).kind() == OracleRewriter.Token.WORD)
          {
            sql.append(m_w.m_sql, copied, token(i).m_start).append("SYS.\"").append(name).append('_')
               .append(OracleRewriter.Words.name(token(i + 2))).append('"');
            copied = token(i + 2).m_start + token(i + 2).m_text.length();
          }
          continue;
        }
        // Block values are bound as DECFLOAT when they are numbers and as VARCHAR otherwise, so a
        // date or other typed value reaches H2 as text. In the server, such a value keeps its
        // PL/SQL type.
        sql.append(m_w.m_sql, copied, token(i).m_start)
           .append(v instanceof Number ? "CAST(? AS DECFLOAT)" : "CAST(? AS VARCHAR)");
        values.add(v);
        copied = token(last).m_start + token(last).m_text.length();
        i = last;
      }
      sql.append(m_w.m_sql, copied, token(to - 1).m_start + token(to - 1).m_text.length());
      if (before.startsWith("SELECT CASE"))
        sql.append(" THEN 1 ELSE 0 END");
      PreparedStatement s = m_c.prepareStatement(sql.toString());
      for (int i = 0; i < values.size(); i++)
        s.setObject(i + 1, values.get(i));
      return s;
    }

    /** The first of the words at the depth of the index, from it on. */
    private int end(int from, String word) throws SQLException
    {
      for (int i = from; i < m_w.count(); i++)
        if (m_w.depth(i) == m_w.depth(from) && is(i, word))
          return i;
      throw syntax();
    }

    private OracleRewriter.Token token(int i) throws SQLException
    {
      if (i >= m_w.count())
        throw syntax();
      return m_w.token(i);
    }

    private boolean is(int i, String word)
    {
      return i < m_w.count() && m_w.token(i).is(word);
    }

    private boolean accept(String... words)
    {
      for (int k = 0; k < words.length; k++)
        if (!is(m_i + k, words[k]))
          return false;
      m_i += words.length;
      return true;
    }

    private void expect(String... words) throws SQLException
    {
      if (!accept(words))
        throw syntax();
    }

    private SQLException syntax()
    {
      return OracleProxy.error(6550, "PLS-00103: Encountered the symbol \""
                               + (m_i < m_w.count() ? m_w.token(m_i).m_text : "end-of-file") + "\"", "42000");
    }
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
    // MEMORY, POPULATE and NOPOPULATE are parsed but have no effect here. The server uses MEMORY
    // as the indexing memory and leaves a NOPOPULATE index empty. Here, no words are indexed in
    // either case.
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
      // Only these key words are known. Other parameters the server accepts in a parameter string,
      // such as SYNC (ON COMMIT) or TRANSACTIONAL, end in DRG-11000 here.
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

  /** The first column of the query's rows. */
  private static List<String> values(Connection c, String sql, Object... values) throws SQLException
  {
    List<String> rows = new ArrayList<String>();
    for (String[] row : OracleStatistics.query(c, sql, values))
      rows.add(row[0]);
    return rows;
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
