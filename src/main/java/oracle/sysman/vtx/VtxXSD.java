/*
 * A single shared instance, returned by getLanguage, tells the code editor how to highlight XML
 * Schema text. Its keywords are XML Schema element names, matched case-sensitively. Comments run
 * from <!-- to -->, and strings may use single or double quotes.
 */
package oracle.sysman.vtx;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Language;

/**
 * VtxXSD - the language of XML schema documents for the code editor: the
 * element names of XML Schema as keywords, XML comments and quoted
 * attribute values.
 */
public class VtxXSD extends Language
{
  /**
   * Matching is exact in case, so "complexType" is a keyword but "ComplexType" is not.
   */
  private static final String[] KEYWORDS = {
    "schema", "element", "attribute", "complexType", "simpleType", "sequence", "choice", "all", "group",
    "attributeGroup", "complexContent", "simpleContent", "extension", "restriction", "enumeration",
    "annotation", "documentation", "appinfo", "import", "include", "redefine", "any", "anyAttribute",
    "list", "union", "key", "keyref", "unique", "selector", "field", "notation", "pattern", "length",
    "minLength", "maxLength", "minInclusive", "maxInclusive", "minExclusive", "maxExclusive",
    "totalDigits", "fractionDigits", "whiteSpace" };

  private static final VtxXSD s_instance = new VtxXSD();

  public static Language getLanguage()
  {
    return s_instance;
  }

  public boolean isCaseSensitive()
  {
    return true;
  }

  public KeywordSet[] getKeywordSets()
  {
    // Each call builds a new array, and every keyword shares the one keyword style.
    return new KeywordSet[] { new KeywordSet(KEYWORDS, TextStyleMap.KEYWORD_STYLEKEY) };
  }

  public String[][] getMultiLineComments()
  {
    return new String[][] { { "<!--", "-->" } };
  }

  public String[][] getQuotes()
  {
    // Each pair gives an opening and a closing mark, so a value opened with one kind of quote ends
    // only at the same kind.
    return new String[][] { { "\"", "\"" }, { "'", "'" } };
  }
}
