package oracle.sysman.vt.console.group;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcConsole.vtcx.VtcxDataSelectionInterface;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Target selection element based on a DataDrivenTree of services.
 */

class ServiceTreeList extends EwtContainer implements VtcxDataSelectionInterface,
														DTreeSelectionListener,
														DTreeActivateListener
{

	/**
	 * Message bundle for this package.
	 */

	public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vtc");

	/**
	 * @interface VtcxDataSelectionInterface
	 * Initialize this element in the dialog.
	 */

	public void
	init(Object[] args)
	{
		// createControls builds the tree only once, since getAccessibleComponent may already have
		// created it.
		createControls();

		// One updater is shared by the root source and every ServiceOnlySource created beneath it.
		// They all track the same preselected elements.
		m_updater = new ElementUpdater();

		TreeRootNode rootNode = new TreeRootNode("", null,
											new ServicesDataSource(m_tree, m_updater),
										null, "oracle_sysman_network");

		// The data sources read this runtime through getTree().getClientRuntime() when they filter
		// targets.
		m_tree.setClientRuntime(ClientRuntime.getDefault());
		m_tree.setRoot(rootNode);
	}

	/**
	 * @interface VtcxDataSelectionInterface
	 * Take the selection data *to* the dialog.
	 */

	public void
	dataSelected(Selection[] selection)
	{
		// Null means the selection was cancelled, and the list is left unchanged.
		if (selection == null) {            // cancelled selection operation
			return;
		}

		VdnTarget[] targets = new VdnTarget[selection.length];
		for (int i = 0; i < selection.length; i++) {
			// Each selection's data must be a VdnTarget, or the cast throws ClassCastException.
			targets[i] = (VdnTarget) selection[i].getData();
		}
		insertData(targets);
	}

	/**
	 * Insert targets into the preselected elements list.
	 */

	private void
	insertData(
		VdnTarget[] targets)
	{
		// A null or empty array adds nothing.
		if (targets == null || targets.length == 0) {
			return;
		}

		for (int i = 0; i < targets.length; i++) {
			// The target name serves as the element id, built the same way as in getSelectedData
			// and removePreselectedTargets.
			m_updater.addElement(new TreeItemData(
							targets[i].type, targets[i].name, getLabel(targets[i]), null));
		}
	}

	/**
	 * @interface VtcxDataSelectionInterface
	 * Get the selection data *from* the dialog.  This adds a label
	 * for display along with the type and id referenced by the 
	 * selected node(s).
	 */

	public Selection[]
	getSelectedData()
	{
		// An empty selection returns null, not an empty array.
		DTreeItem[] selectedNodes = m_tree.getSelection().getSelectionRanges().getItems();
		if (selectedNodes.length == 0) return null;
		else
			VxxtTRACE.out(selectedNodes.length + " selected items");
		Selection[] selection = new Selection[selectedNodes.length];
		VdnTarget data = null;
		TreeChildNode node = null;
		for (int i = 0; i < selection.length; i++) {
			// dTreeSelectionChanged deselects anything that is not a TreeChildNode, so items
			// selected through the tree pass this cast.
			node = (TreeChildNode) selectedNodes[i];
			selection[i] = new Selection("oracle_sysman_event",
						"selected targets");
			data = new VdnTarget(node.getID(), node.getType());
			selection[i].setData(data);
			// Every target handed out here is also removed from the preselected elements.
			m_updater.removeElement(new TreeItemData(
							node.getType(), node.getID(), getLabel(data), null));
		}
		return selection;
	}

	/**
	 * @interface VtcxDataSelectionInterface
	 * Add the listener for the double-click action.
	 */

	public void
	addDoubleClickListener(ActionListener listener)
	{
		m_selectComponentListeners.addElement(listener);
	}

	/**
	 * @interface VtcxDataSelectionInterface
	 * Remove the listener for the double-click action.
	 */

	public boolean
	removeDoubleClickListener(ActionListener listener)
	{
		return m_selectComponentListeners.removeElement(listener);
	}

	/**
	 * @interface VtcxDataSelectionInterface
	 * Returns the component that will react to a double-click action event.
	 */

	public Object
	getDoubleClickedComponent()
	{
		return this;
	}

	/**
	 * @interface VtcxDataSelectionInterface
	 * Returns the component that supports accessibility (tab order, focus, etc.)
	 */

	public Component
	getAccessibleComponent()
	{
		// This may be called before init, so the tree is created on demand.
		createControls();
		return m_tree;
	}

	/**
	 * Remove the given targets from the preselected elements.
	 */

	public void
	removePreselectedTargets(VdnTarget[] targets)
	{
		// targets must not be null, and each entry is rebuilt with the same fields used when
		// adding.
		for (int i = 0; i < targets.length; i++) {
			m_updater.removeElement(new TreeItemData(
							targets[i].type, targets[i].name, getLabel(targets[i]), 
							null));
		}
	}

	/**
	 * Get the display label of a target; groups use their display name.
	 * @param data The target.
	 * @return The label for its display.
	 */

	private String
	getLabel(VdnTarget data)
	{
		// Groups are shown under their display name, and every other type under its raw name.
		if (data.type.equals("oracle_sysman_group")) {
			return GroupNames.getDisplayName(data.name);
		}
		return data.name;
	}

	/** 
	 * Create the controls for this compound.
	 */

	private void
	createControls()
	{
		if (m_tree == null) {
			setLayout(new BorderLayout());

			m_tree = new DataDrivenTree();
			m_tree.setSelection(new DTreeMultipleSelection());
			m_tree.addSelectionListener(this);
			m_tree.addActivateListener(this);
			ScrollBox treeBox = new ScrollBox(m_tree, 0, 0);
			add(treeBox);
		}
	}

	/**
	 * Handle enabling and disabling.
	 * @param enabled If control should be enabled, this is true.
	 */

	public void
	setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		// The tree must already exist, which means init or getAccessibleComponent has run.
		m_tree.setEnabled(enabled);
	}

	/**
	 * Focus to the tree.
	 */

	public void
	requestFocus()
	{
		// Needs the tree to exist, as for setEnabled.
		m_tree.requestFocus();
	}

	/**
	 * @interface DtreeSelectionListener
	 */

	public void
	dTreeSelectionChanging(DTreeSelectionEvent event) {}

	/**
	 * This occurs whenever the currently selected node changed.
	 * Only child nodes stay selected.
	 */

	public void
	dTreeSelectionChanged(DTreeSelectionEvent event)
	{
		event.getOldSelectionRanges().getItems();
		DTreeItem[] newItems = event.getNewSelectionRanges().getItems();
		for (int i = 0;i < newItems.length; i++) {
			// Root and parent nodes are toggled back off, so only child nodes remain selected.
			if (!(newItems[i] instanceof TreeChildNode)) {
				m_tree.getSelection().toggleItem(newItems[i]);
			}
		}
	}

	/**
	 * @interface DTreeActivateListener
	 */

	public void
	dTreeItemActivate(DTreeItemEvent event) {
		// Each double-click listener gets an event with this list as source, id 0 and a null
		// command.
		for (int i = 0; i < m_selectComponentListeners.size(); i++) {
			((ActionListener)m_selectComponentListeners.elementAt(i)).
	    			actionPerformed(new ActionEvent(this, 0, null));
		}
	}

	//---------------
	// Attributes
	//---------------

	/**
	 * Tree showing the available targets.
	 */

	private DataDrivenTree m_tree = null;

	/**
	 * List of listeners for dialog-related actions;
	 */

	private Vector m_selectComponentListeners = new Vector();

	/**
	 * Keeps track of tree elements that are preselected.
	 */

	private ElementUpdater m_updater = null;
}
