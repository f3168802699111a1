/*
 * Makes an abstract administrator test whose login has fixed, blank connection settings, so
 * subclasses supply only the administrator.
 */
package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.AdministratorTest;
import oracle.sysman.vd.euser.directory.Login;

public abstract class NNFLAdministratorTest
  extends AdministratorTest
{

  /* (non-Javadoc)
   * @see oracle.sysman.vd.euser.directory.AdministratorTest#getLogin()
   */
  public Login getLogin()
  {
    return getNNFLLogin();
  }

  public abstract Administrator getAdministrator();

  private Login getNNFLLogin()
  {
    // Host, port, user DN, password, SSL location and SSL password are all empty strings, and
    // getLogin builds a fresh login on each call.
    Login l = new Login();
    l.setNNFLLoginSSLLevel(Login.LOGIN_SSL_LEVEL_AUTH_NONE);
    l.setNNFLLoginSSLLocation("");
    l.setNNFLLoginSSLPassword("");

    l.setHost("");
    l.setPort("");
    l.setUserDN("");
    l.setPassword("");
    return l;
  }
}
