package oracle.sysman.vbo.vboe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class provides the ability to capture the output from a subprocess.
 */
class VboeOutputCapture
{
  /**
   * Constructor
   *
   * @param inputStream The stream to read.
   */
  VboeOutputCapture(InputStream inputStream)
  {
    m_reader = new BufferedReader(new InputStreamReader(inputStream));
  }

  /**
   * Read the input stream and return the contents as one string.
   *
   * @return The contents.
   */
  String getResults()
  {
    String        text    = "";
    String        line    = "";

    try
    {
      while (line != null)
      {
        line  = m_reader.readLine();

        if (line != null)
        {
          // We are stripping the line breaks as they are encountered.
          // In the end all line breaks will be "\n" regardless of platform.
          text += line + "\n";
        }
      }
    }
    catch (IOException e)
    {
      // An error occurred - we have what we can get for the results.
    }
    finally
    {
      try
      {
        // Close the stream and set reader to null to avoid reconnections.
        m_reader.close();
        m_reader = null;
      }
      catch (IOException e)
      {
        // There is nothing we can do about this type of exception.
      }
    }

    return text;
  }

  /**
   * Reader to use to read the subprocess' inputstream.
   */
  private BufferedReader m_reader;
}
