// Stand-in for the code editor library's Java language: its keywords, quotes and comments.
package oracle.bali.kodiak.lang;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;

public class Java extends Language
{
  private static final String[] KEYWORDS = {
    "abstract", "boolean", "break", "byte", "case", "catch", "char", "class", "continue",
    "default", "do", "double", "else", "extends", "false", "final", "finally", "float", "for",
    "if", "implements", "import", "instanceof", "int", "interface", "long", "native", "new",
    "null", "package", "private", "protected", "public", "return", "short", "static", "super",
    "switch", "synchronized", "this", "throw", "throws", "transient", "true", "try", "void",
    "volatile", "while" };

  private static final Java s_instance = new Java();

  public static Language getLanguage()
  {
    return s_instance;
  }

  public KeywordSet[] getKeywordSets()
  {
    return new KeywordSet[] { new KeywordSet(KEYWORDS, TextStyleMap.KEYWORD_STYLEKEY) };
  }

  public String[] getSingleLineComments()
  {
    return new String[] { "//" };
  }

  public String[][] getMultiLineComments()
  {
    return new String[][] { { "/*", "*/" } };
  }

  public String[][] getQuotes()
  {
    return new String[][] { { "\"", "\"" }, { "'", "'" } };
  }
}
