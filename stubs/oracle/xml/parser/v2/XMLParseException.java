// Stand-in for the XML parser's error for input that is not well-formed or valid XML, or can't be
// read. Its callers handle it where they handle the reading of the input.
package oracle.xml.parser.v2;

import java.io.IOException;

public class XMLParseException extends IOException
{
  private int m_line;
  private int m_column;

  public XMLParseException(String message, int line, int column, Throwable cause)
  {
    super(message, cause);
    m_line = line;
    m_column = column;
  }

  public int getLineNumber()
  {
    return m_line;
  }

  public int getColumnNumber()
  {
    return m_column;
  }
}
