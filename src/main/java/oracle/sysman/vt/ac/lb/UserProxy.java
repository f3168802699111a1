/*
 * Serves one user entry of a policy in a data-driven tree. It hands out the right-click menu and,
 * on selection, builds a UserClientObject and UserGuiObject, shows the property panel and sets
 * menu and toolbar state on the owning LbacClientComponent. Both handlers share one rule: the
 * command labelled with message 2340 is enabled only while the shared DbSessionManager reports OID
 * off.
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
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacUserObjectFactory;

public class UserProxy extends TreeProxy
  implements PopupMenuSource, TreeNodeSelectionListener
{
   private static DbSessionManager m_session = DbSessionManager.getInstance();
  private String m_policy;
  private String m_user;
   /**
    * Static and shared by every UserProxy, and the constructor resets its package each time an
    * instance is made.
    */
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

   public UserProxy(DataDrivenTree tree, String policy, String user)
  {
    super(tree);
    this.m_policy = policy;
    this.m_user = user;
     m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  public Vector getRMenuCommandItems(TreeItem ti)
  {
     // Returns the component's own vector after toggling its items, so the enabled state set here
     // stays on those item objects.
     Vector v= ((LbacClientComponent)getTree().getAppComponent()).getRMenuCommandItems();
     for(int i=0;i<v.size();i++)
     {
       Object o=v.elementAt(i);
       if(o instanceof PopupMenuCommandItem)
       {
          // A label matching message 2340 while OID is off enables the item. Any other
          // PopupMenuCommandItem is disabled, and entries of other types are left as they are.
          if((((PopupMenuCommandItem)o).getLabel().equals(m_msgBundle.getMessage("2340", false))) && !m_session.isOIDEnabled())
	  ((PopupMenuCommandItem)o).setEnabled(true);
	  else 
	  ((PopupMenuCommandItem)o).setEnabled(false);
       }
     }
      return v;
  }

  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem o)
  {
  }

  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem o)
  {
    Object applicationComponent = getTree().getAppComponent();

    if (applicationComponent instanceof LbacClientComponent)
      try
      {
        LbacClientComponent component = (LbacClientComponent)applicationComponent;
        LbacUserObjectFactory factory = ((LbacClientComponent)applicationComponent).getLbacUserObjectFactory();
        // Built from the node type and the stored policy and user. If this or any later step
        // throws LbacException, the remaining panel, menu and toolbar updates are skipped.
        UserClientObject co = new UserClientObject(factory, o.getType(), this.m_policy, this.m_user, -1);

        UserGuiObject go = new UserGuiObject(co);
        component.getTreeDetail().showPropertyPanel(go);
        component.setClientObject(co);
        component.setPolicyName(this.m_policy);
        component.setObjectMenu("sa");

	   // Walked after setObjectMenu("sa"), so the enable pass acts on whichever menu is current
	   // after that call, using the same label rule as the popup menu.
	   Enumeration enumeration = component.getObjectMenu().getSubMenu().getEnumeration();
	  while(enumeration.hasMoreElements())
	  {
           Object object = enumeration.nextElement();
            if (object instanceof MenuCommandItem)
            {
              if((((MenuCommandItem)object).getLabel().equals(m_msgBundle.getMessage("2340", false))) && !m_session.isOIDEnabled())
	      ((MenuCommandItem)object).setEnabled(true);
	      else
	      ((MenuCommandItem)object).setEnabled(false);
            }
	  }

         // Toolbar slots are set by position. Slot 0 is disabled. Slot 1 is enabled only while OID
         // is off and is rebound to DROP_USER_ACCESS with message 2340 as its help text. Slot 2 is
         // enabled, and any further slots keep their state.
         for(int i = 0; i < component.getToolBar().getItemCount(); i++)
        {
            if(i == 1)
	    {
              component.getToolBar().getItem(i).setEnabled(!m_session.isOIDEnabled());
	      {
	        ((ToolBarCommandButton)component.getToolBar().getItem(i)).setCommand("DROP_USER_ACCESS");
                ((ToolBarCommandButton)component.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("2340", false)); 
	      }
	    }
	    else
            if(i ==0) component.getToolBar().getItem(i).setEnabled(false);
	    else if(i==2)component.getToolBar().getItem(i).setEnabled(true);
        }
      }
      catch(LbacException exception)
      {
        // A temporary frame parents the alert, which shows exception.reason under the title from
        // message 2050. The frame is disposed after setVisible returns.
        BufferedFrame frame = new BufferedFrame();
        Alert alert = new Alert(frame, exception.reason, 0, 1);

          alert.setTitle(m_msgBundle.getMessage("2050", false));
        alert.setVisible(true);
        frame.dispose();
      }
  }
}
