package oracle.sysman.vt.console.group;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.vt.console.omsCommon.CommonTreeComparator;
import oracle.sysman.vt.console.tree.NetworkDataSource;

/**
* Network data source that shows only groups, services and containers
* that hold services.
*/


class ServicesDataSource extends NetworkDataSource
{
	/**
	 * Constructor.
	 */

	public
	ServicesDataSource(DataDrivenTree tree, ElementUpdater updater)
	{
		super();
		setTree(tree);
		m_updater = updater;
		setStatic(true);
	}

	/**
	 * Filter any unneeded targets in the list.
	 * @param nodeInfo Information for the targets.
	 * @return The display status: true for displayable, false for not.
	 */

	protected boolean
	isDisplayPolicySatisfied(
		int index,
		NodeInfo nodeInfo)
	{
		// The network source's own policy must pass before the service filter applies.
		if (!super.isDisplayPolicySatisfied(index, nodeInfo)) {
			return false;
		}

		// groups are always shown
		String groupType = Registration.getContainerType("oracle_sysman_group");
		// Groups are shown even when they hold no services.
		if (nodeInfo.type.equals(groupType)) {
			return true;
		}

		ClientRuntime clientRuntime = getTree().getClientRuntime();
		EMClient client = null;
		EMClientRegistry emClientReg = null;
		try {
			// If the client resource cannot be initialised, the target is hidden.
			client = (EMClient) clientRuntime.getResource("EMSDK_CLIENT_RSC");
			emClientReg = client.getEMClientRegistry();
		} catch (InitException e) {
			e.printStackTrace();
			return false;
		}
		Registration registry = Registration.getInstance(clientRuntime);
		boolean should = emClientReg.isaService(nodeInfo.type);

		// Services are shown directly.
		if (should == true) {
			return true;
		} else if (!Registration.isContainerType(nodeInfo.type)) {
			return false;
		} else {
			// A container is shown only if one of its direct child node types is a service. The
			// test is on types, not on actual children, and nested containers are not searched. A
			// null list counts as no children.
			String[] children = registry.getChildNodeTypes(nodeInfo.type);
			int econt = (children == null ? 0 : children.length);
			for (int i = 0; i < econt; i++) {
				if (emClientReg.isaService(children[i]) == true) {
					return true;
				}
			}
			return false;
		}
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
		DTreeItem node = null;
		TreeItemData elemInfo = (TreeItemData) getData(index);

		// Containers expand through a ServiceOnlySource, so only services appear beneath them. It
		// shares this source's updater.
		if (Registration.isContainerType(elemInfo.type)) {
			node = new TreeParentNode(new ServiceOnlySource(
							getTree(), m_updater, getComparator(elemInfo.type)),
								null, elemInfo);
		} else {
			node = new TreeChildNode(null, elemInfo.type);
		}
		return node;
	}

	/**
	 * Specify a different comparator for some types.
	 */

	private CommonTreeComparator
	getComparator(String ofType)
	{
		// Groups get their own comparator. Every other type gets null, which keeps
		// ServiceOnlySource's default.
		if (Registration.getContainerType("oracle_sysman_group").equals(ofType)) {
			return new CommonTreeComparator(null);
		}
		return null;
	}

	private ElementUpdater m_updater = null;

}
