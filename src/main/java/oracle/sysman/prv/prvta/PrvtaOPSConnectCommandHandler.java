package oracle.sysman.prv.prvta;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Connects the console to an OPS target for the commands of its objects: the connect, disconnect
 * and connect-other commands of the database connect handler, and the session of the console's
 * session manager for a target, made with the user's preferred credentials or through the connect
 * dialog.
 */
public class PrvtaOPSConnectCommandHandler extends VtaDbConnectCommandHandler
{
  public PrvtaOPSConnectCommandHandler(BufferedFrame frame, ImageLoader imgLoader,
                                       EMSelectionManager selMgr, VdvUser vdvUser,
                                       VxxOEMKeySource oemKeySource,
                                       VdbIDLSessionFactory sessFactory,
                                       VtaDbSessionManager sessionManager)
  {
    super(frame, imgLoader, selMgr, vdvUser, oemKeySource, sessFactory, sessionManager);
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
