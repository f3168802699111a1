package oracle.sysman.vxx;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * VxxTeePrintWriter - a print writer that writes both to a stream and to a
 * second writer.
 */
public class VxxTeePrintWriter extends PrintWriter
{
  public VxxTeePrintWriter(final PrintStream stream, boolean autoFlush, final PrintWriter second)
  {
    super(new Writer()
    {
      public void write(char[] buf, int off, int len)
      {
        stream.print(new String(buf, off, len));
        if (second != null)
          second.write(buf, off, len);
      }

      public void flush()
      {
        stream.flush();
        if (second != null)
          second.flush();
      }

      public void close()
      {
        flush();
      }
    }, autoFlush);
  }
}
