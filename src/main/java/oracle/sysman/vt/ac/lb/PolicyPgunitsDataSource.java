package oracle.sysman.vt.ac.lb;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactory;

/**
 * Data source class for VT Lbac plugin based on the DataDrivenTree
 * component.
 *
 */

public class PolicyPgunitsDataSource extends TreeDataSource
{
	/**
	 * Program unit names from the last successful getPgList call. If a later call fails, this
	 * still holds the previous list.
	 */
	private String[] m_items = null;

	/**
	 * Holds one icon per entry of m_items, in the same order. populateData relies on the sizes
	 * being equal.
	 */
	private Vector m_icons = new Vector();
	private String m_policy;
	private String m_schema;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	private LbacPgObjectFactory m_factory;
	/**
	 * The only constructor
	 * @param	tree   tree associated to this datasource
	 */
    public PolicyPgunitsDataSource(DataDrivenTree tree, String policy, String schema)
	{
		super(tree);
		m_policy = policy;
		m_schema = schema;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		Object appComponent = tree.getAppComponent();
		if (appComponent instanceof LbacClientComponent) 
		{
			// m_factory is set only when the app component is an LbacClientComponent. _populate
			// uses it without a check.
			m_factory = ((LbacClientComponent)appComponent).getLbacPgObjectFactory();
		}
	}

	/**
	 * Overridden method. Create the tree item associated to the node
	 * at the specified index
	 * @param	parent   Parent item
	 * @param	index   Index of node under parent
	 * @return	the newly created item
	 */
	public DTreeItem createItem(DTreeDeferringParent parent, int index)
	{
		// The index follows the order of the addData calls in populateData.
		ProgramUnitProxy proxy = new ProgramUnitProxy(getTree(), m_policy, m_schema, m_items[index]);
		DTreeItem dtreeitem = new TreeChildNode(proxy, getNode().getType());

		return dtreeitem;
	}
    
	/**
	 * Overridden method to get the data associated to the node for this data source
	 */
	protected void populateData()
	{
		_populate();
		if(m_items != null)
		{
			Image[] im = new Image[m_items.length];
			m_icons.copyInto(im);
			for(int i = 0; i < m_items.length; i++)
			{
				addData(new TreeItemData(getNode().getType(), m_items[i], m_items[i], im[i]));
			}
		}
	}

	private void _populate()
	{
		// The node type selects the connection before the program units are listed.
		m_factory.setConnection(getNode().getType());
		try
		{
			m_items = m_factory.getPgList(m_policy, m_schema);
			_loadIcons();
		}
		catch (LbacException e)
		{
			// On failure the error is shown in an alert, and the tree is filled from whatever
			// m_items already held.
			Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
			alert.setTitle(m_msgBundle.getMessage("2050", false));
			alert.setVisible(true);
		}
	} // end _populate()

	private void _loadIcons()
	{
		m_icons.removeAllElements();
		if(m_items != null)
		{
			ImageLoader loader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
			ImageBundle bundle = new ImageBundle(loader, "Lbac");
			bundle.setPackage("oracle.sysman.vt.ac.resources");
			Image policyIcon = bundle.getImage("1080");

			// Every program unit gets the same icon.
			for(int i = 0; i < m_items.length; i++)
			{
				m_icons.addElement(policyIcon);
			}
		}
	} // end _loadIcons()

} // end class PolicyPgunitsDataSource
