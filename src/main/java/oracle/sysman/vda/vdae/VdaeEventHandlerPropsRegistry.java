package oracle.sysman.vda.vdae;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.PropertiesFileRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;

/**
 * VdaeEventHandlerPropsRegistry - an event handler configuration file ("/key/path=value" lines)
 * that the configuration tool imports and exports: a registry kept in the file, whose comments
 * (writeComment of VdaeEventHandlerParams) are written before the keys put after them.
 */
class VdaeEventHandlerPropsRegistry extends PropertiesFileRegistry
{
  private static final String NL = System.getProperty("line.separator", "\n");

  /** The comments written before a key, by key. */
  private Hashtable m_comments = new Hashtable();
  /** The comments written since the last key was put. */
  private Vector m_pending = new Vector();

  /**
   * Reads the file (a missing file is an empty registry unless it must exist).
   */
  VdaeEventHandlerPropsRegistry(String fileName, boolean mustExist) throws IOException
  {
    setPropertiesFile(fileName, mustExist);
  }

  void addComment(String text)
  {
    m_pending.addElement(text);
  }

  public synchronized void put(String key, String val) throws InvalidKeyException, RegistryException
  {
    super.put(key, val);
    if (m_pending.size() > 0)
    {
      Vector before = (Vector)m_comments.get(key);
      if (before == null)
      {
        m_comments.put(key, m_pending);
      }
      else
      {
        before.addAll(m_pending);
      }
      m_pending = new Vector();
    }
  }

  /**
   * Writes the keys in the order they were first put, each after its comments.
   */
  public synchronized void saveRegistry() throws RegistryException
  {
    try
    {
      Entry[] entries = getSubtree("/");
      File file = new File(getPropertiesFile());
      File dir = file.getAbsoluteFile().getParentFile();
      if (dir != null && !dir.exists())
      {
        dir.mkdirs();
      }
      Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "ISO-8859-1"));
      try
      {
        for (int i = 0; i < entries.length; i++)
        {
          String key = "/" + entries[i].key;
          writeComments(out, (Vector)m_comments.get(key));
          out.write(line(key, entries[i].val));
        }
        writeComments(out, m_pending);
      }
      finally
      {
        out.close();
      }
    }
    catch (InvalidKeyException e)
    {
      throw new RegistryException(e.reason);
    }
    catch (IOException e)
    {
      throw new RegistryException("The file " + getPropertiesFile() + " can't be written: " + e.getMessage());
    }
  }

  private static void writeComments(Writer out, Vector comments) throws IOException
  {
    for (int i = 0; comments != null && i < comments.size(); i++)
    {
      String text = (String)comments.elementAt(i);
      out.write(text.length() == 0 ? "#" + NL : "# " + text + NL);
    }
  }

  /** The line of the key and value, escaped as a properties file has it. */
  private static String line(String key, String value) throws IOException
  {
    Properties one = new Properties();
    one.setProperty(key, value);
    ByteArrayOutputStream w = new ByteArrayOutputStream();
    one.store(w, null);
    StringBuffer sb = new StringBuffer();
    StringTokenizer lines = new StringTokenizer(w.toString("ISO-8859-1"), "\r\n");
    while (lines.hasMoreTokens())
    {
      String l = lines.nextToken();
      if (!l.startsWith("#"))
      {
        sb.append(l).append(NL);
      }
    }
    return sb.toString();
  }
}
