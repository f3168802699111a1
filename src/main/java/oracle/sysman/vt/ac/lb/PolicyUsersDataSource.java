/*
 * Lists the users of one policy as child items of a data-driven tree node. populateData calls
 * _populate, which points the factory at the connection named by the node's type, fetches the user
 * names for m_policy and fills m_icons with one image per name. populateData then adds one
 * TreeItemData per name. createItem later wraps the i-th name in a UserProxy inside a
 * TreeChildNode, so it relies on m_items having been filled first. An LbacException during the
 * fetch is shown in an alert instead of being thrown on.
 */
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
import oracle.sysman.vd.ac.lb.LbacUserObjectFactory;

public class PolicyUsersDataSource extends TreeDataSource
{
	/**
	 * Stays null until a fetch succeeds; after a failed fetch it keeps whatever list the previous
	 * successful call left.
	 */
	private String[] m_items = null;
	private Vector m_icons = new Vector();
	private String m_policy;
	
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	
	/**
	 * LbacUserObjectFactory object is used to read the policy's users
	 */
	private LbacUserObjectFactory m_factory;
	
	public PolicyUsersDataSource(DataDrivenTree tree, String policy)
	{
		super(tree);
		m_policy = policy;
		
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		
		// The factory is taken from the app component only when that component is an
		// LbacClientComponent; otherwise m_factory stays unset.
		Object obj = tree.getAppComponent();
		if(obj instanceof LbacClientComponent)
			m_factory = ((LbacClientComponent)obj).getLbacUserObjectFactory();
	}

	/**
	 * Create an item for child i.
	 */
	public DTreeItem createItem(DTreeDeferringParent parent, int i) 
	{
		String user = m_items[i];
		UserProxy proxy = new UserProxy(getTree(), m_policy, user);
		
		TreeChildNode node = new TreeChildNode(proxy, getNode().getType());
		
		return node;
	}

	/**
	 * Populate the data model with the data for
	 * this node.
	 */
	protected void populateData() 
	{
		// Populate items
		_populate();
			
		if(m_items != null)
		{
			// Sized from m_items so the copy fits, since _loadIcons adds exactly one image per
			// name; for example three users give three slots, each holding the same image.
			Image[] icons = new Image[m_items.length];
			m_icons.copyInto(icons);
			// Create the item data for each one.
			for (int i = 0; i < m_items.length; i++) 
			{
				TreeItemData clientData = new TreeItemData(getNode().getType(), m_items[i], m_items[i],
						icons[i]
				);
				
				addData(clientData);
			}
		}
	}
	private void _populate()
	{
		m_factory.setConnection(getNode().getType());
		
		try
		{
			// Populate items
			m_items = m_factory.getUserList(m_policy);
			
			_loadIcons();
		}
		catch(LbacException e)
		{
			Alert alert = new Alert(new BufferedFrame(), e.reason,
					0, 1);
			alert.setTitle(m_msgBundle.getMessage("2050",false));
			alert.setVisible(true);
		}
	}
	
	/*
	 * Load icons for table
	 */
	private void _loadIcons()
	{
		m_icons.removeAllElements();
		
		if(m_items != null)
		{
			ImageLoader imgLdr = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
			ImageBundle bundle = new ImageBundle(imgLdr, "Lbac");
			bundle.setPackage("oracle.sysman.vt.ac.resources");
			
			Image usrImg = bundle.getImage("1030");
			
			for(int i=0; i<m_items.length; i++)			
				m_icons.addElement(usrImg);
		}
	}
}
