/*
 * Gives a program-unit tree node, identified by policy, schema and unit name, its right-click menu
 * and its selection behaviour. Both paths work on menus owned by the LbacClientComponent and
 * enable only the entry whose label equals message "2350". Selecting the node builds a
 * PgunitClientObject through the component's LbacPgObjectFactory and shows a PgunitGuiObject for
 * it in the property panel. It then records that object and the policy on the component, switches
 * to the "sa" object menu and reconfigures the toolbar. If an LbacException is thrown along the
 * way, an alert shows its reason and the remaining steps are skipped.
 */
package oracle.sysman.vt.ac.lb;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactory;

public class ProgramUnitProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
	private String m_policy;
	private String m_schema;
	private String m_progunit;
	
	/*
	 * message bundle for Lbac resources
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	
	public ProgramUnitProxy(DataDrivenTree tree, String policy, String schema, String progunit)
	{
		super(tree);
		m_policy = policy;
		m_schema = schema;
		m_progunit = progunit;
		
		// The bundle is static, so every construction sets its package again before any message
		// lookup.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}
	/**
	 * Get menu items for a right click on the tree node.
	 */ 
	public Vector getRMenuCommandItems(TreeItem node) 
	{
		// Enabled flags are set on the items of the vector the component returns, and that same
		// vector is handed back; entries that are not PopupMenuCommandItem keep their state.
		Vector cmds = ((LbacClientComponent)getTree().getAppComponent()).getRMenuCommandItems();
		
		// set enable/disable drop menu
		for(int i=0;i<cmds.size();i++)
		{
			Object obj = cmds.elementAt(i);
			if(obj instanceof PopupMenuCommandItem)
			{
				if(((PopupMenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("2350", false)))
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
	 */
	public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem node) 
	{
		Object obj = getTree().getAppComponent();
		if(obj instanceof LbacClientComponent)
		{
			LbacPgObjectFactory factory = ((LbacClientComponent)obj).getLbacPgObjectFactory();
			
			try
			{
				// Receives the node's type, which PolicyUsersDataSource also uses to pick a
				// connection, along with the unit's identity; an LbacException here reaches the
				// alert before anything on screen changes.
				PgunitClientObject dbObject = new PgunitClientObject(factory, node.getType(), m_policy, m_schema, m_progunit, -1);
				// Create GUI object
				PgunitGuiObject guiObject = new PgunitGuiObject(dbObject);
			
				// Show the property panel with the new gui object
				LbacClientComponent app = (LbacClientComponent)obj;
				app.getTreeDetail().showPropertyPanel(guiObject);
				
				// set client object
				app.setClientObject(dbObject);
				
				// set popup menu
				app.setPolicyName(this.m_policy);
				// The object menu is switched first so that the enumeration below walks the "sa"
				// submenu.
				app.setObjectMenu("sa");
				
				// enable only the "Drop" menu item
				Enumeration enumeration = app.getObjectMenu().getSubMenu().getEnumeration();
				while(enumeration.hasMoreElements())
				{
					Object cmd = enumeration.nextElement();
					if(cmd instanceof MenuCommandItem ) 
					{
						if(((MenuCommandItem)cmd).getLabel().equals(m_msgBundle.getMessage("2350", false)))
							((MenuCommandItem)cmd).setEnabled(true);
						else
							((MenuCommandItem)cmd).setEnabled(false);
					}
				}
				
				// enable 'Drop' button in the toolbar
				// set Drop PG Policy command to button
				for(int k=0; k<app.getToolBar().getItemCount(); k++)
				{
					// Toolbar positions are fixed: index 1 is enabled and rebound to the
					// DROP_PG_POLICY command with message "2350" as help text, index 0 is
					// disabled, index 2 is enabled, and any later buttons are left as they were.
					if(k==1)
					{
					      app.getToolBar().getItem(k).setEnabled(true);
					      ((ToolBarCommandButton)app.getToolBar().getItem(k)).setCommand("DROP_PG_POLICY");
					      ((ToolBarCommandButton)app.getToolBar().getItem(k)).setHelpText(m_msgBundle.getMessage("2350", false));
					}
					else if(k==0)
					      app.getToolBar().getItem(k).setEnabled(false);
					else if(k==2)
					      app.getToolBar().getItem(k).setEnabled(true);

				}
			}
			catch(LbacException e)
			{
				Alert alert = new Alert(new BufferedFrame(), e.reason,
						0, 1);
				alert.setTitle(m_msgBundle.getMessage("2050",false));
				alert.setVisible(true);
			}
		}
	}
}
