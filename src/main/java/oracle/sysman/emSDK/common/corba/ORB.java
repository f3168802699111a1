package oracle.sysman.emSDK.common.corba;

import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

/**
 * ORB - the ORB of a client or server of a management domain, with the name service of the
 * domain its objects are found and registered in.
 *
 * @see VxxoEMORB
 */
public class ORB extends VxxoEMORB
{
  /**
   * @param client whether the process only looks objects up
   * @param domain the management domain
   */
  public ORB(boolean client, String domain)
    throws VxxoNullParameterException, VxxoNameServiceException
  {
    super(client, domain);
  }
}
