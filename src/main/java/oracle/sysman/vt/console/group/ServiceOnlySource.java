package oracle.sysman.vt.console.group;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.vt.console.omsCommon.CommonTreeComparator;

/**
* Data source that shows only targets that are services.
*/

class ServiceOnlySource extends TargetsDataSource implements ElementOwner
{
	/**
	 * Constructor
	 * @param updater An updater whose owner this source becomes when populated.
	 * @param comparator	Specify a separate comparator for sorting targets of this type only.
	 */

	public
	ServiceOnlySource(
		DataDrivenTree tree,
	 	ElementUpdater updater,
	 	CommonTreeComparator comparator)
	{
		super();
		setTree(tree);
		m_updater = updater;
		// A null comparator keeps the inherited one.
		if (comparator != null) {
			setComparator(comparator);
		}
		setStatic(true);
	}

	/**
	 * Filter any unneeded targets in the list.
	 * @return The display status: true for displayable, false for not.
	 */

	protected boolean
	isDisplayPolicySatisfied(
		int index,
		NodeInfo nodeInfo)
	{
		// The base policy runs first, and the service test can only narrow it further.
		if (!super.isDisplayPolicySatisfied(index, nodeInfo)) {
			return false;
		}

		ClientRuntime clientRuntime = getTree().getClientRuntime();
		EMClient client = null;
		EMClientRegistry emClientReg = null;
		try {
			// If the client resource cannot be initialised, the target is hidden instead of the
			// exception being passed up.
			client = (EMClient) clientRuntime.getResource("EMSDK_CLIENT_RSC");
			emClientReg = client.getEMClientRegistry();
		} catch (InitException e) {
			e.printStackTrace();
			return false;
		}
		Registration.getInstance(clientRuntime);
		// Only types the registry reports as services are displayed.
		return emClientReg.isaService(nodeInfo.type);
	}

	/**
	 * Create a UI element to ask for more information for display
	 * of a particular node.
	 */

	public DTreeItem
	createItem(
		DTreeDeferringParent parent,
		int index)
	{
		TreeChildNode node = null;
		TreeItemData elemInfo = (TreeItemData) getData(index);
		// The id is set separately. ServiceTreeList.getSelectedData reads getID and getType from
		// these nodes to build each VdnTarget.
		node = new TreeChildNode(null, elemInfo.type);
		node.setID(elemInfo.id);
		return node;
	}

	/**
	 * Set this source as the current owner of the elements.
	 */

	public void
	populateData()
	{
		super.populateData();
		// After the base population, this source registers with the shared updater. The most
		// recently populated source is the one the updater is given.
		m_updater.becomeOwner(this);
	}

	/**
	 * Get the number of elements in this collection.
	 */

	public int
	getSize()
	{
		// getSize and elementAt expose this source's data as the element collection.
		return getItemCount();
	}

	/**
	 * Get the element at the specified position.  
	 */

	public Object
	elementAt(int index)
	{
		return getData(index);
	}

	/**
	 * When an element is removed from the list, select this
	 * source's node instead.
	 */

	public Object
	removeElement(Object element)
	{
		// Selection moves to this source's node before the data is removed, so the removed
		// element's item is not left selected.
		getTree().getSelection().selectItem(getNode());
		return super.removeData(element);
	}

	/**
	 * When an element is removed from the list, select this
	 * source's node instead.
	 */

	public Object
	removeElementAt(int index)
	{
		// Same selection move as removeElement, by position.
		getTree().getSelection().selectItem(getNode());
		return super.removeDataAt(index);
	}

	/**
	 * Add a new element to the list.
	 */

	public void
	addElement(Object element)
	{
		super.addData(element);
	}

	private ElementUpdater m_updater = null;
}
