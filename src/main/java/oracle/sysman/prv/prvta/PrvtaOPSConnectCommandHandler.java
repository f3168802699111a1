package oracle.sysman.prv.prvta;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Connects the console to an OPS target for the commands of its objects: the session of the
 * console's session manager, made with the user's preferred credentials or through the connect
 * dialog; the navigator follows the session manager and shows the connection.
 */
public class PrvtaOPSConnectCommandHandler
{
  private PrvtaOPSConnectCommandHandler()
  {
  }

  /**
   * Returns the session to the target, connecting when there is none; null when no connection
   * could be made.
   *
   * @param target the name of the target
   * @param type   the target type, such as oracle_sysman_ops
   */
  public static VdbIDLSession doConnectTree(String target, String type)
  {
    VtaDbSessionManager sessionMgr = VtaDbSessionManager.getInstance(ClientRuntime.getDefault());
    if (sessionMgr == null)
    {
      VxxtTRACE.out("PrvtaOPSConnectCommandHandler: no session manager to connect " + type + " "
                    + target);
      return null;
    }
    return sessionMgr.getTargetSession(target);
  }
}
