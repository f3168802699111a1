package oracle.sysman.vxx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * VxxPropertiesFile - the properties of a file, read when made (when the
 * file exists) and written back by save(). With auto copy set, the
 * properties read are also set as system properties, where none is set.
 */
public class VxxPropertiesFile extends Properties
{
  private String m_fileName;
  private boolean m_autoCopy = false;
  private String m_banner = null;

  public VxxPropertiesFile(String fileName)
  {
    m_fileName = fileName;
    loadProperties();
  }

  /**
   * When set, the properties read are copied into the system properties
   * (those read so far are copied at once).
   */
  public void setAutoCopy(boolean autoCopy)
  {
    m_autoCopy = autoCopy;
    if (autoCopy)
      copyToSystem();
  }

  public void setFileBanner(String banner)
  {
    m_banner = banner;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  public boolean exists()
  {
    return m_fileName != null && new File(m_fileName).exists();
  }

  /**
   * Returns the directory of the file.
   */
  public String getParent()
  {
    return new File(m_fileName).getAbsoluteFile().getParent();
  }

  /**
   * Reads the file again (nothing when it doesn't exist).
   */
  public void loadProperties()
  {
    if (!exists())
      return;
    InputStream in = null;
    try
    {
      in = new FileInputStream(m_fileName);
      load(in);
    }
    catch (IOException e)
    {
      System.err.println("The properties of " + m_fileName + " can't be read: " + e.getMessage());
    }
    finally
    {
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException e)
        {
        }
      }
    }
    if (m_autoCopy)
      copyToSystem();
  }

  /** Sets the properties as system properties, but those already set (a -D option wins). */
  private void copyToSystem()
  {
    for (Enumeration e = propertyNames(); e.hasMoreElements(); )
    {
      String name = (String)e.nextElement();
      if (System.getProperty(name) == null)
        System.setProperty(name, getProperty(name).trim());
    }
  }

  /**
   * Writes the properties to the file.
   */
  public void save() throws IOException
  {
    OutputStream out = new FileOutputStream(m_fileName);
    try
    {
      store(out, m_banner);
    }
    finally
    {
      out.close();
    }
  }
}
