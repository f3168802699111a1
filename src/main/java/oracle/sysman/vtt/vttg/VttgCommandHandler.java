package oracle.sysman.vtt.vttg;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtt.VttCommandHandler;

/**
 * Command handler of the storage family: the create command of the storage manager's tool bar
 * and object menu (4500), which opens the property sheet of a new object of the kind selected
 * (a tablespace under the tablespaces folder, and so on).
 */
public class VttgCommandHandler implements CommandListener, VttCommandHandler
{
  private BufferedFrame m_frame;
  private ImageLoader m_imgContainer;
  private EMSelectionManager m_selectionManager;
  private VtaDbSessionManager m_sessionManager;
  private VtoApp m_vtoApp;
  private VboDBServer m_vboDbServer;

  public VttgCommandHandler(BufferedFrame appFrame, ImageLoader imgContainer,
                            EMSelectionManager selectionManager,
                            VtaDbSessionManager sessionManager, VtoApp vtoApp,
                            VboDBServer vboDbServer)
  {
    m_frame = appFrame;
    m_imgContainer = imgContainer;
    m_selectionManager = selectionManager;
    m_sessionManager = sessionManager;
    m_vtoApp = vtoApp;
    m_vboDbServer = vboDbServer;
  }

  public void setAdapter(SystemCommandAdapter adapter)
  {
    adapter.addCommandListener(this, 4500);
  }

  public void commandIssued(CommandEvent e)
  {
    if (e.getCommandId() == 4500)
      doCreate();
  }

  /**
   * Opens the sheet of a new object of the type of the selection, on its database.
   */
  protected void doCreate()
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if (selections == null || selections.length == 0 || selections[0] == null)
      return;
    EMSelection selection = selections[0];
    VdbIDLSession session = selection.getTargetSession();
    if (session == null)
      session = m_sessionManager.getTargetSession(selection.getTargetName());
    if (session == null)
      return;
    VtoDBObjectCommandHandler.doCreate(m_vtoApp, m_vboDbServer, m_imgContainer, m_frame, session,
                                       selection.getVxxType(), selection.getVtoType());
  }
}
