package oracle.sysman.emSDK.common.credentials;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Credentials - the logon of a kind of target, kept as named values. Its credential is the
 * byte form of the values, which jobs and events carry and the management server stores.
 */
public abstract class Credentials
{
  protected static final String USERNAME = "USERNAME";
  protected static final String PASSWORD = "PASSWORD";
  protected static final String SERVICE = "SERVICE";

  private Hashtable m_values = new Hashtable();

  /**
   * Returns the value of the name, empty when none is set (the credential displays compare it
   * with their fields).
   */
  protected String getValue(String name)
  {
    String value = (String)m_values.get(name);
    return (value == null) ? "" : value;
  }

  /**
   * Sets the value of the name; null removes it.
   */
  protected void setValue(String name, String value)
  {
    if (value == null)
      m_values.remove(name);
    else
      m_values.put(name, value);
  }

  public String getUserName()
  {
    return getValue(USERNAME);
  }

  public String getPassword()
  {
    return getValue(PASSWORD);
  }

  public String getService()
  {
    return getValue(SERVICE);
  }

  /**
   * Tells whether no value is set, or only empty ones.
   */
  public boolean isCredentialsEmpty()
  {
    for (Enumeration e = m_values.elements(); e.hasMoreElements(); )
    {
      if (((String)e.nextElement()).length() > 0)
        return false;
    }
    return true;
  }

  /**
   * Returns the byte form of the values: their count, then each name and value; none when
   * the values are empty.
   */
  public byte[] getCredential()
  {
    if (isCredentialsEmpty())
      return new byte[0];
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      out.writeInt(m_values.size());
      for (Enumeration e = m_values.keys(); e.hasMoreElements(); )
      {
        String name = (String)e.nextElement();
        out.writeUTF(name);
        out.writeUTF((String)m_values.get(name));
      }
      out.flush();
      return bytes.toByteArray();
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  /**
   * Sets the values from their byte form; bytes that are not one leave no value set.
   */
  public void setCredential(byte[] credential)
  {
    m_values.clear();
    if (credential == null)
      return;
    try
    {
      DataInputStream in = new DataInputStream(new ByteArrayInputStream(credential));
      int count = in.readInt();
      Hashtable values = new Hashtable();
      for (int i = 0; i < count; i++)
        values.put(in.readUTF(), in.readUTF());
      m_values = values;
    }
    catch (IOException e)
    {
      // not the form of getCredential: nothing is set
    }
  }

  /**
   * Returns the logon as the arguments of a command line tool: "user/password@service".
   */
  public String getParamsForCommandLine(String service)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(getUserName());
    if (getPassword().length() > 0)
      sb.append('/').append(getPassword());
    if (service != null && service.length() > 0)
      sb.append('@').append(service);
    return sb.toString();
  }
}
