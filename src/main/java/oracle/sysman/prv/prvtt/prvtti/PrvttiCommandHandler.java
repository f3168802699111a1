/*
 * Routes three console commands to dialogs for the node selected in the navigator. setAdapter
 * registers command IDs 9001, 9002 and 9003 with an ApplicationAdapter, and commandIssued
 * dispatches them to startup, shutdown and operation-results handling. Each handler reads only the
 * first entry of the selection manager's current selections, takes its ID, and passes it to a
 * dialog together with the stored frame, image loader and tree. Startup and shutdown always build
 * a fresh dialog and center it. Results reuse a dialog already registered for that object ID when
 * one exists. Constructor arguments are kept as shared state for all later commands.
 */
package oracle.sysman.prv.prvtt.prvtti;

import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiOperationResultsDialog;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiShutdownDialog;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiStartupDialog;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;


/*---------------------------------------------------------------------------------
   NAME
    PrvttiCommandHandler.java

   PURPOSE
     Handles the startup, shutdown and operation results commands for OPS nodes
---------------------------------------------------------------------------------*/

public class PrvttiCommandHandler implements CommandListener
{
  /*==================== Class Private Data =====================*/

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle ("Prvtti", Locale.getDefault(),"oracle.sysman.prv.resources");
  private BufferedFrame m_frame;
  private ImageLoader   m_imgContainer;
  private VtoApp        m_vtoApp;
  /**
   * Stays null when the five-argument constructor is used, so startup and shutdown dialogs then
   * receive a null tree.
   */
  private VtaEmTree     m_tree;
  private boolean       m_advanced = VtoObject.getInitAdvMode();

  private VboDBServer         m_vboDbServer;
  private EMSelectionManager  m_selectionManager;

  private int                 m_userHasRequiredCredentials = -1;
  private VtaDbSessionManager m_sessionManager             = null;

  /*==================== Instance Constructors ==================*/

  public PrvttiCommandHandler (final BufferedFrame fm, final ImageLoader imgContainer, final EMSelectionManager selectionManager,
      final VtoApp rsc,final VboDBServer   vboDbServer)
  {
    m_frame            = fm;
    m_vtoApp           = rsc;
    m_imgContainer     = imgContainer;
    m_selectionManager = selectionManager;
    m_vboDbServer      = vboDbServer;
  }

  /**
   * Also keeps a session manager and the navigator tree, and the tree is handed on to the startup
   * and shutdown dialogs.
   */
  public PrvttiCommandHandler(final BufferedFrame fm, final ImageLoader imgContainer, final EMSelectionManager selectionManager,
      final VtaDbSessionManager sessionManager, final VtoApp rsc,final VboDBServer vboDbServer, final VtaEmTree tree)
  {
    m_frame            = fm;
    m_vtoApp           = rsc;
    m_imgContainer     = imgContainer;
    m_selectionManager = selectionManager;
    m_sessionManager   = sessionManager;
    m_vboDbServer      = vboDbServer;

    m_tree = tree;
  }

  /**
   * Adds this object as a listener to the given adapter
   **/
  public void setAdapter(ApplicationAdapter adapter)
  {
    // These registrations route IDs 9001 to 9003 to commandIssued, so the switch there must use
    // the same three values.
    adapter.addCommandListener(this,9001);
    adapter.addCommandListener(this,9002);
    adapter.addCommandListener(this,9003);
  }

  /**
   * Called if one of the registered Commands is invoked
   **/
  public void commandIssued(CommandEvent evt)
  {
    switch(evt.getCommandId())
    {
      case 9001:
        opsStartup();
        break;
      case 9002:
        opsShutdown();
        break;
      case 9003:
        opsResults();
        break;
      // Any other ID is ignored, so a listener registered for extra IDs does nothing for them.
      default:
        break;
    }
  }

  /*=========================== Methods ============================*/
  void opsStartup()
  {
    EMSelection []selectionList = m_selectionManager.getAllSelections();

    VxxtTRACE.out("selectionList=" + (selectionList == null ? "NULL" : "Not_NULL"));

    // Only the first selection is acted on. A null array or a null first entry ends the command
    // without opening a dialog.
    if(selectionList == null || selectionList[0] == null)
      return;

    selectionList[0].getVxxType();
    String              objectID = selectionList[0].getID();

    // fallback frame used only for centering the dialog
    BufferedFrame frame = m_frame;
    if(frame == null)
        frame = new BufferedFrame();

    PrvtoiStartupDialog     starupDialog = new PrvtoiStartupDialog(m_frame, m_imgContainer,objectID, null, null, null, m_tree);

    WindowUtils.centerWindow(starupDialog, frame);

    // Shown only after centering, so the dialog appears already positioned over the frame.
    starupDialog.setVisible(true);

  }

  void opsShutdown()
  {
    EMSelection []selectionList = m_selectionManager.getAllSelections();

    VxxtTRACE.out("selectionList=" + (selectionList == null ? "NULL" : "Not_NULL"));

    if(selectionList == null || selectionList[0] == null)
      return;

    selectionList[0].getVxxType();
    String              objectID = selectionList[0].getID();

    // fallback frame used only for centering the dialog
    BufferedFrame frame = m_frame;
    if(frame == null)
        frame = new BufferedFrame();

    // Same flow as startup: a new dialog is built on every command, keyed by the first selection's
    // ID.
    PrvtoiShutdownDialog shutdownDialog = new PrvtoiShutdownDialog(m_frame, m_imgContainer,objectID, null, null, null, m_tree);

    WindowUtils.centerWindow(shutdownDialog, frame);

    shutdownDialog.setVisible(true);

  }


  void opsResults()
  {
    EMSelection []selectionList = m_selectionManager.getAllSelections();

    VxxtTRACE.out("selectionList=" + (selectionList == null ? "NULL" : "Not_NULL"));

    if(selectionList == null || selectionList[0] == null)
      return;

    String objectID = selectionList[0].getID();

    // Looks up a results dialog already held for this object ID so that repeated commands reuse
    // it. A new dialog is built only when the lookup returns null.
    PrvtoiOperationResultsDialog operRsDialog    = PrvtoiUtils.getOperResultsDialogRef(objectID);

    if (operRsDialog == null)
      operRsDialog = new PrvtoiOperationResultsDialog(m_frame, m_imgContainer,objectID, null, null, null);
    // Unlike startup and shutdown, the results dialog is not centered here, whether it is new or
    // reused.
    operRsDialog.setVisible(true);

  }

}
