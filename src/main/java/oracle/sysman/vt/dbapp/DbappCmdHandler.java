/*
 * Gives the database applications and the navigator a command handler for database objects; both
 * constructors pass every argument, unchanged, to VtoDBObjectCommandHandler, which does all the
 * handling, and differ only in whether an EMClient is passed on.
 */
package oracle.sysman.vt.dbapp;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;

/**
 * The command handler of the database objects of the database applications and the console's
 * navigator.
 */
public class DbappCmdHandler extends VtoDBObjectCommandHandler
{
  /**
   * Builds a handler without an EMClient; the frame, image loader, selection and session managers,
   * application and server go to the superclass as given.
   */
  public DbappCmdHandler(BufferedFrame frame, ImageLoader imgLoader, EMSelectionManager selMgr,
                         VtaDbSessionManager sessMgr, VtoApp vtoApp, VboDBServer vboDbServer)
  {
    super(frame, imgLoader, selMgr, sessMgr, vtoApp, vboDbServer);
  }

  /**
   * Same as the other constructor, but also passes the EMClient to the superclass.
   */
  public DbappCmdHandler(BufferedFrame frame, ImageLoader imgLoader, EMSelectionManager selMgr,
                         VtaDbSessionManager sessMgr, VtoApp vtoApp, VboDBServer vboDbServer,
                         EMClient client)
  {
    super(frame, imgLoader, selMgr, sessMgr, vtoApp, vboDbServer, client);
  }
}
