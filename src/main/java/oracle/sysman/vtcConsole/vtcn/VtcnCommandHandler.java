/*
 * Handles console commands for the target currently selected in the navigator, always acting on
 * the first entry of the selection manager's list. System events 910 and 911 arrive through
 * commandIssued(SystemEvent) and lead to a quick edit or a target removal. The command IDs
 * registered in setAdapter arrive through commandIssued(CommandEvent) and drive blackouts,
 * discovery, topology refresh, agent ping and page launch. setNavigator must be called before any
 * command that touches m_navigator, because the constructor leaves it null. A failed removal leads
 * to handleTargetRemovalException, which hands this handler and the node to a deletion-error
 * dialog.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.Cursor;
import java.awt.Frame;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.consoleIntegration.BlackoutPeriodDlg;
import oracle.sysman.emSDK.client.consoleIntegration.InvalidBlackoutPeriodException;
import oracle.sysman.emSDK.client.consoleIntegration.TargetDisplayDriver;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.VdnAgentStatus;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vdn.VdnTypeException;
import oracle.sysman.vtcConsole.VTCConsoleBaseComponent;
import oracle.sysman.vtcConsole.VtcCorbaException;
import oracle.sysman.vtcConsole.VtcCorbaExceptionAlert;
import oracle.sysman.vtcConsole.vtcd.Discovery;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcnCommandHandler implements SystemListener, CommandListener
{

	/**
	 * Frame read once at construction; alerts, page objects and the wait/default cursor changes
	 * all use it.
	 */
	private BufferedFrame 			      m_frame;
	private EMSelectionManager        m_selManager;
	private VxxOEMKey 				        m_oemKey;
	/**
	 * Null until setNavigator runs; refreshNavigator is the only method here that checks for null
	 * before using it.
	 */
	private VtcnNavigator 		        m_navigator;
	/**
	 * The "Vtc" bundle supplies most messages; the "Vta" bundle below is used only for the two
	 * blackout confirmation texts.
	 */
	private MessageBundle             m_msgBundle;
	private MessageBundle             m_vtaBundle;
	/**
	 * Used to test whether a type is a service before removal, and to find a type's display driver
	 * class.
	 */
	private EMClientRegistry          m_registry;
	private VTCConsoleBaseComponent   m_console;

	/**
	 * All collaborators are read from the console once here; the frame cast throws
	 * ClassCastException if the container's frame is not a BufferedFrame.
	 */
	VtcnCommandHandler(VTCConsoleBaseComponent console)
	{
		m_console = console;
		m_frame = (BufferedFrame)m_console.getContainer().getFrame();
		m_selManager = m_console.getSelectionManager();
		m_oemKey = m_console.getSessionKey();
		m_msgBundle = new MessageBundle("Vtc");
		m_vtaBundle = new MessageBundle("Vta");
		m_registry = m_console.getEMClientRegistry();
	}

	public void setNavigator(VtcnNavigator nav)
	{
		m_navigator = nav;
	}

	/**
	 * Registers for seven command IDs, the same seven that commandIssued(CommandEvent) switches
	 * on; IDs 910 and 911 reach this class through the system listener instead.
	 */
	public void setAdapter(SystemCommandAdapter adapter)
	{
		adapter.addSystemListener(this);
		adapter.addCommandListener(this, 1300);
		adapter.addCommandListener(this, 1305);
		adapter.addCommandListener(this, 602);
		adapter.addCommandListener(this, 601);
		adapter.addCommandListener(this, 603);
		adapter.addCommandListener(this, 1306);
		adapter.addCommandListener(this, 1307);
	}

	/**
	 * Returns true only when doQuickEdit or doRemove reports success; an empty selection returns
	 * false before any dispatch.
	 */
	public boolean commandIssued(SystemEvent sEvent)
	{
		EMSelection[] selected = m_selManager.getAllSelections();

		if (selected == null || selected.length == 0)
		return false;

		try
		{
			switch (sEvent.getCommandId())
			{
			case 910 :
				return doQuickEdit();
			case 911 :
				return doRemove();
			default:
				break;
			}
		}
		catch (VtcCorbaException e)
		{
			// A VtcCorbaException from doRemove or getTypeDisplayStr ends up here and is shown in
			// an alert; the event is then reported as unhandled.
			String		title = m_msgBundle.getMessage("1345", true);
			VtcCorbaExceptionAlert	alert = new VtcCorbaExceptionAlert(
				new BufferedFrame(),
				e,
				title);
			alert.runAlert();
			return false;
		}
		return false;
	}

	public void commandIssued(CommandEvent cEvent)
	{
		switch (cEvent.getCommandId())
		{
		case 602 :	// clear total blackout
			setTotalBlackout (false);
			break;
		case 601 :	// set total blackout
			setTotalBlackout (true);
			break;
		case 603 :	// blackout period details
			launchBlackoutPeriodDlg();
			break;
		case 1300 :	// add node
			m_navigator.setTreeCursor(Cursor.WAIT_CURSOR);
			doAddNode();
			m_navigator.setTreeCursor(Cursor.DEFAULT_CURSOR);
			break;
		case 1305 :	// refresh topology
			m_navigator.setTreeCursor(Cursor.WAIT_CURSOR);
			refreshTopology();
			m_navigator.setTreeCursor(Cursor.DEFAULT_CURSOR);
			break;
		case 1306 :	// ping agent
			// Ping and launch re-read the selection themselves; with nothing selected they return
			// without any alert.
			EMSelection[] pselected = m_selManager.getAllSelections();
			if (pselected == null || pselected.length == 0)
			{
				return;
			}
			String tType = pselected[0].getType();
			String tName = pselected[0].getID();
			VtcnPageObject vtcnPage1
			= new VtcnPageObject (m_frame, tName, m_oemKey, m_navigator);
			vtcnPage1.pingAgent();
			break;
		case 1307 :	// launch page object
			EMSelection[] cselected = m_selManager.getAllSelections();
			if (cselected == null || cselected.length == 0)
			{
				return;
			}
			String tType1 = cselected[0].getType();
			String tName1 = cselected[0].getID();
			VtcnPageObject runChkPage
			= new VtcnPageObject (m_frame, tName1, m_oemKey, m_navigator);
			runChkPage.Launch();
			break;
		default :
			break;
		}
	}

	/**
	 * Only paging targets are handled: for example, a selected node returns false, so
	 * commandIssued reports the event as unhandled.
	 */
	public boolean doQuickEdit()
	{
		EMSelection[] selected = m_selManager.getAllSelections();

		if (selected == null || selected.length == 0)
		return false;

		String type = selected[0].getType();
		String id   = selected[0].getID();
		if(type.equals("oracle_sysman_paging")){
			VtcnPageObject vtcnPage1
			= new VtcnPageObject (m_frame, id, m_oemKey, m_navigator);
			vtcnPage1.Launch();
			return true;
		}
		return false;
	}

	/**
	 * Returns true only after the user confirms and the backend removal call returns. Errors other
	 * than the CORBA SystemException are reported or traced here and yield false. The early
	 * returns also pass through the finally block, which sets the default cursor even though no
	 * wait cursor was set yet.
	 */
	public boolean doRemove() throws VtcCorbaException
	{
		String		title 	= null;
		boolean 	success 	= false;
		String		inDisplayName = null;
		String		typeDisplayStr = "";
		String		type = null;
		Frame frame = m_frame;

		try
		{
			EMSelection[] selected = m_selManager.getAllSelections();
			if (selected == null || selected.length == 0)
			return success;
			type = selected[0].getType();
			// May throw VtcCorbaException directly; none of the catches below handle it, so it
			// goes to commandIssued.
			typeDisplayStr = getTypeDisplayStr(type);

			String id   = selected[0].getID();
			// The raw ID is used both in the confirmation text and to rebuild the target for the
			// removal-error dialog.
			inDisplayName = id;

			VdnTargetDiscovery srv   = EMClient.getBackendTargetDiscovery();
			// By default only the selected target is refreshed in the tree after removal; for a
			// node this list is replaced by the node's services.
			VdnTarget[]        vtlst = {
				new VdnTarget(id, type)
			};

			VdnTarget tmpNode = null;

			if (type.equalsIgnoreCase("oracle_sysman_node"))
			{
				tmpNode = new VdnTarget (id, type);
				// A node with more than one service asks for an extra confirmation first; any
				// answer other than 1 cancels with false.
				vtlst = m_navigator.getServicesOnNode (tmpNode);
				if (vtlst.length > 1)
				{
					String mesTitle = m_msgBundle.getMessage("1010", false);
					AppAlert confirmAlert = new AppAlert(m_frame,
						mesTitle,
						1,
						3);
					if (confirmAlert.runAlert() != 1)
					return false;
				}
			}

			VdnTarget targ = null;

			m_frame.getCursor();

			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

			// Types the registry does not report as services end here with false and no prompt.
			if (!m_registry.isaService(type))
				success = false;
			else
			{
				// MessageFormat substitutes the type's display label as argument 0 and the target
				// ID as argument 1.
				String ArgList[] = {typeDisplayStr, inDisplayName};
				String mesPattern = m_msgBundle.getMessage("2000", false);
				String mesTitle = MessageFormat.format(mesPattern,ArgList);

				AppAlert confirmDeleteTargetAlert = new AppAlert(m_frame,
					mesTitle,
					1,
					3);


				if (confirmDeleteTargetAlert.runAlert() == 1)
				{
					targ = new VdnTarget(id, type);
					srv.removeTarget(m_oemKey, targ);
					// Refreshes the entries in vtlst: the single removed target, or, for a node,
					// the services listed earlier.
					m_navigator.refreshServicesInTree(vtlst);
					success = true;
				}
			}
		}
		catch (SystemException se)
		{
			// Converted so commandIssued can show it in a VtcCorbaExceptionAlert.
			throw new VtcCorbaException(se.toString());
		}
		catch (VdnTargetRemovalException targetRemovalException)
		{
			try
			{
				// Any failure while showing the removal-error dialog is only printed, and doRemove
				// still returns false.
				handleTargetRemovalException(targetRemovalException, new VdnTarget(inDisplayName, type));
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}

		}
		catch(VxxSecurityException vxxEx)
		{
			VxxtTRACE.out(vxxEx);
		}
		catch (VdnException e)
		{
			// The exception's reason text becomes the alert body, with a help topic attached.
			title = e.reason;
			AppAlert confirmAlert = new AppAlert(frame, title, 0, 9);
			confirmAlert.setHelpBook("master");
			confirmAlert.setHelpTopic("VtcnCommandHandler_targetRemovalError");
			confirmAlert.runAlert();         
		}	
		catch (VdnTypeException ty)
		{
			VxxtTRACE.out(ty);
		}

		finally
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
		}
		return success;
	}


	/**
	 * Queries the backend for the targets located on the given node; after an error alert it
	 * returns null.
	 */
	private VdnTarget[] _getServicesOnNode(VdnTarget onNode)
	{
		VdnTarget vtclist[] = null;
		Frame     frame     = m_frame;

		try
		{
			vtclist = EMClient.getBackendTargetService().getTargetsAtLocation(m_oemKey,
				"null", onNode, false);
		}
		catch(VdnException e)
		{
			ExceptionAlert exptnAlert = new ExceptionAlert(frame, e);
			exptnAlert.runAlert();
		}
		catch (VxxSecurityException scx)
		{
			String expnTitle = m_msgBundle.getMessage("1001", false);
			ExceptionAlert exptnAlert = new ExceptionAlert(frame, scx, expnTitle, 0, 1);
			exptnAlert.runAlert();
		}

		return vtclist;
	}



	/**
	 * Refreshes the network nodes in the tree; does nothing before setNavigator has run.
	 */
	private void refreshNavigator()
	{
		if (m_navigator != null)
		{
			m_navigator.refreshNodesOfType("oracle_sysman_network");
		}
	}

	/**
	 * Runs the discovery UI against the console's client, then refreshes the tree.
	 */
	public void doAddNode()
	{
		Discovery.launchDiscovery(m_console.getContainer(),
			m_console.getContainer().getFrame(),
			m_console.getClient());
		refreshNavigator();
	}

	/**
	 * Returns a one-element array only when the first selection is a node with a non-empty ID;
	 * otherwise it returns null, which refreshTopology treats as "refresh every node".
	 */
	private String[] getSelectedNodeNames()
	{
		String[] nodeNames = null;

		EMSelection[] selected = m_selManager.getAllSelections();

		if (selected != null)
		{
			if (selected.length > 0)
			{
				String type = selected[0].getType();
				String id   = selected[0].getID();
				if (type.equalsIgnoreCase("oracle_sysman_node"))
				{
					if (id.length() > 0)
					{
						nodeNames = new String[1];
						nodeNames[0] = id;
					}
				}
			}
		}

		return nodeNames;
	}

	/**
	 * Returns manually added nodes when bManual is true, and all nodes otherwise. It returns null
	 * when there is no target manager or a lookup fails; any failure other than the case below
	 * also shows an alert.
	 */
	private String[]  getAllNodesRefreshNames(boolean bManual)
	{
		String[] nodeNames = null;
		TargetManager targetMgr = null;
		Target[] tmp;
		String reason = null;

		try
		{
			targetMgr = m_console.getTargetManager();
			if (targetMgr != null)
			{
				tmp = null;

				if (bManual)
				{
					tmp = targetMgr.getManualTargets("oracle_sysman_node");
				}
				else
				{
					tmp = targetMgr.getTargets("oracle_sysman_node", null, true);
				}
				int numNodes = tmp.length;
				nodeNames = new String[numNodes];
				for (int i=0; i<numNodes; i++)
				{
					nodeNames[i] = tmp[i].name;
				}
			}
		}
		catch (InternalException e)
		{
			reason = e.getMessage();

			if (reason != null)
			{
				// A message starting with VD-4503 is treated as "no nodes": an empty array with no
				// alert.
				if (reason.startsWith("VD-4503"))
				{
					reason = null;
					nodeNames = new String[0];
				}
			}
		}
		catch (OmsClientException e)
		{
			reason = e.getMessage();
		}

		if (reason != null)
		{
			// Alert 1023 reports a failure on the manual list and alert 1022 a failure on the full
			// list; the exception text is the message argument.
			String ID = "1022";
			if (bManual)
			{
				ID = "1023";
			}

			String[] msgArgs = new String[1];
			msgArgs[0] = reason;

			String msgContent = m_msgBundle.getMessage(ID, false, msgArgs);
			AppAlert nodesAlert = new AppAlert(m_frame, msgContent, 1, 1);
			nodesAlert.setDefaultButton(1);

			nodesAlert.runAlert();
		}

		return nodeNames;
	}

	/**
	 * Either refreshes the one selected node as automatic, with an empty manual list, or collects
	 * both node lists. For example, a selected node "n1" gives {"n1"} and {}, so refresh launches
	 * with no alert. With no selection, 0 automatic and 0 manual nodes, alert 1021 is shown and
	 * the refresh still launches.
	 */
	public void refreshTopology ()
	{
		String[] nodesToSubmitForDiscovery = getSelectedNodeNames();
		String[] automaticNodesToSubmitForDiscovery = null;
		String[] manualNodesToSubmitForDiscovery = null;

		if (nodesToSubmitForDiscovery != null)
		{
			automaticNodesToSubmitForDiscovery = nodesToSubmitForDiscovery;
			manualNodesToSubmitForDiscovery = new String[0];
		}
		else
		{
			automaticNodesToSubmitForDiscovery = getAllNodesRefreshNames(false);
			manualNodesToSubmitForDiscovery = getAllNodesRefreshNames(true);
		}

		boolean checkedAllNodes = false;
		boolean someNodesAvailable = false;

		if (automaticNodesToSubmitForDiscovery == null)
		{
			checkedAllNodes = true;
		}
		else
		{
			if (automaticNodesToSubmitForDiscovery.length > 0)
			{
				someNodesAvailable = true;
			}
		}

		if (manualNodesToSubmitForDiscovery == null)
		{
			checkedAllNodes = true;
		}
		else
		{
			if (manualNodesToSubmitForDiscovery.length > 0)
			{
				someNodesAvailable = true;
			}
		}

		// When either list came back null, nothing is submitted; getAllNodesRefreshNames has
		// already shown any error alert.
		if (!checkedAllNodes)
		{
			String msgContent = null;

			if (!someNodesAvailable)
			{
				msgContent = m_msgBundle.getMessage("1021", false);
				AppAlert nodesAlert = new AppAlert(m_frame, msgContent, 1, 1);
				nodesAlert.setDefaultButton(1);
				nodesAlert.runAlert();
			}

			Discovery.launchRefresh(m_console.getContainer(),
				m_console.getContainer().getFrame(),
				m_console.getClient(),
				automaticNodesToSubmitForDiscovery,
				manualNodesToSubmitForDiscovery);
			refreshNavigator();
		}
	}

	/**
	 * Translates a target type into a label that can be displayed in the UI,
	 * using the display driver registered for the type.
	 * @return the display label, or the target type itself if none is found.
	 **/
	private String getTypeDisplayStr(String targetType)
	throws VtcCorbaException
	{
		String typeDisplayStr = targetType;
		Class  Klass = null;


		try
		{
			// A null driver name leaves the raw type. Errors while loading or instantiating the
			// driver class are swallowed, with the same result.
			String ConclassName = m_registry.getDisplayDriver(targetType);
			if (ConclassName != null)
			{

				try
				{
					Klass = Class.forName(ConclassName);
					TargetDisplayDriver driver = (TargetDisplayDriver)Klass.newInstance();

					typeDisplayStr = driver.getLabel(targetType);
					if (typeDisplayStr == null ||
						typeDisplayStr.equals(""))
					{
						typeDisplayStr = targetType;
					}
				}
				catch(ClassNotFoundException e)
				{
				}
				catch(IllegalAccessException e)
				{
				}
				catch(InstantiationException e)
				{
				}
			}
		}
		catch (SystemException se)
		{
			throw new VtcCorbaException(se.toString());
		}
		return (typeDisplayStr);
	}

	/**
	 * The confirmation is shown before the selection is checked. A runAlert result of 2 cancels,
	 * and 2 is also the default button. Errors from the target manager are only printed.
	 */
	private void setTotalBlackout (boolean setTotal)
	{
		String mesTitle = null;

		if(setTotal )
		{
			mesTitle = m_vtaBundle.getMessage("3634", false);
		}
		else
		{
			mesTitle = m_vtaBundle.getMessage("3635", false);
		}

		AppAlert confirmAlert = new AppAlert(m_frame,mesTitle, 1, 3);
		confirmAlert.setDefaultButton(2);
		if(confirmAlert.runAlert() == 2)
		{
			return;
		}

		EMSelection[] selected = m_selManager.getAllSelections();

		if (selected == null || selected.length == 0)
		return;

		String targType = null;
		String targName = null;

		targType   = selected[0].getType();
		targName   = selected[0].getID();
		Target tmpTarget = new Target(targName, targType);
		try
		{
			m_console.getTargetManager().setTotalBlackout(tmpTarget, setTotal);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
  
  /**
   * Launch BlackoutPeriodDlg.
   */
	private void launchBlackoutPeriodDlg()
	{	
		// Returns silently on an empty selection.
		EMSelection[] selected = m_selManager.getAllSelections();
		if ((selected == null) || (selected.length == 0))
			return;

		String targType = null;
		String targName = null;

		targType = selected[0].getType();
		targName = selected[0].getID();
		Target t = new Target(targName, targType);

		try {
			// If constructing the dialog raises InvalidBlackoutPeriodException, its message is
			// shown in an alert instead.
			BlackoutPeriodDlg dialog =
				new BlackoutPeriodDlg(m_console.getClient(), t,
					m_console.getContainer().getFrame());
			dialog.setVisible(true);
			VxxtTRACE.out("BlackoutPeriod: Launching BlackoutPeriod Dlg on target : " + targName);
		} catch (InvalidBlackoutPeriodException ibpe) {
			AppAlert confirmAlert =
				new AppAlert(m_frame, ibpe.getMessage(),
					0, 1);
			confirmAlert.setDefaultButton(1);
			confirmAlert.runAlert();
			VxxtTRACE.out("Can not launch BlackoutPeriod dialog. No node/service exist in the Network.");
		}
	}


	/**
	 * Backend errors propagate to the caller; the navigator is refreshed only if the call
	 * succeeds, and the cursor is always reset.
	 */
	void forceRemoveNode(VdnTarget tmpNode)
	throws VdnException, VxxSecurityException
	{
		try
		{
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
			EMClient.getBackendTargetService().forceRemoveNode(m_oemKey, tmpNode);
			refreshNavigator();
		}
		finally
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
		}
	}

	/**
	 * showDialog becomes true only for a node whose first removal reason reports the agent as
	 * down. For example, a service target, or a node with an empty reasons array, gives false and
	 * message 1011. The flag, the locale, this handler and the node are passed to the
	 * deletion-error dialog.
	 */
	private void handleTargetRemovalException(VdnTargetRemovalException e, VdnTarget nodeToRemove)
	{
		boolean showDialog = false;

		if (nodeToRemove.type.equalsIgnoreCase("oracle_sysman_node"))
		{
			VdnTargetRemovalExceptionReason[] reasons;
			reasons = e.reasons;

			if (reasons.length > 0)
			{
				// The agent status values are compared through value(), not by reference.
				if (reasons[0].agentStatus.value() == VdnAgentStatus.VDN_AGENT_STATUS_DOWN.value())
				{
					showDialog = true;
				}
			}
		}

		String title = null;
		String mainText = null;

		title = m_msgBundle.getMessage("3705", false);

		if (!showDialog)
		{
			mainText = m_msgBundle.getMessage("1011", false);

		}
		else
		{
			VxxtTRACE.out("Should Force remove node!");
			mainText = m_msgBundle.getMessage("1019", false);
		}

		VtcnServiceDeletionErrorDlg dlg = new VtcnServiceDeletionErrorDlg(m_frame,
			title,
			mainText,
			e,
			showDialog,
			VxxLocale.getLocale(m_oemKey.locale),
			this,
			nodeToRemove);
		dlg.setVisible(true);
	}

	/**
	 * Builds a Target from the first selection, or returns null when nothing is selected.
	 */
	private Target getSelectedTarget()
	{
		Target targ = null;

		EMSelection[] selected = m_selManager.getAllSelections();

		if (selected != null)
		{
			if (selected.length != 0)
			{
				String type = selected[0].getType();
				String id   = selected[0].getID();
				targ = new Target(id, type);
			}
		}

		return targ;
	}

	/**
	 * Shows message 1118 in an alert whose default button is 1.
	 */
	private void showNoSelectionAlert()
	{
		String msgContent = m_msgBundle.getMessage("1118", false);
		AppAlert alert = new AppAlert(m_frame, msgContent, 0, 1);
		alert.setDefaultButton(1);
		alert.runAlert();
	}

} // end of class VtcnCommandHandler
