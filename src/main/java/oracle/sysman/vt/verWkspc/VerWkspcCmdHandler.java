/*
 * Runs the workspace operations chosen from the popup menu. setAdapter subscribes the handler to
 * five command ids. When one is issued, commandIssued takes the first current selection and checks
 * that it is a versioned-workspace type. It then builds a VtoVerWkspcDialogs backend object for
 * that workspace and dispatches on the command id: rollback, refresh, merge and differences each
 * get a dialog, and conflicts go to the backend's own display. Every failure, whether in building
 * the backend or in the operation, is reported through the shared exception box instead of being
 * thrown.
 */
package oracle.sysman.vt.verWkspc;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.verWkspc.MergeWkspcDialog;
import oracle.sysman.vto.verWkspc.RefreshWkspcDialog;
import oracle.sysman.vto.verWkspc.RollbackWkspcDialog;
import oracle.sysman.vto.verWkspc.ShowDiffsDialog;
import oracle.sysman.vto.verWkspc.VerWkspcInternalException;
import oracle.sysman.vto.verWkspc.VtoVerWkspcDialogs;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * This class handles the workspace operations like merge,refresh,conflicts etc. 
 * Note : This class is called when the user clicks the operatons from the popup menu
 *
 */

public class VerWkspcCmdHandler implements CommandListener, VttCommandHandler
{
	private static MessageBundle m_msgBundle = new MessageBundle("VtVerWkspc");
	
	/**
	 * Owner frame for every dialog this handler opens.
	 */
	private BufferedFrame m_frame;
	/**
	 * Passed to each backend object built in createConnectionToBackend.
	 */
	private VboDBServer m_vboDbServer;
	private VtoApp m_vtoApp;
	private ImageLoader m_imgContainer;
	private EMSelectionManager m_selectionManager;
	private VtaDbSessionManager m_sessionManager;
	
	public VerWkspcCmdHandler( BufferedFrame frame, ImageLoader imgContainer,
							EMSelectionManager selectionManager, VtaDbSessionManager sessionManager,
							VtoApp vtoApp, VboDBServer vboDbServer)
	{
		super();
		
		m_frame = frame;
		m_vtoApp = vtoApp;
		m_imgContainer = imgContainer;
		m_selectionManager = selectionManager;
		m_sessionManager = sessionManager;
		m_vboDbServer = vboDbServer;
		
		// set this for the exception box
		VerWkspcUtilities.setExceptionFrame(frame);
	}

	
	public void setAdapter(SystemCommandAdapter adapter)
	{
	 	// These five ids must match the cases in commandIssued: an id left out here never reaches
	 	// this handler, and a registered id without a case falls to the default and shows internal
	 	// error "1062".
	 	adapter.addCommandListener(this, 18002);
	 	adapter.addCommandListener(this, 18003);
	 	adapter.addCommandListener(this, 18004);
	 	adapter.addCommandListener(this, 18005);
	 	adapter.addCommandListener(this, 18006);
	}

	public void commandIssued(CommandEvent commandEvent)
	{
		// get the selections, just return if there aren't any
		EMSelection[] selections = m_selectionManager.getAllSelections();
		// With no selection there is nothing to act on, so the command is dropped silently.
		if (selections == null || selections.length == 0)
			return; 		
	
		// command should only be sent to the versioned workspaces
		if(VxxTypeConstants.isVerWkspcType(selections[0].getVxxType()) == false)
			return;
			
		VtoVerWkspcDialogs edDialogs = null;
		
		// get the EM target of the selection
		String workspaceName = selections[0].getID();
		// If the backend object cannot be created, the error is shown here and the chosen
		// operation is not run.
		edDialogs = createConnectionToBackend(workspaceName, selections[0].getTargetSession());
		// A null backend means its error was already shown, so no dialog is opened.
		if (edDialogs == null)
			return;

		try {
			// Only the first selection's name reaches the operation, even when several nodes are
			// selected.
			switch(commandEvent.getCommandId()) {
				case 18002 :
					 doRollback(workspaceName,edDialogs);
					 break;
				case 18003	:
					 doRefresh(workspaceName,edDialogs);
					 break;
				case 18004 :
					 doMerge(workspaceName,edDialogs);
					 break;
				case 18005 :
					 // The table argument is always empty on this menu path.
					 doShowDiff(workspaceName, "",edDialogs);
					 break;
				case 18006 :
					 doShowConflicts(workspaceName,edDialogs);
					 break;
				default:
					  Object objs[] = new Object[]
					  {
						   commandEvent.toString()
					  };
					  // Thrown for an id with no case; it is caught just below and shown like any
					  // other failure, with the event text as the message argument.
					  throw new VerWkspcInternalException("1062", objs);
			}
		} catch (Throwable e) {
			VerWkspcUtilities.displayExceptionBox(e);
		}
	}

	/**
	 * Returns null after showing an error box when the backend object cannot be built, so each
	 * caller must check for null before use.
	 */
	private VtoVerWkspcDialogs createConnectionToBackend(String wksName, VdbIDLSession session)
	{
		VtoVerWkspcDialogs edDialogs = null;
		
		try {
			edDialogs = new VtoVerWkspcDialogs(wksName, session, m_vboDbServer);
		} catch (VtoCreationFailureException ex) {
			VerWkspcUtilities.displayExceptionBox(ex);
		} catch (Throwable t) {
			VerWkspcUtilities.displayExceptionBox(t);
		}
						
		return edDialogs;
	}

	private void doRollback(String wksName, VtoVerWkspcDialogs proxy)
	{
		RollbackWkspcDialog dlg = new RollbackWkspcDialog(m_frame,wksName,proxy);
		dlg.setVisible(true);
	}

	private void doRefresh(String wksName, VtoVerWkspcDialogs proxy)
	{
		RefreshWkspcDialog dlg = new RefreshWkspcDialog(m_frame,wksName,proxy);
		dlg.setVisible(true);
	}

	private void doMerge(String wksName, VtoVerWkspcDialogs proxy)
	{
		// The merge dialog also gets the navigator tree, fetched from the client runtime under
		// "EMSDK_NAV_TREE_RSC"; a resource of another type fails the cast, and commandIssued
		// catches that and shows it.
		VtaEmTree emTree = (VtaEmTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
		MergeWkspcDialog dlg = new MergeWkspcDialog(m_frame,wksName,proxy, emTree);
		dlg.setVisible(true);
	}

	private void doShowDiff(String wksName, String table, VtoVerWkspcDialogs proxy)
	{
		ShowDiffsDialog dlg = new ShowDiffsDialog(m_frame,wksName,table, proxy);
		dlg.setVisible(true);
	}

	private void doShowConflicts(String wksName, VtoVerWkspcDialogs proxy)
	{
		// Conflicts are shown by the backend object itself, not by a dialog created here.
		proxy.doShowConflicts(m_frame, wksName);
	}

}
