package oracle.sysman.emSDK.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.enum_.EnumerationAccumulator;

/**
 * ImportFile - reads a file the user imports into a text field: all of its text, or the words
 * of a list of names.
 */
public class ImportFile
{
  /**
   * Returns the text of the file, with its line ends as "\n".
   */
  public static StringBuffer getWholeFile(File file)
    throws FileNotFoundException, IOException
  {
    StringBuffer sb = new StringBuffer();
    BufferedReader in = new BufferedReader(new FileReader(file));
    try
    {
      String line;
      while ((line = in.readLine()) != null)
        sb.append(line).append('\n');
    }
    finally
    {
      in.close();
    }
    return sb;
  }

  /**
   * Returns the words of the file (separated by blanks, commas or line ends) that the
   * accumulator does not hold yet, in their order; they are added to it.
   *
   * @param initialSize the expected number of words
   */
  public static Vector getWordListFromFile(File file, int initialSize, EnumerationAccumulator acc)
    throws FileNotFoundException, IOException
  {
    Vector words = new Vector(Math.max(initialSize, 1));
    StringTokenizer st = new StringTokenizer(getWholeFile(file).toString(), " \t\r\n,");
    while (st.hasMoreTokens())
    {
      String word = st.nextToken();
      if (acc == null || !acc.contains(word))
      {
        words.addElement(word);
        if (acc != null)
          acc.addElement(word);
      }
    }
    return words;
  }
}
