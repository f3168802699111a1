// Stand-in for the code editor library's PL/SQL language: SQL's keywords and those of PL/SQL.
package oracle.bali.kodiak.lang;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;

public class PLSQL extends SQL
{
  private static final String[] KEYWORDS = {
    "BEGIN", "BODY", "CURSOR", "DECLARE", "ELSIF", "EXCEPTION", "EXIT", "FETCH", "FUNCTION", "GOTO",
    "IF", "LOOP", "OPEN", "CLOSE", "OUT", "PACKAGE", "PRAGMA", "PROCEDURE", "RAISE", "RECORD",
    "REPLACE", "RETURN", "RETURNING", "ROWTYPE", "TYPE", "WHILE", "BOOLEAN", "PLS_INTEGER",
    "BINARY_INTEGER", "NOCOPY", "OTHERS", "EXECUTE", "IMMEDIATE", "BULK", "COLLECT", "FORALL",
    "CONSTANT", "AUTHID", "DETERMINISTIC", "INSTEAD", "EACH", "ROW", "BEFORE", "AFTER" };

  private static final PLSQL s_instance = new PLSQL();

  public static Language getLanguage()
  {
    return s_instance;
  }

  public KeywordSet[] getKeywordSets()
  {
    return new KeywordSet[] { new KeywordSet(SQL.KEYWORDS, TextStyleMap.KEYWORD_STYLEKEY),
                              new KeywordSet(KEYWORDS, TextStyleMap.KEYWORD_STYLEKEY) };
  }
}
