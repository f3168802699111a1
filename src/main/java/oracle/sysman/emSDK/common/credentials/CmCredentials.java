/*
 * Holds a concurrent manager logon as the inherited named values. The application user and
 * password reuse the base names USERNAME and PASSWORD, so the base getUserName and getPassword
 * return them too. Each getter gives "" when the value is unset, and a null setter argument
 * removes the value.
 */
package oracle.sysman.emSDK.common.credentials;

/**
 * CmCredentials - the logon of a concurrent manager: the application user and password, the
 * foundation schema and its password, and the gateway user.
 */
public class CmCredentials extends Credentials
{
  /**
   * These names are the keys in the credential bytes, so renaming one leaves values stored under
   * the old key unread.
   */
  private static final String FNDNAM = "FNDNAM";
  private static final String FNDNAM_PASSWORD = "FNDNAM_PASSWORD";
  private static final String GWYUID = "GWYUID";

  public CmCredentials()
  {
  }

  public String getApplicationUsername()
  {
    return getValue(USERNAME);
  }

  public void setApplicationUsername(String username)
  {
    setValue(USERNAME, username);
  }

  public String getApplicationPassword()
  {
    return getValue(PASSWORD);
  }

  public void setApplicationPassword(String password)
  {
    setValue(PASSWORD, password);
  }

  public String getFndNam()
  {
    return getValue(FNDNAM);
  }

  public void setFndNam(String fndNam)
  {
    setValue(FNDNAM, fndNam);
  }

  public String getFndNamPassword()
  {
    return getValue(FNDNAM_PASSWORD);
  }

  public void setFndNamPassword(String password)
  {
    setValue(FNDNAM_PASSWORD, password);
  }

  public String getGwyUid()
  {
    return getValue(GWYUID);
  }

  public void setGwyUid(String gwyUid)
  {
    setValue(GWYUID, gwyUid);
  }
}
