// Stands in for the outside oracle.ewt toolkit: shows every character of a text as one echo character.
package oracle.ewt.lwAWT.lwText.displayFilter;

import oracle.ewt.util.stringFilter.StringFilter;

public class CharEchoFilter implements StringFilter
{
  public CharEchoFilter(char echo)
  {
    m_echo = echo;
  }

  public char getEchoChar()
  {
    return m_echo;
  }

  public String convertString(String s)
  {
    if (s == null)
      return null;
    char[] c = new char[s.length()];
    java.util.Arrays.fill(c, m_echo);
    return new String(c);
  }

  private final char m_echo;
}
