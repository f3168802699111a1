/*
 * A Writer that appends each written run of characters to an LWTextArea at once, which leaves
 * flush and close nothing to do.
 */
package oracle.sysman.vxx;

import java.io.Writer;

import oracle.ewt.lwAWT.lwText.LWTextArea;

/**
 * VxxTextAreaWriter - a writer appending to a text area.
 */
public class VxxTextAreaWriter extends Writer
{
  private LWTextArea m_area;

  public VxxTextAreaWriter(LWTextArea area)
  {
    m_area = area;
  }

  public LWTextArea getTextArea()
  {
    return m_area;
  }

  public void write(char[] buf, int off, int len)
  {
    m_area.append(new String(buf, off, len));
  }

  public void flush()
  {
  }

  public void close()
  {
  }
}
