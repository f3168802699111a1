package oracle.sysman.vtaDbApp;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * The preferences of one application of one user: named string values. Values set are kept and
 * written to the store by flush; getPreference gives the default for a name never set.
 */
public abstract class VtaPrefRegistry
{
  /** The ratio of the main splitter, kept by the console. */
  public static final String MAIN_SPLITTER_RATIO = "MainSplitterRatio";

  private String m_appName;
  private Properties m_values = null;
  private Hashtable m_changed = new Hashtable();

  protected VtaPrefRegistry(String appName)
  {
    m_appName = appName;
  }

  public String getAppName()
  {
    return m_appName;
  }

  /**
   * The value of the named preference, or null when it has none.
   */
  public String getPreference(String name)
  {
    return getPreference(name, null);
  }

  /**
   * The value of the named preference, or def when it has none.
   */
  public synchronized String getPreference(String name, String def)
  {
    if (name == null)
      return def;
    String value = (String)m_changed.get(name);
    if (value == null)
    {
      if (m_values == null)
        m_values = load();
      value = m_values.getProperty(name);
      if (value == null)
        value = readPreference(name);
      if (value != null)
        m_values.put(name, value);
    }
    return (value != null) ? value : def;
  }

  public synchronized void setPreference(String name, String value)
  {
    if (name == null || value == null)
      return;
    m_changed.put(name, value);
  }

  /**
   * Writes the values set since the last flush to the store.
   */
  public synchronized void flush()
  {
    if (m_changed.isEmpty())
      return;
    if (m_values == null)
      m_values = load();
    Enumeration names = m_changed.keys();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      m_values.put(name, m_changed.get(name));
    }
    store(m_values, m_changed);
    m_changed.clear();
  }

  /**
   * The stored values that can be read at once; may be empty.
   */
  protected abstract Properties load();

  /**
   * The stored value of one name not among the loaded ones, or null.
   */
  protected String readPreference(String name)
  {
    return null;
  }

  /**
   * Stores the values; changed holds those set since the last flush.
   */
  protected abstract void store(Properties all, Hashtable changed);
}
