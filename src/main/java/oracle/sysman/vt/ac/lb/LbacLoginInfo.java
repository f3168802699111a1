package oracle.sysman.vt.ac.lb;

import java.util.Hashtable;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

/**
 * The login of the label security application straight to a database: text values by key
 * ("username", "password", "service", "internal_logon").
 */
public class LbacLoginInfo extends LogonInfo
{
  private Hashtable m_values = new Hashtable();

  public LbacLoginInfo()
  {
  }

  /**
   * Sets the value of the key; a null value removes it.
   */
  public void add(String key, String value)
  {
    if (value == null)
      m_values.remove(key);
    else
      m_values.put(key, value);
  }

  /**
   * The value of the key; null when it has none.
   */
  public String get(String key)
  {
    return (String)m_values.get(key);
  }
}
