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
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory;

//=============================================================================
// Module Name :  LabelCompsProxy.java
// Description :  Facade the Lbac GUI interface
//=============================================================================

/**
 * This class handle a proxy of the label compartments tree.
 */
public class LabelCompsProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
   // store the policyName correspond to the compartment information selected
   private String m_policy;
   // access to message bundle to get correct label
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

   /**
    * Constructs a LabelCompsProxy instance.
    *
    * @param tree the DataDrivenTree on which the LabelCompsProxy is built
    * @param policyName the policy name correspond to the compartment information selected
    */
   public LabelCompsProxy(
      DataDrivenTree tree,
      String         policyName )
   {
      super(tree);
      m_policy = policyName;
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
   }

   // ========================================================================
   /**
    * Get the Vector of popupMenuItem for label compartment proxy.
    * <P>
    * @return the Vector of popupMenuItem.
    */
   // ========================================================================
   public Vector getRMenuCommandItems( TreeItem  item )
   {
      // This is the component's own shared list, so disabling its popup items here affects whoever
      // else returns the same list.
      Vector rMenuCommandItems = ((LbacClientComponent)(this.getTree().getAppComponent())).getRMenuCommandItems();

      // disable all popu up items
      for (int i=0; i<rMenuCommandItems.size(); i++)
      {
         Object obj = rMenuCommandItems.elementAt(i);
         if ( obj instanceof PopupMenuCommandItem )
         {
            ((PopupMenuCommandItem)obj).setEnabled(false);
            
         }
      }
		return rMenuCommandItems;
	}

   public void treeSelectionChanging( DTreeSelectionEvent event, TreeItem item )
   {

   }

   // ========================================================================
   /**
    * Fired from the tree control when a selection has been changed.
    * <P>
    * @param event the tree tree selection event.
    * @param item the selected tree item.
    */
   // ========================================================================
   public void treeSelectionChanged( DTreeSelectionEvent event, TreeItem item )
   {
      Object conComp = this.getTree().getAppComponent();

      // Selections under any other kind of app component are ignored.
      if (conComp instanceof LbacClientComponent)
      {
	    try
	    {

                LbacLabelsObjectFactory factory = ((LbacClientComponent)conComp).getLbacLabelsObjectFactory();
		// The item's type and this proxy's policy form the lookup key "type:policy". Mode 1 is
		// passed through to the factory.
		LabelClientObject object  = new LabelClientObject( factory, item.getType() , m_policy, 1);
		LabelCompGuiObject guiObject = new LabelCompGuiObject(object);
		LbacClientComponent mainPage = (LbacClientComponent)conComp;
		// If the lookup failed above, none of the panel, policy name, menu or toolbar changes
		// happen.
		mainPage.getTreeDetail().showPropertyPanel(guiObject);
		mainPage.setPolicyName(m_policy);

        	// Every command item in the object menu's submenu is then disabled.
        	mainPage.setObjectMenu("sa");

                Enumeration enu = mainPage.getObjectMenu().getSubMenu().getEnumeration();

                while (enu.hasMoreElements())
                {
                   Object menuItem = enu.nextElement();
                   if (menuItem instanceof MenuCommandItem)
                   ((MenuCommandItem)menuItem).setEnabled(false);
                }


                // Toolbar items 0 and 1 are disabled and all the others are enabled, whatever
                // their earlier state.
                for (int i=0; i < (mainPage.getToolBar().getItemCount()); i++)
                {
                   if ((i==0)||(i==1))
                      mainPage.getToolBar().getItem(i).setEnabled(false);
                 else
                      mainPage.getToolBar().getItem(i).setEnabled(true);

                  }
	  }catch(LbacException e)
          {
                // The alert shows the exception's reason, parented on a new frame.
                Alert  alert  = new Alert(new BufferedFrame(),
                                                    e.reason,
                                                    0, 1);
                alert.setTitle(m_msgBundle.getMessage("2050", false));
                alert.setVisible(true);
          }
      }
   }
}
