/*
 * Supplies the two fixed children shown under a policy node. populateItemList adds two items named
 * from localized messages 2180 and 2190, each carrying the policy name as its data, and
 * internal_createStaticItem turns each name back into a child node with the matching proxy.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LabelsDataSource extends StaticItemSource
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	private String m_policy;
	public LabelsDataSource(DataDrivenTree tree, String policy)
	{
		super(tree);
		m_policy = policy;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}
	protected void populateItemList()
	{
		addItem(m_msgBundle.getMessage("2180", false), m_policy);
		addItem(m_msgBundle.getMessage("2190", false), m_policy);
	}
	protected DTreeItem internal_createStaticItem(String name, String data)
	{
		// Names are matched against the same messages used in populateItemList, so both must come
		// from one bundle; any other name yields null.
		if (name.equals(m_msgBundle.getMessage("2180", false)))
		{
			LabelCompsProxy proxy = new LabelCompsProxy(getTree(), data);
			TreeChildNode node = new TreeChildNode(proxy, getNode().getType());
			return node;
		}
		else if (name.equals(m_msgBundle.getMessage("2190", false)))
		{
			LabelProxy proxy = new LabelProxy(getTree(), data);
			TreeChildNode node = new TreeChildNode(proxy, getNode().getType());
			return node;
		}
		return null;
	}
}
