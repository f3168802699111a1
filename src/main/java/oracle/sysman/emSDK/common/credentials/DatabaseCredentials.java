package oracle.sysman.emSDK.common.credentials;

/**
 * DatabaseCredentials - the logon of a database: user name, password and role.
 */
public class DatabaseCredentials extends Credentials
{
  private static final String ROLE = "ROLE";

  public DatabaseCredentials()
  {
  }

  public DatabaseCredentials(String username, String password, String role)
  {
    setUsername(username);
    setPassword(password);
    setRole(role);
  }

  /**
   * Returns the user name, "" when none is stored (an empty preferred credential).
   */
  public String getUsername()
  {
    return getValue(USERNAME);
  }

  public void setUsername(String username)
  {
    setValue(USERNAME, username);
  }

  public void setPassword(String password)
  {
    setValue(PASSWORD, password);
  }

  /**
   * Returns the role, such as "SYSDBA", or "NORMAL" when none is set.
   */
  public String getRole()
  {
    String role = getValue(ROLE);
    return (role.length() == 0) ? "NORMAL" : role;
  }

  public void setRole(String role)
  {
    setValue(ROLE, role);
  }

  /**
   * Returns the logon as "user/password@service", with " AS role" for a role other than
   * NORMAL.
   */
  public String getParamsForCommandLine(String service)
  {
    String params = super.getParamsForCommandLine(service);
    String role = getRole();
    if (role.length() > 0 && !role.equalsIgnoreCase("NORMAL"))
      params = params + " AS " + role;
    return params;
  }
}
