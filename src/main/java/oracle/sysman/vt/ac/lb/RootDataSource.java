package oracle.sysman.vt.ac.lb;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * A RootDataSource acts as the DTree data source for the root node of the
 * aplication. It creates the database items for the tree.
 */
public class RootDataSource extends TreeDataSource
{
	private DataDrivenTree m_tree;
	// DB session
	private static DbSessionManager m_session = DbSessionManager.getInstance();
	
	private RootProxy m_proxy;
	
	// items for root data source
	private String[] m_items;
	// database instance name array
	private String[] m_databases;
	
	/*
	 * Vector for object list icons
	 */
	private Vector m_icons = new Vector();

	public RootDataSource(DataDrivenTree tree)
	{
		super(tree);
		// Items keep the order the session manager returns.
		setSorted(false);
		m_tree = tree;
	}
	 
	public DTreeItem createItem(DTreeDeferringParent parent, int i) 
	{
		// Create an proxy for this item
		m_proxy = new RootProxy(getTree(), "");
		
		// Create the deferring node with the root proxy
		// Root policy tree datasource
		PolicyDataSource ds = new PolicyDataSource(getTree());
		// Create deferring node
		TreeParentNode node = new TreeParentNode(
			ds, 
			m_proxy, 
			new TreeItemData( 
				m_databases[i], 
				m_databases[i], 
				m_databases[i], 
				null)
		);
	
		return node;
	}
	 
	/**
	 * Populate the data model with the data for this node.
	 * Each item shows a database and the user connected to it,
	 * as reported by the session manager.
	 */
	protected void populateData() 
	{
		// Read items from database
		_populate();
				
		// array for root node items icons
		Image[] icons = new Image[m_items.length];
		// Load root node icons from Vector into Image array
		m_icons.copyInto(icons);
		
		// Create the item data for each one.
		for (int i = 0; i < m_items.length; i++) 
		{
			// Every database item gets the type "root".
			TreeItemData clientData = new TreeItemData(
											"root",
											m_items[i], 
											m_items[i],
											icons[i]
									  );
 
			addData(clientData);
		}
	}
	
	/**
	 * public method - mainly used to select root node
	 */
	public void setNodeSelected(TreeItem node)
	{
		// Needs m_proxy, which is set only once createItem has run. The root's first child is
		// expanded before the selection handler runs.
		m_tree.getRoot().getItem(0).setExpanded(true);
		m_proxy.treeSelectionChanged(null, node);	
	}
	
	/*
	 * Read items from database
	 */
	private void _populate()
	{
		// get instances name
		m_databases = m_session.getDatabases();
		// get connection session's user
		String[] userArray = m_session.getUsers();
		
		m_items = new String[m_databases.length];
		// Databases and users are paired by index, so getUsers must return at least as many
		// entries as getDatabases; database "db1" with user "u1" gives "db1 - u1".
		for(int i=0; i<m_items.length; i++)
			m_items[i] = new StringBuffer().append(m_databases[i]).append(" - ").append(userArray[i]).toString();	

		// load icons
		_loadIcons();		
	}
	
	/*
	 * Load icons for table
	 */
	private void _loadIcons()
	{
		ImageLoader imgLdr = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
		ImageBundle bundle = new ImageBundle(imgLdr, "Lbac");
		bundle.setPackage("oracle.sysman.vt.ac.resources");
			
		Image dbImg = bundle.getImage("1000");
			
		m_icons.removeAllElements();
		// Appends the same database icon once per item.
		for(int i=0; i<m_items.length; i++)			
			m_icons.addElement(dbImg);
	}
}
