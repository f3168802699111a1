package oracle.sysman.vxx;

import java.io.File;
import java.io.IOException;

/**
 * VxxTempFile - files for temporary data.
 */
public class VxxTempFile
{
  public VxxTempFile()
  {
  }

  /**
   * Makes a new empty file of a unique name in the temporary folder and
   * returns its path.
   */
  public static String createUniqueFile() throws IOException
  {
    File f = File.createTempFile("vxx", ".tmp");
    f.deleteOnExit();
    return f.getPath();
  }
}
