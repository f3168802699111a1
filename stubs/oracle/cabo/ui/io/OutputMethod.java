// Stand-in for the web UI library's HTML writer: elements, attributes and escaped text.
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.Writer;

public class OutputMethod
{
  private Writer m_out;
  private boolean m_tagOpen;

  public OutputMethod(Writer out)
  {
    m_out = out;
  }

  public void startElement(String name) throws IOException
  {
    closeTag();
    m_out.write("<" + name);
    m_tagOpen = true;
  }

  /**
   * Adds an attribute to the element just started; a null value adds nothing.
   */
  public void writeAttribute(String name, Object value) throws IOException
  {
    if (!m_tagOpen)
      throw new IllegalStateException("attribute " + name + " outside a start tag");
    if (value != null)
      m_out.write(" " + name + "=\"" + escape(value.toString(), true) + "\"");
  }

  public void endElement(String name) throws IOException
  {
    closeTag();
    m_out.write("</" + name + ">");
  }

  public void writeText(String text) throws IOException
  {
    closeTag();
    if (text != null)
      m_out.write(escape(text, false));
  }

  public void writeRawText(String text) throws IOException
  {
    closeTag();
    if (text != null)
      m_out.write(text);
  }

  public void flush() throws IOException
  {
    closeTag();
    m_out.flush();
  }

  private void closeTag() throws IOException
  {
    if (m_tagOpen)
    {
      m_out.write(">");
      m_tagOpen = false;
    }
  }

  private static String escape(String s, boolean attribute)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '<')
        sb.append("&lt;");
      else if (c == '>')
        sb.append("&gt;");
      else if (c == '&')
        sb.append("&amp;");
      else if (c == '"' && attribute)
        sb.append("&quot;");
      else
        sb.append(c);
    }
    return sb.toString();
  }
}
