/*
 * Proxy for attribute nodes that, on right-click or selection, narrows the LbacClientComponent's
 * shared Fgac commands to the one labelled by message 1380. getRMenuCommandItems enables only the
 * popup item with that label, disables every other PopupMenuCommandItem, and returns the
 * component's own vector. treeSelectionChanged shows a blank banner, switches the object menu to
 * "fgac", and applies the same label rule to that submenu. It then sets up the first three toolbar
 * slots. The flags stay on the component's items until other code changes them.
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

public class FgacDrvcontextAttrProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener {
	
	/**
	 * Static and shared by every instance; each constructor repeats setPackage so keys resolve
	 * from oracle.sysman.vt.ac.resources.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
		
	public FgacDrvcontextAttrProxy (DataDrivenTree tree)
    {
        super(tree);
        	m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }
	
	public Vector getRMenuCommandItems(TreeItem item){
		 // The cast has no instanceof check, so an app component of another type throws
		 // ClassCastException, while treeSelectionChanged simply returns in that case.
		 LbacClientComponent comp = (LbacClientComponent)getTree().getAppComponent();
		 Vector appContextRMenu = comp.getFgacRMenuCommandItems();
		 
		 for ( int i = 0; i < appContextRMenu.size(); i++) {
             Object obj = appContextRMenu.elementAt( i );
             if (obj instanceof PopupMenuCommandItem) {
            	 // Only a label exactly equal to message 1380 stays enabled; entries that are not
            	 // PopupMenuCommandItem are left untouched.
            	 if (((PopupMenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1380", false)))
             			((PopupMenuCommandItem)obj).setEnabled( true );
            	 else
             			((PopupMenuCommandItem)obj).setEnabled( false );	 
             }
		 }
		 // The shared vector itself is returned, so these flags also affect anyone else reading
		 // the component's Fgac popup list.
		 return appContextRMenu;
	}
	
	/**
	 * Nothing happens before the selection moves; all work is in treeSelectionChanged.
	 */
	public void treeSelectionChanging( DTreeSelectionEvent evt, TreeItem removedItem){
	}
	
	public void treeSelectionChanged( DTreeSelectionEvent evt, TreeItem item){
        
		// If the component is not an LbacClientComponent, no banner, menu or toolbar change is
		// made.
		Object appComp = getTree().getAppComponent();
            if ( appComp instanceof LbacClientComponent ) {
                LbacClientComponent comp = ( LbacClientComponent ) appComp;
                Image bannerImg = comp.getImage( "/oracle/sysman/vt/ac/lb/images/blank.gif" );
                comp.getTreeDetail().showBannerPanel( bannerImg );
               
                //Page menu
                comp.setObjectMenu("fgac");
        	    // The enumeration is taken after setObjectMenu("fgac"), so it walks the fgac
        	    // submenu just installed.
        	    Enumeration menuEnum = comp.getObjectMenu().getSubMenu().getEnumeration();
        		while (menuEnum.hasMoreElements()){
        		     Object menuItem = menuEnum.nextElement();
        		     if (menuItem instanceof MenuCommandItem) {
        		    	// Same label rule as the popup menu: the entry matching message 1380 is
        		    	// enabled and every other MenuCommandItem is disabled.
        		    	if (((MenuCommandItem)menuItem).getLabel().equals(m_msgBundle.getMessage("1380", false)))
        	    			((MenuCommandItem)menuItem).setEnabled(true);
        		    	else
        	    			((MenuCommandItem)menuItem).setEnabled(false);
        		     }
        		}

                /* Enable/Disable tool bar */
                for(int itemIndex=0; itemIndex < comp.getToolBar().getItemCount(); itemIndex++){
                    //plicy
                    if (itemIndex ==1) {
                	    // Slot 1 is pointed at the drop command with message 1380 as its help
                	    // text, so it must be a ToolBarCommandButton. Slot 0 is disabled, slot 2
                	    // is enabled, and any slot past 2 keeps its previous state.
                	    comp.getToolBar().getItem(itemIndex).setEnabled(true);
                	    ((ToolBarCommandButton)comp.getToolBar().getItem(itemIndex)).setCommand("DROP_POLICY_CONTEXT");
                	    ((ToolBarCommandButton)comp.getToolBar().getItem(itemIndex)).setHelpText(m_msgBundle.getMessage("1380", false));

                    }
                    //subobject
                    else if (itemIndex ==0) {
                	    comp.getToolBar().getItem(itemIndex).setEnabled(false);
                	}
                    //delete
                    else if (itemIndex ==2) {
                	   comp.getToolBar().getItem(itemIndex).setEnabled(true);
                	}
                }
            }
	}
}
