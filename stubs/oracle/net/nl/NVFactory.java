// Stand-in for the network library's parser of name-value text such as "(A=(B=x)(C=y))".
package oracle.net.nl;

public class NVFactory
{
  private String m_text;
  private int m_pos;

  public NVPair createNVPair(String text) throws InvalidSyntaxException, NLException
  {
    if (text == null)
      throw new InvalidSyntaxException("no name-value text");
    m_text = text;
    m_pos = 0;
    skipBlanks();
    NVPair pair = readPair();
    skipBlanks();
    if (m_pos != m_text.length())
      throw new InvalidSyntaxException("text after the name-value pair at " + m_pos + ": " + text);
    return pair;
  }

  private NVPair readPair() throws InvalidSyntaxException
  {
    expect('(');
    skipBlanks();
    int start = m_pos;
    while (m_pos < m_text.length() && "=()".indexOf(m_text.charAt(m_pos)) < 0)
      m_pos++;
    String name = m_text.substring(start, m_pos).trim();
    if (name.length() == 0)
      throw new InvalidSyntaxException("missing name at " + start + ": " + m_text);
    expect('=');
    skipBlanks();
    NVPair pair = new NVPair(name);
    if (m_pos < m_text.length() && m_text.charAt(m_pos) == '(')
    {
      while (m_pos < m_text.length() && m_text.charAt(m_pos) == '(')
      {
        pair.addListElement(readPair());
        skipBlanks();
      }
    }
    else
      pair.setAtom(readAtom());
    expect(')');
    return pair;
  }

  private String readAtom() throws InvalidSyntaxException
  {
    StringBuffer sb = new StringBuffer();
    while (m_pos < m_text.length())
    {
      char c = m_text.charAt(m_pos);
      if (c == '"' || c == '\'')
      {
        int end = m_text.indexOf(c, m_pos + 1);
        if (end < 0)
          throw new InvalidSyntaxException("unclosed quote at " + m_pos + ": " + m_text);
        sb.append(m_text, m_pos, end + 1);
        m_pos = end + 1;
      }
      else if (c == '\\' && m_pos + 1 < m_text.length())
      {
        sb.append(m_text, m_pos, m_pos + 2);
        m_pos += 2;
      }
      else if (c == '(' || c == ')' || c == '=')
        break;
      else
      {
        sb.append(c);
        m_pos++;
      }
    }
    return sb.toString().trim();
  }

  private void expect(char c) throws InvalidSyntaxException
  {
    skipBlanks();
    if (m_pos >= m_text.length() || m_text.charAt(m_pos) != c)
      throw new InvalidSyntaxException("'" + c + "' expected at " + m_pos + ": " + m_text);
    m_pos++;
  }

  private void skipBlanks()
  {
    while (m_pos < m_text.length() && Character.isWhitespace(m_text.charAt(m_pos)))
      m_pos++;
  }
}
