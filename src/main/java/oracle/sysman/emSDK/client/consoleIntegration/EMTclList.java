package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * EMTclList - reads the elements of a list in the form of the agents' Tcl scripts: elements
 * are separated by white space; braces group an element (and nest), double quotes group one,
 * and a backslash takes the next character as it is.
 */
public class EMTclList
{
  private String m_list;
  private int m_pos = 0;

  public EMTclList(String list)
  {
    m_list = (list == null) ? "" : list;
  }

  /**
   * Tells whether an element is left.
   */
  public boolean hasMoreTclElement()
  {
    skipSpace();
    return m_pos < m_list.length();
  }

  /**
   * Returns the next element (null when none is left).
   */
  public String nextTclElement()
  {
    if (!hasMoreTclElement())
      return null;
    StringBuffer sb = new StringBuffer();
    char c = m_list.charAt(m_pos);
    if (c == '{')
    {
      int depth = 1;
      m_pos++;
      while (m_pos < m_list.length())
      {
        c = m_list.charAt(m_pos++);
        if (c == '\\' && m_pos < m_list.length())
        {
          sb.append(c).append(m_list.charAt(m_pos++));
          continue;
        }
        if (c == '{')
          depth++;
        else if (c == '}' && --depth == 0)
          break;
        sb.append(c);
      }
      return sb.toString();
    }
    boolean quoted = (c == '"');
    if (quoted)
      m_pos++;
    while (m_pos < m_list.length())
    {
      c = m_list.charAt(m_pos);
      if (quoted ? c == '"' : Character.isWhitespace(c))
        break;
      m_pos++;
      if (c == '\\' && m_pos < m_list.length())
        c = m_list.charAt(m_pos++);
      sb.append(c);
    }
    if (quoted && m_pos < m_list.length())
      m_pos++;
    return sb.toString();
  }

  private void skipSpace()
  {
    while (m_pos < m_list.length() && Character.isWhitespace(m_list.charAt(m_pos)))
      m_pos++;
  }
}
