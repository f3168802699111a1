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
import oracle.sysman.vd.ac.lb.LbacTableObjectFactory;

/**
 * TableProxy is the tree proxy for a table within a policy. It manages the tree item selection,
 * enables/disables the popup menu items when they are acquired and also disables/enables the toolbar
 * items when they are updated.
 */
public class TableProxy extends TreeProxy
                        implements PopupMenuSource, TreeNodeSelectionListener {
    private String m_policy;
    private String m_schema;
    private String m_table;

    /**
     * The bundle is static and shared; each constructor re-points it at the resources package.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    /**
     * Constructs a Table Tree Object.
     * @param tree The tree that is associated with the object, for interacting with the rest of the app.
     * @param policy The name of the policy.
     * @param schema The schema the table belongs to.
     * @param name The name of the table.
     */
    public TableProxy(DataDrivenTree tree, String policy, String schema, String name) {

        super(tree);
        m_policy = policy;
        m_schema = schema;
        m_table = name;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }


    /**
     * Builds the Right Click menu for the PopupMenuSource Interface.  When the menu is created,
     * the drop table policy command item is enabled.  The rest are disabled.  Then this vector is returned.
     *
     * @param selection The item that is selected within the tree.
     * @return Vector list containing all the commands for the popup menu.
     */
    public Vector getRMenuCommandItems(TreeItem selection) {

        // Items are matched by their displayed label against message "1100", so labels and this
        // lookup must come from the same resources. The enabled flags are set on the items of the
        // vector the component returns.
        Vector ls = ((LbacClientComponent) getTree().getAppComponent()).getRMenuCommandItems();
        for (int i = 0; i < ls.size(); i++) {
            Object obj = ls.elementAt(i);
            if (obj instanceof PopupMenuCommandItem) {
                if (((PopupMenuCommandItem) obj).getLabel().equals(m_msgBundle.getMessage("1100", false))) {
                    ((PopupMenuCommandItem) obj).setEnabled(true);
                } else {  // disable all other items
                    ((PopupMenuCommandItem) obj).setEnabled(false);
                }
            }
        }
        return ls;
    }


    /**
     *  Method is an empty stub.
     * @param event The event where ths object of the selection changes is about to take place.
     * @param selection The item that is affected by the tree change.
     */
    public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem selection) {
    }


    /**
     * Change the status of buttons that are active or inactive within the tree based on what item is selected.
     *
     * @param event The event that changed the state of the tree.
     * @param selection The item that caused the event to occur.
     */
    public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem selection) {

        Object appcmp = getTree().getAppComponent();
        // For any other kind of app component the selection changes nothing.
        if (appcmp instanceof LbacClientComponent) {
            try {
                LbacClientComponent myappcmp = (LbacClientComponent) appcmp;
                LbacTableObjectFactory factory = ((LbacClientComponent)appcmp).getLbacTableObjectFactory();
                // A new client object and property panel are built on every selection change.
                TableClientObject tco = new TableClientObject(factory, selection.getType(), m_policy, m_schema, m_table, -1);
                TableGuiObject tgo = new TableGuiObject(tco);
                myappcmp.getTreeDetail().showPropertyPanel(tgo);
                myappcmp.setClientObject(tco);
                myappcmp.setPolicyName(m_policy);
                myappcmp.setObjectMenu("sa");
                Enumeration e = myappcmp.getObjectMenu().getSubMenu().getEnumeration();
                while (e.hasMoreElements()) {
                    Object obj = e.nextElement();
                    if (obj instanceof MenuCommandItem) {
                        if (((MenuCommandItem) obj).getLabel().equals(m_msgBundle.getMessage("1100", false))) {
                            ((MenuCommandItem) obj).setEnabled(true);
                        } else {
                            ((MenuCommandItem) obj).setEnabled(false);
                        }
                    }
                }
                // The toolbar is addressed by position. Button 1 becomes the drop-table-policy
                // command, button 0 is disabled, button 2 is enabled and any later buttons keep
                // their state.
                for (int i = 0; i < myappcmp.getToolBar().getItemCount(); i++) {

                    if (i == 1) {
                        // Item 1 must be a ToolBarCommandButton, otherwise the casts below throw
                        // ClassCastException.
                        myappcmp.getToolBar().getItem(i).setEnabled(true);
                        ((ToolBarCommandButton) myappcmp.getToolBar().getItem(i)).setCommand("DROP_TABLE_POLICY");
                        ((ToolBarCommandButton) myappcmp.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1100", false));
                    } else if (i == 0) {
                        myappcmp.getToolBar().getItem(i).setEnabled(false);
                    } else if (i == 2) {
                        myappcmp.getToolBar().getItem(i).setEnabled(true);
                    }
                }
            } catch (LbacException le) {
                // Steps that ran before the exception stay applied, so the panel and menus may be
                // only partly switched to this table.
                BufferedFrame frame = new BufferedFrame();
                Alert alert = new Alert(frame, le.reason, 0, 1);
                alert.setTitle(m_msgBundle.getMessage("2050", false));
                alert.setVisible(true);
                frame.dispose();
            }
        }
    }
}
