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

  private static VxxoEMORB s_serverORB;

  /**
   * Returns the ORB objects of this process are registered with: that of the management server
   * when they run in it, else a server ORB of the domain of OEM.DOMAIN.NAME (OEM).
   */
  public static synchronized VxxoEMORB getServerORB()
    throws VxxoNullParameterException, VxxoNameServiceException
  {
    VxxoEMORB orb = oracle.sysman.vxa.VxaAppServer.ORB();
    if (orb != null)
      return orb;
    if (s_serverORB == null)
      s_serverORB = new ORB(false, System.getProperty("OEM.DOMAIN.NAME", "OEM"));
    return s_serverORB;
  }
}
