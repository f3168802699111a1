package oracle.sysman.emSDK.common.enum_;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * LineParser - the names of a list typed as text, separated by spaces, commas, tabs or line
 * ends; empty ones are skipped.
 */
public class LineParser implements Enumeration
{
  private StringTokenizer m_lines;
  private String m_next;

  public LineParser(String text)
  {
    m_lines = new StringTokenizer((text == null) ? "" : text, " \t\r\n,");
    advance();
  }

  private void advance()
  {
    m_next = null;
    while (m_next == null && m_lines.hasMoreTokens())
    {
      String line = m_lines.nextToken().trim();
      if (line.length() > 0)
        m_next = line;
    }
  }

  public boolean hasMoreElements()
  {
    return m_next != null;
  }

  public Object nextElement()
  {
    if (m_next == null)
      throw new NoSuchElementException();
    String line = m_next;
    advance();
    return line;
  }
}
