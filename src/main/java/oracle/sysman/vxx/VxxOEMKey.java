package oracle.sysman.vxx;

/**
 * The key of a client's session with the management server: the administrator, the repository user, the locale and the token of the session.
 */
public final class VxxOEMKey implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String username = "";
  public java.lang.String repositoryUser = "";
  public java.lang.String locale = "";
  public oracle.sysman.vxx.VxxTimeStamp perSessionToken = null;

  public VxxOEMKey()
  {
  }

  public VxxOEMKey(java.lang.String _username, java.lang.String _repositoryUser, java.lang.String _locale, oracle.sysman.vxx.VxxTimeStamp _perSessionToken)
  {
    username = _username;
    repositoryUser = _repositoryUser;
    locale = _locale;
    perSessionToken = _perSessionToken;
  }

  /**
   * Returns the name of the administrator the key was given to.
   */
  public java.lang.String getUserID()
  {
    return username;
  }
} // class VxxOEMKey
