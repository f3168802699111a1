package oracle.sysman.vxx;

import java.util.StringTokenizer;

/**
 * VxxString - helpers for the texts of SQL statements and messages.
 */
public class VxxString
{
  private static final String[] CLAUSES =
    {"SELECT", "FROM", "WHERE", "GROUP BY", "HAVING", "ORDER BY", "UNION", "INTERSECT", "MINUS", "CONNECT BY",
     "START WITH", "VALUES", "SET", "INTO", "AND", "OR"};

  private VxxString()
  {
  }

  public static String SQLStringTokenizer(String sql)
  {
    return SQLStringTokenizer(sql, 0);
  }

  /**
   * Lays a statement out for reading: its white space made single, each
   * clause (SELECT, FROM, WHERE, AND...) on a line of its own, and lines
   * longer than width (when it is above 0) broken between words. Quoted
   * text is kept as it is.
   */
  public static String SQLStringTokenizer(String sql, int width)
  {
    if (sql == null)
      return null;
    StringBuffer out = new StringBuffer();
    int lineStart = 0;
    int i = 0;
    int n = sql.length();
    boolean space = false;
    while (i < n)
    {
      char c = sql.charAt(i);
      if (c == '\'' || c == '"')
      {
        int end = sql.indexOf(c, i + 1);
        end = (end < 0) ? n : end + 1;
        if (space && out.length() > lineStart)
          out.append(' ');
        space = false;
        out.append(sql.substring(i, end));
        i = end;
        continue;
      }
      if (Character.isWhitespace(c))
      {
        space = true;
        i++;
        continue;
      }
      String clause = clauseAt(sql, i);
      if (clause != null && out.length() > 0)
      {
        out.append('\n');
        lineStart = out.length();
        space = false;
      }
      if (space && out.length() > lineStart)
      {
        if (width > 0 && out.length() - lineStart >= width)
        {
          out.append('\n');
          lineStart = out.length();
        }
        else
          out.append(' ');
      }
      space = false;
      out.append(c);
      i++;
    }
    return out.toString();
  }

  private static String clauseAt(String sql, int i)
  {
    if (i > 0 && (Character.isLetterOrDigit(sql.charAt(i - 1)) || sql.charAt(i - 1) == '_'))
      return null;
    for (int k = 0; k < CLAUSES.length; k++)
    {
      String cl = CLAUSES[k];
      int end = i + cl.length();
      if (end <= sql.length() && sql.regionMatches(true, i, cl, 0, cl.length()) &&
          (end == sql.length() || !Character.isLetterOrDigit(sql.charAt(end)) && sql.charAt(end) != '_'))
        return cl;
    }
    return null;
  }

  /**
   * Doubles the apostrophes of a text put inside a quoted SQL literal.
   */
  public static String quoteApostrophe(String s)
  {
    return (s == null) ? null : s.replace("'", "''");
  }

  /**
   * Joins the texts with the separator between them.
   */
  public static String concatStrings(String[] strings, String separator)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; strings != null && i < strings.length; i++)
    {
      if (i > 0)
        sb.append(separator);
      sb.append(strings[i]);
    }
    return sb.toString();
  }

  /**
   * Returns the text with its lines ended by the platform's line separator,
   * for writing it to a file; null for null.
   */
  public static String formatText(String text)
  {
    if (text == null)
      return null;
    String nl = System.getProperty("line.separator");
    return text.replace("\r\n", "\n").replace("\r", "\n").replace("\n", nl);
  }

  /**
   * Whether two statements are the same but for the case of their words and
   * their white space outside quoted text.
   */
  public static boolean logicalSQLStringsEqual(String a, String b)
  {
    if (a == null || b == null)
      return a == b;
    return normalize(a).equals(normalize(b));
  }

  private static String normalize(String sql)
  {
    StringBuffer sb = new StringBuffer();
    boolean space = false;
    for (int i = 0; i < sql.length(); i++)
    {
      char c = sql.charAt(i);
      if (c == '\'' || c == '"')
      {
        int end = sql.indexOf(c, i + 1);
        end = (end < 0) ? sql.length() : end + 1;
        if (space && sb.length() > 0)
          sb.append(' ');
        space = false;
        sb.append(sql.substring(i, end));
        i = end - 1;
      }
      else if (Character.isWhitespace(c))
        space = true;
      else
      {
        if (space && sb.length() > 0)
          sb.append(' ');
        space = false;
        sb.append(Character.toUpperCase(c));
      }
    }
    return sb.toString();
  }

  /**
   * Writes the spaces of a URL path as %20.
   */
  public static String spacesToCtrlChars(String s)
  {
    return (s == null) ? null : s.replace(" ", "%20");
  }
}
