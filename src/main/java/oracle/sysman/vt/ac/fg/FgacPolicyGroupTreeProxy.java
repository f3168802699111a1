/*
 * Sets up the right-click menu and the menus and toolbar for a policy group tree node.
 * getRMenuCommandItems takes the FGAC popup item list from the tree's LbacClientComponent. It
 * enables the one entry whose label equals Fgac message 1400 and disables the other popup items.
 * treeSelectionChanged applies the same label rule to the "fgac" object menu, shows a blank banner
 * and rebinds toolbar slot 0 to CREATE_POLICY_GROUP. Both methods change the enabled state on
 * objects held by the app component.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacPolicyGroupTreeProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
	/**
	 * One static bundle is shared by every instance, and each constructor call sets its resource
	 * package again.
	 */
	private static MessageBundle m_msgBundle = 	
		MessageBundle.getMessageBundle("Fgac");

	public FgacPolicyGroupTreeProxy(DataDrivenTree tree)
	{
		super(tree);	
		// The package must be set before getMessage is called, or the "1400" lookups in both menu
		// methods would not resolve against the FGAC resources.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}
	
	/**
	 * Goes through the component's item list by position and returns that same Vector after
	 * setting its enabled flags.
	 */
	public Vector getRMenuCommandItems(TreeItem item) 
	{
		Vector fgacRMenuCommandItems = 
			((LbacClientComponent)this.getTree().getAppComponent()).getFgacRMenuCommandItems();

		for(int i = 0; i < fgacRMenuCommandItems.size(); i++)
	     {
			
			Object o = fgacRMenuCommandItems.elementAt(i);
			
			if(o instanceof PopupMenuCommandItem)
			{
				// Items are matched by their displayed label text, so the match relies on the same
				// bundle message. Entries that are not PopupMenuCommandItem keep their current
				// state.
				if (((PopupMenuCommandItem)o).getLabel().equals(m_msgBundle.getMessage("1400", false)))
					((PopupMenuCommandItem)o).setEnabled(true);
				else
					((PopupMenuCommandItem)o).setEnabled(false);
			}			
		}
	
		return fgacRMenuCommandItems;
	}
 
	/**
	 * Does nothing, so a selection change is never held back here.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item) 
	{
		
	}

	/**
	 * the treeSelectionChanged() method will be called to set the
	 * banner panel, object menu and tool bar items
	 */
	public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item) 
	{
		Object appComponent = getTree().getAppComponent();
		// If the app component is any other type, the banner, menu and toolbar are left as they
		// are.
		if (appComponent instanceof LbacClientComponent)
		{
			LbacClientComponent clientComp = (LbacClientComponent)appComponent;
			Image img = clientComp.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
			clientComp.getTreeDetail().showBannerPanel(img);
			// The object menu is switched to "fgac" first so that getObjectMenu below enumerates
			// that menu.
			clientComp.setObjectMenu("fgac");

			Enumeration e = clientComp.getObjectMenu().getSubMenu().getEnumeration();
			
			while(e.hasMoreElements()) 
			{
				Object o = e.nextElement();
				
				if(o instanceof MenuCommandItem)
				{
					if (((MenuCommandItem)o).getLabel().equals(m_msgBundle.getMessage("1400", false)))
						((MenuCommandItem)o).setEnabled(true);
					else
						((MenuCommandItem)o).setEnabled(false);
				}			
			}
		
			// Toolbar slots are set by position. Slot 0 is enabled and rebound, slot 1 is
			// disabled, slot 2 is enabled, and higher slots are untouched. With two items, only
			// slots 0 and 1 are visited.
			for(int i = 0; i < clientComp.getToolBar().getItemCount(); i++)
			{
				if(i == 0)
				{
					clientComp.getToolBar().getItem(i).setEnabled(true);
					((ToolBarCommandButton)clientComp.getToolBar().getItem(i)).setCommand("CREATE_POLICY_GROUP");
					((ToolBarCommandButton)clientComp.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1400", false));
				}
				
				else if(i == 1)
					clientComp.getToolBar().getItem(i).setEnabled(false); 
				else if(i == 2)
					clientComp.getToolBar().getItem(i).setEnabled(true);
			}
		}
	}
}
