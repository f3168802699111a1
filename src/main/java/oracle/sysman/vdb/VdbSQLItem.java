package oracle.sysman.vdb;

/**
 * VdbSQLItem - a named statement text whose %s markers are replaced, in
 * order, by the values of a VdbParamList (doSubs). Values put inside quotes
 * in the text are passed through fixQuotes by the callers.
 */
public class VdbSQLItem
{
  private String m_name;
  private String m_statement;

  public VdbSQLItem(String name, String statement)
  {
    m_name = name;
    m_statement = statement;
  }

  public String getName()
  {
    return m_name;
  }

  public String getStatement()
  {
    return m_statement;
  }

  /**
   * Returns the text with each %s replaced by the next value of the list; a
   * marker with no value left is left empty (IndexCreate has markers for
   * clauses that a spatial or a cluster index passes no value for).
   */
  public String doSubs(VdbParamList params)
  {
    StringBuffer result = new StringBuffer();
    int next = 0;
    int count = (params == null) ? 0 : params.numParams();
    int from = 0;
    while (true)
    {
      int pos = m_statement.indexOf("%s", from);
      if (pos < 0 || next >= count)
        break;
      result.append(m_statement.substring(from, pos));
      result.append(params.getItem(next++));
      from = pos + 2;
    }
    result.append(m_statement.substring(from).replace("%s", ""));
    return result.toString();
  }

  /**
   * Doubles the single quotes of a value put inside a quoted SQL literal.
   */
  public static String fixQuotes(String value)
  {
    if (value == null || value.indexOf('\'') < 0)
      return value;
    StringBuffer sb = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      sb.append(c);
      if (c == '\'')
        sb.append('\'');
    }
    return sb.toString();
  }
}
