/*
 * Holds one manual configuration entry: database name, port, SID and free-form user data, plus a
 * modified flag and a new flag. Setters turn null into an empty value and set the modified flag
 * only when a value actually changes. Once an entry is no longer new, its database name cannot
 * change. Equality uses the port, plus the name and SID ignoring case, and ignores user data.
 * added() and updated() clear the modified flag and notify the owner, which setOwner must supply
 * first.
 */
package oracle.sysman.vtcConsole.vtcd;

import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcdManualConfigData implements VtcdServiceUpdateListener
{
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");

  private String m_dbName = "";
  /**
   * PORT_BLANK (-1) means no port entered.
   */
  private int m_port = -1;
  private String m_sid = "";
  private String m_userData = "";
  private boolean m_modified = false;
  /**
   * True until the four-argument constructor or added() runs; while true the database name may
   * change.
   */
  private boolean m_isNew = true;

  private VtcdServiceUpdateListener m_owner = null;

  /**
   * Shared instance built with the default values; isDefault compares against it.
   */
  private static final VtcdManualConfigData m_defaultValue = new VtcdManualConfigData(true);

  public static final int PORT_BLANK = -1;

  public VtcdManualConfigData()
  {
    m_modified = false;
  }

  public VtcdManualConfigData(boolean withDefaults)
  {
    if (withDefaults)
    {
      setData("", 1521, "ORCL", "");
    }
    // setData marks the entry modified, so the flag is cleared again afterwards.
    m_modified = false;
  }

  public VtcdManualConfigData(String name, int port, String sid, String userData)
  {
    setData(name, port, sid, userData);
    m_modified = false;
    // Marked not-new only after setData, because setDBName throws on a name change once the entry
    // is not new.
    m_isNew = false;
  }

  private void setData(String name, int port, String sid, String userData)
  {
    setDBName(name);
    setPort(port);
    setSID(sid);
    setUserData(userData);
  }

  public boolean isModified()
  {
    return m_modified;
  }

  public boolean isNew()
  {
    return m_isNew;
  }

  public boolean isDefault()
  {
    return equals(m_defaultValue);
  }

  /**
   * Port must match exactly, while name and SID ignore case; ("db", 1521, "orcl") equals ("DB",
   * 1521, "ORCL") whatever their user data.
   */
  public boolean equals(VtcdManualConfigData rhs)
  {
    if (null == rhs)
    {
      return false;
    }

    return (m_port == rhs.m_port) &&
          (m_dbName.equalsIgnoreCase(rhs.m_dbName)) &&
          (m_sid.equalsIgnoreCase(rhs.m_sid));
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof VtcdManualConfigData) &&
           this.equals((VtcdManualConfigData)obj);
  }

  private boolean isNameBlank()
  {
    return (m_dbName.length() == 0);
  }

  private boolean isPortBlank()
  {
    return (m_port == PORT_BLANK);
  }

  private boolean isSidBlank()
  {
    return (m_sid.length() == 0);
  }

  /**
   * Valid needs all three fields filled, blank needs all three empty, so a partly filled entry is
   * neither.
   */
  public boolean isValid()
  {
    if (isNameBlank() || isPortBlank() || isSidBlank())
      return false;

    else
      return true;
  }

  public boolean isBlank()
  {
    return (isNameBlank() && isPortBlank() && isSidBlank());
  }

  public String getDBName()
  {
    return m_dbName;
  }

  public void setDBName(String name)
  {
    if (name == null)
    {
      name = "";
    }
    // The comparison is case-sensitive, so changing only the case also counts as a change and
    // throws for a non-new entry; setting the same name is allowed.
    if (!m_dbName.equals(name))
    {
      if (!isNew())
      {
        throw new IllegalArgumentException(m_msgBundle.getMessage("1901", true));
      }
      m_dbName = name;
      m_modified = true;
    }
  }

  public void setDBName(Object data)
  {
    setDBName((String) data);
  }

  public int getPort()
  {
    return m_port;
  }

  public Integer getPortAsInteger()
  {
    // A blank port reads as null, so the table cell shows empty.
    return m_port == PORT_BLANK ? null : new Integer(m_port);
  }

  public void setPort(int port)
  {
    if (m_port != port)
    {
      m_port = port;
      m_modified = true;
    }
  }

  public void setPort(Integer port)
  {
    if (port == null)
    {
      setPort(PORT_BLANK);
    }
    else
    {
      setPort(port.intValue());
    }
  }

  /**
   * Text that does not parse, including "" and null, leaves the port unchanged without error, so
   * clearing the cell text does not blank the port.
   */
  public void setPort(String name)
  {
    try
    {
      setPort(Integer.valueOf(name));
    }
    catch (NumberFormatException ne)
    {
    }
  }

  /**
   * Non-String data is cast to Integer, so null blanks the port and other types throw
   * ClassCastException.
   */
  public void setPort(Object data)
  {
    if (data instanceof String)
    {
      setPort((String)data);
    }
    else
    {
      setPort((Integer)data);
    }
  }

  public String getSID()
  {
    return m_sid;
  }

  public void setSID(String sid)
  {
    if (sid == null)
    {
      sid = "";
    }
    if (!m_sid.equals(sid))
    {
      m_sid = sid;
      m_modified = true;
    }
  }

  public void setSID(Object data)
  {
    setSID((String) data);
  }

  public String getUserData()
  {
    return m_userData;
  }

  private void setUserData(String userData)
  {
    if (userData == null)
    {
      userData = "";
    }
    if (!m_userData.equals(userData))
    {
      m_userData = userData;
      m_modified = true;
    }
  }

  /**
   * A non-null owner is required because added() and updated() call it directly.
   */
  public void setOwner(VtcdServiceUpdateListener owner)
  {
    if (owner == null)
    {
      throw new IllegalArgumentException();
    }
    m_owner = owner;
  }

  /**
   * After this the entry is no longer new, so later name changes throw.
   */
  public void added()
  {
    m_modified = false;
    m_isNew = false;
    m_owner.updated();
  }

  public void updated()
  {
    m_modified = false;
    m_owner.updated();
  }

  public String toString()
  {
    return super.toString() + "{" + m_dbName +
            ", " + m_port + ", " + m_sid +
            ", " + m_userData + "} " +
            (isDefault() ? "[Default] " : "") +
            (isValid() ? "[Valid] " : "") +
            (m_modified ? "[Modified] " : "") +
            (m_isNew ? "[New] " : "");
  }
}
