/*
 * Proxy for application-context nodes that, on right-click or selection, narrows the
 * LbacClientComponent's shared Fgac commands to the one labelled by message 1360.
 * getRMenuCommandItems enables only the popup item with that label, disables every other
 * PopupMenuCommandItem, and returns the component's own vector. treeSelectionChanged shows a blank
 * banner, switches the object menu to "fgac", and applies the same label rule to that submenu. It
 * then sets up the first three toolbar slots. These enable flags live on the component's items, so
 * they stay until other code changes them.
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

public class FgacAppcontextTreeProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener{

	/**
	 * Static and shared by every instance; each constructor calls setPackage again, so messages
	 * resolve from oracle.sysman.vt.ac.resources.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
	
	public FgacAppcontextTreeProxy(DataDrivenTree tree)
    {
        super(tree);
        	m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }
	
	public Vector getRMenuCommandItems(TreeItem item){
		 // The cast has no instanceof check, unlike treeSelectionChanged, so an app component of
		 // any other type throws ClassCastException here.
		 LbacClientComponent comp = (LbacClientComponent)getTree().getAppComponent();
		 Vector appContextRMenu = comp.getFgacRMenuCommandItems();
		 
		 for ( int i = 0; i < appContextRMenu.size(); i++) {
             Object obj = appContextRMenu.elementAt( i );
             if (obj instanceof PopupMenuCommandItem) {
            	 // Labels must equal message 1360 exactly, so a label that differs only in case or
            	 // spacing is disabled. Entries that are not PopupMenuCommandItem keep their
            	 // state.
            	 if (((PopupMenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1360", false)))
             			((PopupMenuCommandItem)obj).setEnabled( true );
            	 else
             			((PopupMenuCommandItem)obj).setEnabled( false );
             }
		 }
		 // The component's own vector is returned, so the flags just set are seen by every other
		 // user of that list.
		 return appContextRMenu;
	}
	
	/**
	 * Nothing is done before the selection moves; all updates happen in treeSelectionChanged.
	 */
	public void treeSelectionChanging( DTreeSelectionEvent evt, TreeItem removedItem){
	}
	
	public void treeSelectionChanged( DTreeSelectionEvent evt, TreeItem item){
        
		// When the component is not an LbacClientComponent, the whole method does nothing.
		Object appComp = getTree().getAppComponent();
            if ( appComp instanceof LbacClientComponent ) {
                LbacClientComponent comp = ( LbacClientComponent ) appComp;
                Image bannerImg = comp.getImage( "/oracle/sysman/vt/ac/lb/images/blank.gif" );
                comp.getTreeDetail().showBannerPanel( bannerImg );
               
                //Page menu
                comp.setObjectMenu("fgac");
        	    // setObjectMenu("fgac") must run first so that this enumeration walks the fgac
        	    // submenu and not the previous one.
        	    Enumeration menuEnum = comp.getObjectMenu().getSubMenu().getEnumeration();
        		while (menuEnum.hasMoreElements()){
        		     Object menuItem = menuEnum.nextElement();
        		     if (menuItem instanceof MenuCommandItem) {
        		    	if (((MenuCommandItem)menuItem).getLabel().equals(m_msgBundle.getMessage("1360", false)))
        	    			((MenuCommandItem)menuItem).setEnabled(true);
        		    	else
        	    			((MenuCommandItem)menuItem).setEnabled(false);
        		     }
        		}

                /* Enable/Disable tool bar */
                for(int itemIndex=0; itemIndex < comp.getToolBar().getItemCount(); itemIndex++){
                    //plicy
                    if (itemIndex ==0) {
	                	// Slot 0 is pointed at CREATE_APP_CONTEXT with message 1360 as help text,
	                	// so the cast requires it to be a ToolBarCommandButton.
	                	comp.getToolBar().getItem(itemIndex).setEnabled(true);
	                	((ToolBarCommandButton)comp.getToolBar().getItem(itemIndex)).setCommand("CREATE_APP_CONTEXT");
	                	((ToolBarCommandButton)comp.getToolBar().getItem(itemIndex)).setHelpText(m_msgBundle.getMessage("1360", false));
                    }
                    //subobject
                    else if (itemIndex ==1) {
                	    // Slot 1 is disabled and slot 2 enabled; any slot past 2 keeps its
                	    // previous state.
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
