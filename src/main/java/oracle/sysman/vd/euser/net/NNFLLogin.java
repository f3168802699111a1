package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.Login;

/**
 * The login of an NNFLAdministrator: directory host, port, user DN, password and SSL settings.
 */
public class NNFLLogin extends Login
{
  public NNFLLogin()
  {
    super();
  }
}
