/*
 * Builds SQL predicate text from a scope: each schema becomes an equality on the schema column,
 * each object an equality on schema and name, all joined with OR and optionally upper-cased for
 * case-blind matching.
 */
package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * Turns a scope into the predicate of a dictionary query.
 ******************************************************************************/
public class VbzuScopeEnum
{
  private VbzuScopeEnum()
  {
  }

  /**
   * Doubles each single quote, so O'Brien becomes 'O''Brien' and stays a single SQL string
   * literal.
   */
  private static String literal(String value)
  {
    StringBuffer out = new StringBuffer("'");
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        out.append('\'');
      out.append(c);
    }
    return out.append('\'').toString();
  }

  private static String column(String name, boolean ignoreCase)
  {
    // With ignoreCase both sides are upper-cased: the column here and the value in value.
    return ignoreCase ? "UPPER(" + name + ")" : name;
  }

  private static String value(String v, boolean ignoreCase)
  {
    return literal(ignoreCase ? v.toUpperCase() : v);
  }

  /**
   * The predicate selecting the rows whose schemaColumn and nameColumn name an
   * object in scope, or (with invert) out of it, started with the keyword
   * conjunction ("WHERE" or "AND"). An empty scope selects nothing.
   */
  public static String getNamesAndSchemasPredicateWhere(VbzuScopeSpec scope, boolean invert,
                                                         String nameColumn, String schemaColumn,
                                                         String conjunction, boolean ignoreCase)
  {
    StringBuffer terms = new StringBuffer();
    if (scope != null)
    {
      for (int i = 0; i < scope.m_schemas.size(); i++)
      {
        if (terms.length() > 0)
          terms.append(" OR ");
        terms.append(column(schemaColumn, ignoreCase)).append(" = ")
             .append(value((String) scope.m_schemas.elementAt(i), ignoreCase));
      }
      for (int i = 0; i < scope.m_objects.size(); i++)
      {
        String[] object = (String[]) scope.m_objects.elementAt(i);
        if (terms.length() > 0)
          terms.append(" OR ");
        terms.append("(").append(column(schemaColumn, ignoreCase)).append(" = ")
             .append(value(object[0], ignoreCase)).append(" AND ").append(column(nameColumn, ignoreCase))
             .append(" = ").append(value(object[1], ignoreCase)).append(")");
      }
    }
    // Schema SCOTT and object HR.EMP, with columns OWNER and NAME and conjunction WHERE, give "
    // WHERE (OWNER = 'SCOTT' OR (OWNER = 'HR' AND NAME = 'EMP')) ". A null or empty scope becomes
    // 1 = 0, so with invert it turns into NOT 1 = 0 and selects every row.
    String predicate = (terms.length() == 0) ? "1 = 0" : "(" + terms + ")";
    if (invert)
      predicate = "NOT " + predicate;
    // The surrounding spaces let the caller append the text straight onto a query.
    return " " + conjunction + " " + predicate + " ";
  }
}
