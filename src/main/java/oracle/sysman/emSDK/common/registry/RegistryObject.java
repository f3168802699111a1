package oracle.sysman.emSDK.common.registry;

import java.util.Hashtable;
import java.util.Vector;

/**
 * RegistryObject - an object kept in a registry: the fields (keys and values) under
 * "<context key>/<type>/<raw name>/". Subclasses name the type and the fields.
 */
public class RegistryObject
{
  private ObjectContext m_context;
  private String m_type;
  private String m_rawName;
  private Vector m_keys = new Vector();
  private Hashtable m_values = new Hashtable();

  /**
   * Makes the object of the raw name of the type in the context, with no fields.
   */
  public RegistryObject(ObjectContext context, String type, String rawName)
  {
    m_context = context;
    m_type = type;
    m_rawName = rawName;
  }

  public ObjectContext getContext()
  {
    return m_context;
  }

  public String getType()
  {
    return m_type;
  }

  /**
   * Returns the name of the object in the registry (the last name of its key).
   */
  public String getRawName()
  {
    return m_rawName;
  }

  /**
   * Returns the key of the object, "<context key>/<type>/<raw name>".
   */
  public String getKey()
  {
    return m_context.getKey() + "/" + m_type + "/" + m_rawName;
  }

  /**
   * Returns the fields of the object in the order they were set.
   */
  public Entry[] getObjectFields()
  {
    Entry[] fields = new Entry[m_keys.size()];
    for (int i = 0; i < fields.length; i++)
    {
      String key = (String)m_keys.elementAt(i);
      fields[i] = new Entry(key, (String)m_values.get(key));
    }
    return fields;
  }

  /**
   * Returns the value of the field, or null.
   */
  public String getField(String key)
  {
    return (String)m_values.get(key);
  }

  /**
   * Sets the field; a null value removes it.
   */
  public void setField(String key, String val)
  {
    if (val == null)
    {
      m_keys.removeElement(key);
      m_values.remove(key);
      return;
    }
    if (!m_values.containsKey(key))
    {
      m_keys.addElement(key);
    }
    m_values.put(key, val);
  }

  /**
   * Returns the field as a list of the values separated by commas (an empty array when absent).
   */
  protected String[] getListField(String key)
  {
    return splitList(getField(key));
  }

  /**
   * Sets the field to the values separated by commas (removes it for null).
   */
  protected void setListField(String key, String[] vals)
  {
    setField(key, joinList(vals));
  }

  /**
   * Returns the field as a boolean: "true" (any case) is true, a missing field is the default.
   */
  protected boolean getBooleanField(String key, boolean dflt)
  {
    String val = getField(key);
    return (val == null) ? dflt : val.trim().equalsIgnoreCase("true");
  }

  /**
   * Splits "a, b,c" into {"a", "b", "c"}; null gives an empty array.
   */
  static String[] splitList(String list)
  {
    if (list == null)
    {
      return new String[0];
    }
    Vector vals = new Vector();
    java.util.StringTokenizer st = new java.util.StringTokenizer(list, ",");
    while (st.hasMoreTokens())
    {
      String val = st.nextToken().trim();
      if (val.length() > 0)
      {
        vals.addElement(val);
      }
    }
    String[] result = new String[vals.size()];
    vals.copyInto(result);
    return result;
  }

  /**
   * Joins the values with commas; null gives null.
   */
  static String joinList(String[] vals)
  {
    if (vals == null)
    {
      return null;
    }
    StringBuffer list = new StringBuffer();
    for (int i = 0; i < vals.length; i++)
    {
      if (i > 0)
      {
        list.append(',');
      }
      list.append(vals[i]);
    }
    return list.toString();
  }

  /**
   * Copies the fields of another object of the same key into this one.
   */
  protected void copyFields(RegistryObject from)
  {
    Entry[] fields = from.getObjectFields();
    for (int i = 0; i < fields.length; i++)
    {
      setField(fields[i].key, fields[i].val);
    }
  }

  public String toString()
  {
    return getKey();
  }
}
