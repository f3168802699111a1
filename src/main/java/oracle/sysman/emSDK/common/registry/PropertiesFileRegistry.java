package oracle.sysman.emSDK.common.registry;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * PropertiesFileRegistry - a registry kept in a properties file ("/target/pack/type=class"
 * lines). The keys given are relative to the naming context (a key prefix, "" for none).
 * The order of the file is kept when it is saved.
 */
public class PropertiesFileRegistry implements RegistryOperations
{
  private String m_fileName;
  private String m_context = "";
  private Vector m_keys = new Vector();
  private java.util.Hashtable m_values = new java.util.Hashtable();

  /**
   * Makes a registry of no file; setPropertiesFile names it.
   */
  public PropertiesFileRegistry()
  {
  }

  /**
   * Reads the registry of the file. A missing file is an empty registry unless mustExist.
   *
   * @exception FileNotFoundException the file must exist and doesn't
   * @exception IOException the file can't be read
   */
  public void setPropertiesFile(String fileName, boolean mustExist)
    throws IOException
  {
    m_fileName = fileName;
    m_keys.removeAllElements();
    m_values.clear();
    File file = new File(fileName);
    if (!file.exists())
    {
      if (mustExist)
      {
        throw new FileNotFoundException(fileName);
      }
      return;
    }
    InputStream in = new FileInputStream(file);
    try
    {
      // Properties.load calls put for each entry in the file's order.
      Properties reader = new Properties()
      {
        public synchronized Object put(Object key, Object value)
        {
          internalPut((String)key, (String)value);
          return null;
        }
      };
      reader.load(in);
    }
    finally
    {
      in.close();
    }
  }

  /**
   * Returns the file of the registry.
   */
  public String getPropertiesFile()
  {
    return m_fileName;
  }

  /**
   * Sets the key prefix of the keys given from now on ("" for none).
   */
  public void setRegistryNamingContext(String context)
    throws InvalidKeyException
  {
    if (context == null)
    {
      throw new InvalidKeyException("The naming context is null");
    }
    while (context.endsWith("/"))
    {
      context = context.substring(0, context.length() - 1);
    }
    m_context = context;
  }

  public String getRegistryNamingContext()
  {
    return m_context;
  }

  /**
   * Returns the name of the registry shown to people.
   */
  public String getRegistryName()
  {
    return "Properties File Registry";
  }

  /**
   * Returns where the registry is kept: its file.
   */
  public String getRegistryScope()
  {
    return "file " + m_fileName;
  }

  public synchronized String get(String key)
    throws NotFoundException, InvalidKeyException, RegistryException
  {
    String val = (String)m_values.get(fullKey(key));
    if (val == null)
    {
      throw new NotFoundException(key);
    }
    return val;
  }

  public synchronized void put(String key, String val)
    throws InvalidKeyException, RegistryException
  {
    if (val == null)
    {
      throw new RegistryException("No value for " + key);
    }
    internalPut(fullKey(key), val);
  }

  public synchronized void removeKey(String key)
    throws NotFoundException, InvalidKeyException, RegistryException
  {
    String full = fullKey(key);
    if (m_values.remove(full) == null)
    {
      throw new NotFoundException(key);
    }
    m_keys.removeElement(full);
  }

  public synchronized Entry[] getSubtree(String key)
    throws InvalidKeyException, RegistryException
  {
    String prefix = subtreePrefix(key);
    Vector found = new Vector();
    for (Enumeration e = m_keys.elements(); e.hasMoreElements(); )
    {
      String full = (String)e.nextElement();
      if (full.startsWith(prefix) && full.length() > prefix.length())
      {
        found.addElement(new Entry(full.substring(prefix.length()), (String)m_values.get(full)));
      }
    }
    Entry[] entries = new Entry[found.size()];
    found.copyInto(entries);
    return entries;
  }

  public String[] getSubtreeKeys(String key)
    throws InvalidKeyException, RegistryException
  {
    Entry[] entries = getSubtree(key);
    String[] keys = new String[entries.length];
    for (int i = 0; i < keys.length; i++)
    {
      keys[i] = entries[i].key;
    }
    return keys;
  }

  public synchronized void putSubtree(String key, Entry[] entries)
    throws InvalidKeyException, RegistryException
  {
    String prefix = subtreePrefix(key);
    for (int i = 0; i < entries.length; i++)
    {
      if (entries[i].key == null || entries[i].key.length() == 0 || entries[i].val == null)
      {
        throw new InvalidKeyException("Entry " + i + " under " + key + " has no key or value");
      }
      internalPut(prefix + entries[i].key, entries[i].val);
    }
  }

  public synchronized void removeSubtree(String key)
    throws InvalidKeyException, RegistryException
  {
    String prefix = subtreePrefix(key);
    String self = fullKey(key);
    for (int i = m_keys.size() - 1; i >= 0; i--)
    {
      String full = (String)m_keys.elementAt(i);
      if (full.startsWith(prefix) || full.equals(self))
      {
        m_keys.removeElementAt(i);
        m_values.remove(full);
      }
    }
  }

  /**
   * Writes the registry to its file (making its folder when missing).
   */
  public synchronized void saveRegistry()
    throws RegistryException
  {
    if (m_fileName == null)
    {
      throw new RegistryException("The registry has no file");
    }
    try
    {
      File file = new File(m_fileName);
      File dir = file.getAbsoluteFile().getParentFile();
      if (dir != null && !dir.exists())
      {
        dir.mkdirs();
      }
      Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "ISO-8859-1"));
      try
      {
        out.write("# " + getRegistryName());
        out.write(System.getProperty("line.separator", "\n"));
        for (Enumeration e = m_keys.elements(); e.hasMoreElements(); )
        {
          String full = (String)e.nextElement();
          out.write(escape(full, true));
          out.write('=');
          out.write(escape((String)m_values.get(full), false));
          out.write(System.getProperty("line.separator", "\n"));
        }
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      throw new RegistryException("The registry " + m_fileName + " can't be written: " + e.getMessage());
    }
  }

  /**
   * Sets the value of a full key (the order of first setting is kept).
   */
  private void internalPut(String full, String val)
  {
    if (!m_values.containsKey(full))
    {
      m_keys.addElement(full);
    }
    m_values.put(full, val);
  }

  /**
   * Returns the full key of a key given: the naming context and the key.
   */
  private String fullKey(String key)
    throws InvalidKeyException
  {
    if (key == null || key.trim().length() == 0)
    {
      throw new InvalidKeyException("Empty key");
    }
    if (m_context.length() == 0)
    {
      return key;
    }
    return key.startsWith("/") ? m_context + key : m_context + "/" + key;
  }

  /**
   * Returns the prefix of the keys under the key: the full key ending with "/".
   */
  private String subtreePrefix(String key)
    throws InvalidKeyException
  {
    String full = fullKey(key);
    return full.endsWith("/") ? full : full + "/";
  }

  /**
   * Escapes a key or a value as a properties file line wants it.
   */
  private static String escape(String text, boolean isKey)
  {
    StringBuffer out = new StringBuffer(text.length() + 8);
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '\\':
          out.append("\\\\");
          break;
        case '\n':
          out.append("\\n");
          break;
        case '\r':
          out.append("\\r");
          break;
        case '\t':
          out.append("\\t");
          break;
        case '\f':
          out.append("\\f");
          break;
        case '=':
        case ':':
        case '#':
        case '!':
          if (isKey || (i == 0 && (c == '#' || c == '!')))
          {
            out.append('\\');
          }
          out.append(c);
          break;
        case ' ':
          if (isKey || i == 0)
          {
            out.append('\\');
          }
          out.append(c);
          break;
        default:
          if (c < 0x20 || c > 0x7e)
          {
            String hex = Integer.toHexString(c);
            out.append("\\u");
            for (int p = hex.length(); p < 4; p++)
            {
              out.append('0');
            }
            out.append(hex);
          }
          else
          {
            out.append(c);
          }
      }
    }
    return out.toString();
  }
}
