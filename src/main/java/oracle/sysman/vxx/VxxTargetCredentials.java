package oracle.sysman.vxx;

/**
 * The credentials of a target: user name, password, service (net service name or connect descriptor), role (NORMAL, SYSDBA, SYSOPER) and locale.
 */
public final class VxxTargetCredentials implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String username = "";
  public java.lang.String password = "";
  public java.lang.String service = "";
  public java.lang.String role = "";
  public java.lang.String strLocale = "";

  public VxxTargetCredentials()
  {
  }

  public VxxTargetCredentials(java.lang.String _username, java.lang.String _password, java.lang.String _service, java.lang.String _role, java.lang.String _strLocale)
  {
    username = _username;
    password = _password;
    service = _service;
    role = _role;
    strLocale = _strLocale;
  }
} // class VxxTargetCredentials
