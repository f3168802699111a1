package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The types of the Text manager, by index: each with its type name, the display names of
 * its folder and of one object, its image, the class of its property sheet and, for preference
 * classes and objects, its name in the Text dictionary (tile name).
 *
 * <pre>
 *  0 index (policy)       1 preference        2 thesaurus         3 server
 *  4 user                 5 stored query      6 pending DML       7 index errors
 *  8 queue                9 DATASTORE        10 FILTER           11 LEXER
 * 12 WORDLIST            13 STOPLIST         14 STORAGE          15 SECTION_GROUP
 * 16 INDEX_SET           19 CONTEXT index    20 CTXCAT index     22 CONTEXT index list
 * 23 CTXCAT index list   24 AUTO_SECTION_GROUP   25 NULL_SECTION_GROUP
 * 26 XML_SECTION_GROUP   27 MULTI_LEXER      28 MULTI_STOPLIST
 * </pre>
 *
 * It also holds the NLS languages of stoplists and lexers (0 is ALL) and the thesaurus
 * relations.
 */
public class CtxwTypeConstants
{
  private static final String[] NAMES =
    {
      "oracle_sysman_ctx_policy", "oracle_sysman_ctx_preference",
      "oracle_sysman_ctx_thesaurus", "oracle_sysman_ctx_server", "oracle_sysman_ctx_user",
      "oracle_sysman_ctx_sqe", "oracle_sysman_ctx_pending", "oracle_sysman_ctx_error",
      "oracle_sysman_ctx_queue", "oracle_sysman_ctx_datastore", "oracle_sysman_ctx_filter",
      "oracle_sysman_ctx_lexer", "oracle_sysman_ctx_wordlist", "oracle_sysman_ctx_stoplist",
      "oracle_sysman_ctx_storage", "oracle_sysman_ctx_section_group",
      "oracle_sysman_ctx_index_set", null, null, "oracle_sysman_ctx_policy_context",
      "oracle_sysman_ctx_policy_ctxcat", null, "oracle_sysman_ctx_policies_context",
      "oracle_sysman_ctx_policies_ctxcat", "oracle_sysman_ctx_auto_section_group",
      "oracle_sysman_ctx_null_section_group", "oracle_sysman_ctx_xml_section_group",
      "oracle_sysman_ctx_multi_lexer", "oracle_sysman_ctx_multi_stoplist"
    };

  private static final String[] TILE_NAMES =
    {
      null, null, null, null, null, null, null, null, null, "DATASTORE", "FILTER", "LEXER",
      "WORDLIST", "STOPLIST", "STORAGE", "SECTION_GROUP", "INDEX_SET", null, null, null, null,
      null, null, null, "AUTO_SECTION_GROUP", "NULL_SECTION_GROUP", "XML_SECTION_GROUP",
      "MULTI_LEXER", "MULTI_STOPLIST"
    };

  /** The Ctxw message keys of the folder (plural) display names. */
  private static final String[] DISPLAY_KEYS =
    {
      "4001", "4101", "4202", "4301", "4401", "4501", "4600", "4611", "4701", "4102", "4103",
      "4104", "4105", "4106", "4107", "4108", "4026", null, null, "4305", "4306", null, "4305",
      "4306", null, null, null, "4042", "4043"
    };

  /** The Ctxw message keys of the display names of one object. */
  private static final String[] SINGLE_DISPLAY_KEYS =
    {
      "4000", "4100", "4201", "4301", "4400", "4500", "4600", "4610", "4700", "4102", "4103",
      "4104", "4105", "4106", "4107", "4108", "4025", null, null, "4028", "4029", null, "4028",
      "4029", null, null, null, "4042", "4043"
    };

  private static final String CLASS_PREFIX = "oracle.sysman.vt.conText.";

  private static final String[] VTO_CLASS_NAMES =
    {
      "CtxwPolicyView", "CtxwPreferenceView", "CtxwThesView", "CtxwServerView", null,
      "CtxwSqeView", null, null, null, null, null, null, null, null, null, null, null, null,
      null, "CtxwPolicyView", "CtxwPolicyViewCTXCAT", null, "CtxwPolicyView",
      "CtxwPolicyViewCTXCAT", null, null, null, null, null
    };

  private static final String[] NLS_LANGUAGES =
    {
      "ALL", "AMERICAN", "ARABIC", "BENGALI", "BRAZILIAN PORTUGUESE", "BULGARIAN",
      "CANADIAN FRENCH", "CATALAN", "CROATIAN", "CZECH", "DANISH", "DUTCH", "EGYPTIAN",
      "ENGLISH", "ESTONIAN", "FINNISH", "FRENCH", "GERMAN", "GERMAN DIN", "GREEK", "HEBREW",
      "HINDI", "HUNGARIAN", "ICELANDIC", "INDONESIAN", "ITALIAN", "JAPANESE", "KOREAN",
      "LATIN AMERICAN SPANISH", "LATVIAN", "LITHUANIAN", "MALAY", "MEXICAN SPANISH",
      "NORWEGIAN", "POLISH", "PORTUGUESE", "ROMANIAN", "RUSSIAN", "SIMPLIFIED CHINESE",
      "SLOVAK", "SLOVENIAN", "SPANISH", "SWEDISH", "THAI", "TRADITIONAL CHINESE", "TURKISH",
      "UKRAINIAN", "VIETNAMESE"
    };

  private static final String[] NLS_ABBREVIATIONS =
    {
      "ALL", "US", "AR", "BN", "PTB", "BG", "FRC", "CA", "HR", "CS", "DK", "NL", "EG", "GB",
      "ET", "SF", "F", "D", "DIN", "EL", "IW", "HI", "HU", "IS", "IN", "I", "JA", "KO", "ESA", "LV",
      "LT", "MS", "ESM", "N", "PL", "PT", "RO", "RU", "ZHS", "SK", "SL", "E", "S", "TH", "ZHT",
      "TR", "UK", "VN"
    };

  /**
   * The thesaurus relations: the codes of the thesaurus package, the type names of their
   * containers in the thesaurus tree, and the Ctxw message keys of the container labels.
   */
  private static final String[] THES_RELATIONS =
    { "bt", "btg", "btp", "bti", "nt", "ntg", "ntp", "nti", "rt", "pt", "syn", "tr", "tt", "uf",
      "trsyn" };

  private static final String[] THES_RELATION_NAMES =
    {
      "oracle_sysman_bt", "oracle_sysman_btg", "oracle_sysman_btp", "oracle_sysman_bti",
      "oracle_sysman_nt", "oracle_sysman_ntg", "oracle_sysman_ntp", "oracle_sysman_nti",
      "oracle_sysman_rt", "oracle_sysman_pt", "oracle_sysman_syn", "oracle_sysman_tr",
      "oracle_sysman_tt", "oracle_sysman_uf", "oracle_sysman_trsyn"
    };

  private static final String[] THES_CONTAINER_KEYS =
    { "6200", "6201", "6202", "6203", "6204", "6205", "6206", "6207", "6208", "6209", "6210",
      "6211", null, null, "6212" };

  private static MessageBundle s_msgBundle = new MessageBundle("Ctxw");

  static
  {
    s_msgBundle.setPackage("oracle.sysman.resources");
  }

  private CtxwTypeConstants()
  {
  }

  private static String at(String[] table, int index)
  {
    return (index >= 0 && index < table.length) ? table[index] : null;
  }

  private static int find(String[] table, String value)
  {
    if (value == null)
      return -1;
    for (int i = 0; i < table.length; i++)
    {
      if (value.equals(table[i]))
        return i;
    }
    return -1;
  }

  private static String message(String key)
  {
    return (key == null) ? null : s_msgBundle.getMessage(key, false);
  }

  private static int findMessage(String[] keys, String text)
  {
    if (text == null)
      return -1;
    for (int i = 0; i < keys.length; i++)
    {
      if (keys[i] != null && text.equals(message(keys[i])))
        return i;
    }
    return -1;
  }

  /**
   * The type name of the type; null for an unknown index.
   */
  public static String typeIndexToName(int index)
  {
    return at(NAMES, index);
  }

  /**
   * The index of the type name; -1 when unknown.
   */
  public static int typeNameToIndex(String name)
  {
    return find(NAMES, name);
  }

  /**
   * The display name of the type's folder.
   */
  public static String typeIndexToDisplayName(int index)
  {
    return message(at(DISPLAY_KEYS, index));
  }

  /**
   * The index of the type whose folder display name it is; -1 when none.
   */
  public static int typeDisplayNameToIndex(String displayName)
  {
    return findMessage(DISPLAY_KEYS, displayName);
  }

  /**
   * The display name of one object of the type.
   */
  public static String typeIndexToSingleDisplayName(int index)
  {
    return message(at(SINGLE_DISPLAY_KEYS, index));
  }

  /**
   * The index of the type whose object display name it is; -1 when none.
   */
  public static int typeSingleDisplayNameToIndex(String displayName)
  {
    return findMessage(SINGLE_DISPLAY_KEYS, displayName);
  }

  /**
   * The dictionary name of a preference class or object; null for other types.
   */
  public static String typeIndexToTileName(int index)
  {
    return at(TILE_NAMES, index);
  }

  /**
   * The index of the preference class or object of the dictionary name; -1 when none.
   */
  public static int tileNameToTypeIndex(String tileName)
  {
    return (tileName == null) ? -1 : find(TILE_NAMES, tileName.toUpperCase());
  }

  /**
   * The class of the property sheet of the type's objects; null for types that have none.
   */
  public static String typeIndexToVtoClassName(int index)
  {
    String name = at(VTO_CLASS_NAMES, index);
    return (name == null) ? null : CLASS_PREFIX + name;
  }

  /**
   * The image of the type, a blank one when the image bundle has none.
   */
  public static Image typeIndexToImage(ImageLoader loader, int index)
  {
    return ImageBundle.getImageBundle("Ctxw").getImage(String.valueOf(1100 + index));
  }

  /**
   * Whether objects of the type belong to a schema.
   */
  public static boolean isSchemaType(int index)
  {
    switch (index)
    {
      case 0:
      case 1:
      case 2:
      case 5:
      case 19:
      case 20:
      case 22:
      case 23:
        return true;
      default:
        return false;
    }
  }

  /**
   * The NLS language of the index, 0 to 47; 0 is ALL.
   */
  public static String typeIndexToNLSLang(int index)
  {
    String lang = at(NLS_LANGUAGES, index);
    return (lang == null) ? NLS_LANGUAGES[0] : lang;
  }

  /**
   * The index of the NLS language of the abbreviation, in any case; 0 (ALL) when unknown.
   */
  public static int typeNLSAbbrToIndex(String abbreviation)
  {
    int i = (abbreviation == null) ? -1 : find(NLS_ABBREVIATIONS, abbreviation.toUpperCase());
    return (i < 0) ? 0 : i;
  }

  /**
   * The thesaurus package code of the relation.
   */
  public static String typeIndexToThesRelation(int index)
  {
    return at(THES_RELATIONS, index);
  }

  /**
   * The index of the relation of the container type name, or of the relation code; -1 when
   * none.
   */
  public static int typeThesRelationNameToIndex(String name)
  {
    int i = find(THES_RELATION_NAMES, name);
    return (i >= 0 || name == null) ? i : find(THES_RELATIONS, name.toLowerCase());
  }

  /**
   * The index of the relation whose container in the thesaurus tree has the label; -1 when
   * none.
   */
  public static int typeThesContainerNameToIndex(String label)
  {
    return findMessage(THES_CONTAINER_KEYS, label);
  }
}
