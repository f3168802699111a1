/*
 * Supplies the three fixed child nodes shown under a policy in the tree, each labelled by a bundle
 * message and each carrying the policy name as private data. populateItemList adds the labels.
 * internal_createStaticItem later maps each label back to a parent node with its own proxy and
 * child data source, both built for that policy.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class AttributesDataSource extends StaticItemSource
{
	// -----------------------------------------------------
	// private data members
	// -----------------------------------------------------
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	private String m_policy;


	/**
	 * Constructor.
	 */
	public AttributesDataSource( DataDrivenTree tree, String policy )
	{
		super( tree );
		// With sorting off, children appear in the order addItem is called in populateItemList.
		this.setSorted( false );
		m_policy = policy;

		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}

	/**
	 * Abstract method implementation
	 */
	protected void populateItemList()
	{
		addItem( m_msgBundle.getMessage("1040", false), m_policy );
		addItem( m_msgBundle.getMessage("1050", false), m_policy );
		addItem( m_msgBundle.getMessage("1060", false), m_policy );

	}


	protected DTreeItem internal_createStaticItem(String itemName, String privateData)
	{

		// The label is the only key, so the three messages must differ; if two were equal, the
		// first matching branch would build both nodes.
		if( itemName.equals( m_msgBundle.getMessage("1040", false) ) )
		{
			PolicyLabelProxy proxy = new PolicyLabelProxy( this.getTree(), privateData );
			LabelsDataSource source = new LabelsDataSource( this.getTree(), privateData );
			// The child node takes this source's node type for both type arguments of
			// TreeItemData.
			return new TreeParentNode( source,
										proxy,
									    new TreeItemData( getNode().getType(),
														  getNode().getType(),
														  itemName,
														  null ) );
		}
		else if( itemName.equals( m_msgBundle.getMessage("1050", false) ) )
		{
			PolicyAuthProxy proxy = new PolicyAuthProxy( this.getTree(), privateData );
			PolicyAuthDataSource source = new PolicyAuthDataSource( this.getTree(), privateData );
			return new TreeParentNode( source,
										proxy,
									    new TreeItemData( getNode().getType(),
														  getNode().getType(),
													      itemName,
												          null ) );
		}
		else if( itemName.equals( m_msgBundle.getMessage("1060", false) ) )
		{

			PolicyPrtObjsProxy proxy = new PolicyPrtObjsProxy( this.getTree(), privateData );
			PolicyPrtObjsDataSource source = new PolicyPrtObjsDataSource( this.getTree(), privateData );
			return new TreeParentNode( source,
										proxy,
									    new TreeItemData( getNode().getType(),
														  getNode().getType(),
														  itemName,
														  null ) );
		}
		// A label that matches none of the three messages yields no node.
		return null;

	}
}
