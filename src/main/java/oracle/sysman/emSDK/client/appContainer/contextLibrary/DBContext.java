package oracle.sysman.emSDK.client.appContainer.contextLibrary;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;

/**
 * DBContext - the launch context of an application that logs in to a database: user name,
 * password, service and role.
 */
public class DBContext extends LaunchContext
{
  public static final String USERNAME = "username";
  public static final String PASSWORD = "password";
  public static final String SERVICE = "service";
  public static final String ROLE = "role";

  private String m_username;
  private String m_password;
  private String m_service;
  private String m_role;

  public DBContext()
  {
  }

  public DBContext(String username, String password, String service, String role)
  {
    m_username = username;
    m_password = password;
    m_service = service;
    m_role = role;
    setTarget();
  }

  /**
   * The target is the database of the service, and the credentials the logon (the role when
   * one is given).
   */
  private void setTarget()
  {
    targetType = "oracle_sysman_database";
    targetIdentifier = m_service;
    credentials = (m_role == null) ? new String[] { m_username, m_password, m_service }
                                   : new String[] { m_username, m_password, m_service, m_role };
  }

  /**
   * Reads the logon from the system properties username, password, service and role; the
   * role may be left out.
   *
   * @throws MissingPropertyException when the user name, password or service is not given
   */
  public void initFromProperties()
    throws LaunchPropertyException, MalformedPropertyException, MissingPropertyException
  {
    try
    {
      m_username = required(USERNAME);
      m_password = required(PASSWORD);
      m_service = required(SERVICE);
      m_role = System.getProperty(ROLE);
    }
    catch (SecurityException e)
    {
      throw new LaunchPropertyException(e.getMessage());
    }
    setTarget();
  }

  private static String required(String name) throws MissingPropertyException
  {
    String value = System.getProperty(name);
    if (value == null)
      throw new MissingPropertyException(name);
    return value;
  }

  /**
   * Returns the names of the properties the context is read from.
   */
  public String[] getListOfProperties()
  {
    return new String[] { USERNAME, PASSWORD, SERVICE, ROLE };
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getService()
  {
    return m_service;
  }

  public String getRole()
  {
    return m_role;
  }
}
