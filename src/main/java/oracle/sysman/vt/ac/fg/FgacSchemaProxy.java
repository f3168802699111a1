/*
 * Drives the schema-level tree node of the FGAC view, which has no properties of its own. Its
 * right-click menu comes back with every popup command disabled. Selecting it shows a blank banner
 * image in the detail pane and switches to the "fgac" object menu with all its command entries
 * disabled. Only toolbar buttons from index 2 onward stay enabled. The class keeps no state beyond
 * the shared message bundle.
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
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacSchemaProxy extends TreeProxy
                                 implements PopupMenuSource,
                                            TreeNodeSelectionListener
{

	// -----------------------------------
	// I18N supporting message bundle.
	// -----------------------------------
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "Fgac" );

	/**
	 * Constructor
	 */
	public FgacSchemaProxy( DataDrivenTree tree )
	{

		super( tree );
		m_msgBundle.setPackage( "oracle.sysman.vt.ac.resources" );
	}

	public Vector getRMenuCommandItems(TreeItem node)
	{

	    LbacClientComponent appComponent = (LbacClientComponent)this.getTree().getAppComponent();
	    // Each PopupMenuCommandItem in the returned Vector is disabled in place; other item types
	    // pass through unchanged.
	    Vector rmenuItems		 		 = appComponent.getFgacRMenuCommandItems();

        for(int i=0; i<rmenuItems.size(); i++ )
        {

     	    Object obj = rmenuItems.elementAt(i);
	        if(obj instanceof PopupMenuCommandItem)
				((PopupMenuCommandItem)obj).setEnabled(false);
		}

		return rmenuItems;

	}

	public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem src)
	{
	}


	public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem src)
	{

		// Let the Banner Page be shown
		// Create Menu Item for this
		// Set the Menu Item disabled

		Object appComponent = this.getTree().getAppComponent();
		// Selection does nothing unless the application component is an LbacClientComponent.
		if ( appComponent instanceof LbacClientComponent )
		{
			LbacClientComponent fgacClientComponent = (LbacClientComponent)appComponent;
            Image image = fgacClientComponent.getImage( "/oracle/sysman/vt/ac/lb/images/blank.gif" );
            fgacClientComponent.getTreeDetail().showBannerPanel(image);
            // The menu is switched before it is enumerated, so the disabling loop acts on the
            // "fgac" menu entries.
            fgacClientComponent.setObjectMenu( "fgac" );

	    	Enumeration menuItems = fgacClientComponent.getObjectMenu().getSubMenu().getEnumeration();
		    while (menuItems.hasMoreElements())
		    {

		       Object obj = menuItems.nextElement();
	 		   if(obj instanceof MenuCommandItem)
					((MenuCommandItem)obj).setEnabled(false);

		    }


			for(int i=0; i< fgacClientComponent.getToolBar().getItemCount(); i++)
		    {
			  // Buttons 0 and 1 are disabled here, while the policy node re-enables button 1 as
			  // its drop command; every button from index 2 onward is enabled.
			  if( i == 0 || i == 1)
				fgacClientComponent.getToolBar().getItem(i).setEnabled(false);
			  else
				fgacClientComponent.getToolBar().getItem(i).setEnabled(true);
			}
		}

	}
}
