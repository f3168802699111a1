package oracle.sysman.vt.ac.fg;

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
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

/**
 * Proxy Object for generating the treeParentNode object
 */
public class FgacPolicyGroupProxy extends TreeProxy
   implements PopupMenuSource, TreeNodeSelectionListener
{

    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Fgac");

    private String  m_policyGroupInfo = null; // policy group name, followed by ':'

    /**
     * Call super and cache the policy group info for use
     *
     * @param tree DataDrivenTree
     * @param policyGroupInfo String
     */
    public FgacPolicyGroupProxy( DataDrivenTree tree, String policyGroupInfo)
    {
        super(tree);
        // This string is passed unchanged to the client object when the node is selected.
        m_policyGroupInfo  = policyGroupInfo;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Return any menu options that will be available when a user right
     * clicks on a PolicyGroup.
     *
     * @return The rMenuCommandItems value
     * @param item TreeItem
     */
    public Vector getRMenuCommandItems( TreeItem item )
    {
        // Get all the popup menu enabled for fgac
        Vector commandList =
            ((LbacClientComponent)getTree().getAppComponent()).getFgacRMenuCommandItems();

        // go thru the list and disable all the items
        for( int i = 0; i < commandList.size(); i++)
        {
          // Items are enabled or disabled in place, on the vector the component returns; no copy
          // is made. Matching is done by localized label, so only the items whose text equals
          // messages 1420 and 1410 stay enabled.
          Object obj = commandList.elementAt(i);
          // filter out the separator
          if( obj instanceof PopupMenuCommandItem)
          {
            // get the label
            String label = ((PopupMenuCommandItem)obj).getLabel();

            // get the add label
            if( label.equals(m_msgBundle.getMessage("1420", false)))
            {
              ((PopupMenuCommandItem)obj).setEnabled(true);
            }
            else if(label.equals(m_msgBundle.getMessage("1410", false)))
            {
              ((PopupMenuCommandItem)obj).setEnabled(true);
            }
            else
            {
              // disable
              ((PopupMenuCommandItem)obj).setEnabled(false);
            }
          }
        }

      return commandList;
    }

    /**
     * Called when a treeItem is first selected.
     *
     * @param event DTreeSelectionEvent
     * @param item TreeItem
     */
    public void treeSelectionChanging( DTreeSelectionEvent event, TreeItem item )
    {
    }

    /**
     * Called if a treeItem has been selected for some time
     *
     * @param event DTreeSelectionEvent
     * @param item TreeItem
     */
    public void treeSelectionChanged( DTreeSelectionEvent event, TreeItem item )
    {
        LbacClientComponent appComponent = null;

        // A selection in a tree whose component is not an LbacClientComponent does nothing.
        if( getTree().getAppComponent() instanceof LbacClientComponent )
        {
            appComponent = (LbacClientComponent)getTree().getAppComponent();

            try
            {
                // get the factory object;
                FgacPolicyGroupObjectFactory fgacPolicyGroupFactory =
                    appComponent.getFgacPolicyGroupObjectFactory();

                // create the client object
                FgacPolicyGroupClientObject fgacPolicyGroupCObj =
                    new FgacPolicyGroupClientObject(fgacPolicyGroupFactory,
                                                    item.getType(),
                                                    m_policyGroupInfo,
                                                    -1);

                // create the guiobject object
                FgacPolicyGroupGuiObject fgacAppGuiObj =
                    new FgacPolicyGroupGuiObject(fgacPolicyGroupCObj);

                // show the property page
                appComponent.getTreeDetail().showPropertyPanel(fgacAppGuiObj);

                // Set the client object
                appComponent.setClientObject(fgacPolicyGroupCObj);

                // set the objectmenu to fgac
                appComponent.setObjectMenu("fgac");

                // Go thruthe list and set the enabled states
                Enumeration e = appComponent.getObjectMenu().getSubMenu().getEnumeration();

                // This applies the same label-based enabling as the popup menu, to the object menu
                // after it has been switched to fgac.
                while( e.hasMoreElements() )
                {
                  Object obj = e.nextElement();

                  // filter out the separator
                  if( obj instanceof MenuCommandItem)
                  {
                    // get the label
                    String label = ((MenuCommandItem)obj).getLabel();

                    // get the add label
                    if( label.equals(m_msgBundle.getMessage("1420", false)))
                    {
                      ((MenuCommandItem)obj).setEnabled(true);
                    }
                    else if( label.equals(m_msgBundle.getMessage("1410", false)))
                    {
                      ((MenuCommandItem)obj).setEnabled(true);
                    }
                    else
                    {
                      // disable
                      ((MenuCommandItem)obj).setEnabled(false);
                    }
                  }
                }

                // Every toolbar item is enabled. Only items 0 and 1 get new commands and help
                // text, and both must be ToolBarCommandButtons, or the cast throws. The other
                // items keep their previous command.
                for(int i = 0; i < appComponent.getToolBar().getItemCount(); i++ )
                {

                  // enable every toolbar item
                  appComponent.getToolBar().getItem(i).setEnabled(true);

                  // change actions
                  if( i == 0 )  // add
                  {
                    ((ToolBarCommandButton)appComponent.getToolBar().getItem(i)).setCommand("ADD_POLICY_TO_GROUP");
                    ((ToolBarCommandButton)appComponent.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1420", false));
                  }
                  else if( i == 1 ) // delete
                  {
                    ((ToolBarCommandButton)appComponent.getToolBar().getItem(i)).setCommand("DROP_POLICY_GROUP");
                    ((ToolBarCommandButton)appComponent.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1410", false));
                  }
                }

            }
            catch(FgacException exception)
            {
              // A failure at any step above is reported in an alert. Steps that already ran, such
              // as showing the panel, are not undone.
              BufferedFrame alertOwner = new BufferedFrame();
              Alert alert = new Alert(alertOwner, exception.reason, 0, 1);
              alert.setTitle(m_msgBundle.getMessage("1030", false));
              alert.setVisible(true);
              alertOwner.dispose();
            }
        }
    }
}
