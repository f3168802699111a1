package oracle.sysman.vxx;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * VxxStringWriter - a print writer into a text buffer.
 */
public class VxxStringWriter extends PrintWriter
{
  private StringWriter m_buffer;

  public VxxStringWriter(boolean autoFlush)
  {
    this(new StringWriter(), autoFlush);
  }

  private VxxStringWriter(StringWriter buffer, boolean autoFlush)
  {
    super(buffer, autoFlush);
    m_buffer = buffer;
  }

  /**
   * Returns the text written so far.
   */
  public StringBuffer getBuffer()
  {
    flush();
    return m_buffer.getBuffer();
  }

  public String toString()
  {
    return getBuffer().toString();
  }
}
