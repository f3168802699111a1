// Stand-in for the code editor library's SQL language: its keywords, quotes and comments.
package oracle.bali.kodiak.lang;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;

public class SQL extends Language
{
  static final String[] KEYWORDS = {
    "ADD", "ALL", "ALTER", "AND", "ANY", "AS", "ASC", "BETWEEN", "BY", "CASE", "CHECK", "CLUSTER",
    "COLUMN", "COMMENT", "COMMIT", "CONNECT", "CONSTRAINT", "CREATE", "CROSS", "CURRENT", "DEFAULT",
    "DELETE", "DESC", "DISTINCT", "DROP", "ELSE", "END", "EXCEPT", "EXISTS", "FOR", "FOREIGN",
    "FROM", "FULL", "GRANT", "GROUP", "HAVING", "IDENTIFIED", "IN", "INDEX", "INNER", "INSERT",
    "INTERSECT", "INTO", "IS", "JOIN", "KEY", "LEFT", "LEVEL", "LIKE", "LOCK", "MERGE", "MINUS",
    "MODIFY", "NATURAL", "NOT", "NULL", "OF", "ON", "OPTION", "OR", "ORDER", "OUTER", "PRIMARY",
    "PRIOR", "PUBLIC", "REFERENCES", "RENAME", "REVOKE", "RIGHT", "ROLLBACK", "ROWNUM", "SAVEPOINT",
    "SELECT", "SEQUENCE", "SET", "START", "SYNONYM", "SYSDATE", "TABLE", "THEN", "TO", "TRIGGER",
    "TRUNCATE", "UNION", "UNIQUE", "UPDATE", "USER", "USING", "VALUES", "VIEW", "WHEN", "WHERE",
    "WITH", "CHAR", "VARCHAR", "VARCHAR2", "NUMBER", "DATE", "TIMESTAMP", "CLOB", "BLOB", "RAW",
    "LONG", "INTEGER" };

  private static final SQL s_instance = new SQL();

  public static Language getLanguage()
  {
    return s_instance;
  }

  public boolean isCaseSensitive()
  {
    return false;
  }

  public boolean isKeywordCharacter(char ch)
  {
    return Character.isLetterOrDigit(ch) || ch == '_' || ch == '$' || ch == '#';
  }

  public KeywordSet[] getKeywordSets()
  {
    return new KeywordSet[] { new KeywordSet(KEYWORDS, TextStyleMap.KEYWORD_STYLEKEY) };
  }

  public String[] getSingleLineComments()
  {
    return new String[] { "--" };
  }

  public String[][] getMultiLineComments()
  {
    return new String[][] { { "/*", "*/" } };
  }

  public String[][] getQuotes()
  {
    return new String[][] { { "'", "'" }, { "\"", "\"" } };
  }
}
