package oracle.sysman.vxx;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * VxxBufferedReader - a buffered reader that counts the lines it has read.
 */
public class VxxBufferedReader extends BufferedReader
{
  private int m_lineNumber = 0;

  public VxxBufferedReader(Reader in)
  {
    super(in);
  }

  public String readLine() throws IOException
  {
    String line = super.readLine();
    if (line != null)
      m_lineNumber++;
    return line;
  }

  /**
   * Returns the number of the last line read, counted from 1.
   */
  public int getLineNumber()
  {
    return m_lineNumber;
  }
}
