package oracle.sysman.vt.ac.lb;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * Proxy for a database root node. Selection binds the policy factory to the node's connection and
 * sets the banner, object menu and toolbar.
 */
public class RootProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
	// DB session
	private static DbSessionManager m_session = DbSessionManager.getInstance();
	
	/*
	 * message bundle for Lbac resources
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

	private String m_label;
	
	public RootProxy(DataDrivenTree tree, String label)
	{
		super(tree);
		
		// The shared static bundle's package is set before message "1070" is looked up.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		m_label = label;
	}
	/**
	 * Get menu items for a right click on the tree node.
	 */ 
	public Vector getRMenuCommandItems(TreeItem node) 
	{
		Vector cmds = ((LbacClientComponent)getTree().getAppComponent()).getRMenuCommandItems();
		
		// set enable/disable create menu
		for(int i=0;i<cmds.size();i++)
		{
			Object obj = cmds.elementAt(i);
			if(obj instanceof PopupMenuCommandItem)
			{
				// Create (message "1070") is enabled only while OID is not enabled in the session;
				// every other popup item is disabled.
				if(((PopupMenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1070", false)) && !m_session.isOIDEnabled())
					((PopupMenuCommandItem)obj).setEnabled(true);
				else
					((PopupMenuCommandItem)obj).setEnabled(false);
			}
		}

		return cmds;
	}
	 
	/**
	 * Called before the selection has changed on the tree.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem node)
	{
	}
	/**
	 * Called after the selection changed on the tree.
	 * Root node.
	 */
	public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem node) 
	{
		Object obj = getTree().getAppComponent();
		if(obj instanceof LbacClientComponent)
		{
			LbacClientComponent app = (LbacClientComponent)obj;

			// set the policy factory's connection for the selected node
			if(node.getType() != null)
				app.getLbacPolicyObjectFactory().setConnection(node.getType());

			  // show blank banner image
			Image img = app.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
			  app.getTreeDetail().showBannerPanel(img);

			// set popup menu type
			if(m_label.equals("oracle_sa_policy"))
				app.setObjectMenu("sa");
			else if(m_label.equals("oracle_fgac_policy"))
				app.setObjectMenu("fgac");
	
			// disable Create menu item while OID is Enabled
			Enumeration enumeration = app.getObjectMenu().getSubMenu().getEnumeration();
			// Same rule as the popup menu: only Create may be enabled, and only without OID.
			while(enumeration.hasMoreElements())
			{
				Object cmd = enumeration.nextElement();
				if(cmd instanceof MenuCommandItem ) 
				{
					if(((MenuCommandItem)cmd).getLabel().equals(m_msgBundle.getMessage("1070",false)) && !m_session.isOIDEnabled())
						((MenuCommandItem)cmd).setEnabled(true);
					else
						((MenuCommandItem)cmd).setEnabled(false);
				}
			}

			// enable the third toolbar button, disable the first two
			for(int i=0; i< app.getToolBar().getItemCount(); i++)
			{
				// Items beyond index 2 are left as they are.
				if(i==2)
					app.getToolBar().getItem(i).setEnabled(true);
				else if(i==0 || i==1)
				{
					app.getToolBar().getItem(i).setEnabled(false);
				}
			}

		}
	}
}
