/*
 * Connects a tree node for one schema under one policy to the surrounding client component's
 * menus, toolbar and detail panel. When the node is selected, treeSelectionChanged builds a
 * SchemaClientObject and its SchemaGuiObject from the stored policy and schema names and shows
 * them in the detail panel. It then enables only the object-menu item whose label matches message
 * 1120, along with toolbar buttons 1 and 2. getRMenuCommandItems applies the same label rule to
 * the context menu and casts the application component without checking its type, whereas
 * treeSelectionChanged does nothing when the component is of another type.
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
import oracle.sysman.vd.ac.lb.LbacSchemaObjectFactory;

public class SchemaProxy extends TreeProxy implements PopupMenuSource,TreeNodeSelectionListener {
    private String m_policy;
    private String m_schema;
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    
    public SchemaProxy (DataDrivenTree tree, String policy, String schema) {
        super(tree);
        m_policy = policy;
        m_schema = schema; 
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }
    
    /**
     * Sets the enabled flag on each PopupMenuCommandItem in the vector the component returns and
     * hands back that same vector; entries of other types are left as they are.
     */
    public Vector getRMenuCommandItems (TreeItem item) {
        LbacClientComponent component = (LbacClientComponent)getTree().getAppComponent();
        Vector items = component.getRMenuCommandItems();
        for(int i = 0; i < items.size(); i++){
        if(items.elementAt(i) instanceof PopupMenuCommandItem){
                    if(((PopupMenuCommandItem)items.elementAt(i)).getLabel().equals(m_msgBundle.getMessage("1120",false))){
                        ((PopupMenuCommandItem)items.elementAt(i)).setEnabled(true);
                    }
                    else{
                        ((PopupMenuCommandItem)items.elementAt(i)).setEnabled(false);
                    }
                }
    }
    return items;
  }
    
    /**
     * Nothing needs to happen before the selection changes.
     */
    public void treeSelectionChanging (DTreeSelectionEvent event, TreeItem item) {}

    public void treeSelectionChanged (DTreeSelectionEvent event, TreeItem item) {
        Object appComponent = getTree().getAppComponent();
        
        if (appComponent instanceof LbacClientComponent) {
            try{
                LbacClientComponent component    = (LbacClientComponent)appComponent;
                LbacSchemaObjectFactory factory    = ((LbacClientComponent)appComponent).getLbacSchemaObjectFactory();
                
                // The item's type, the stored policy and schema names and -1 are passed through as
                // given. An LbacException raised anywhere in this block stops the remaining
                // updates and is shown in the alert below.
                SchemaClientObject      clientObject    = new SchemaClientObject(factory,item.getType(),m_policy,m_schema, -1);
                SchemaGuiObject         guiObject    = new SchemaGuiObject(clientObject);
                
                component.getTreeDetail().showPropertyPanel(guiObject);
                component.setClientObject(clientObject);
                component.setPolicyName(m_policy);
                component.setObjectMenu("sa");
              for(Enumeration menuItems = component.getObjectMenu().getSubMenu().getEnumeration();
                    menuItems.hasMoreElements();){
                    Object menuItem = menuItems.nextElement();
                    if(menuItem instanceof MenuCommandItem){
                        if(((MenuCommandItem)menuItem).getLabel().equals(m_msgBundle.getMessage("1120",false))){
                             ((MenuCommandItem)menuItem).setEnabled(true);
                            }
                        else{
                             ((MenuCommandItem)menuItem).setEnabled(false);
                            }
                    }
               }
                // Only indexes 0 to 2 are touched: 0 is disabled; 1 is enabled, rebound to the
                // DROP_SCHEMA_POLICY command and given the 1120 message as help text; 2 is
                // enabled. Any further buttons keep their state, and item 1 must be a
                // ToolBarCommandButton or the cast throws.
                for ( int i = 0; i < component.getToolBar().getItemCount(); i++){
                    if (i==1) {
                        (component.getToolBar().getItem(i)).setEnabled(true);
                        ((ToolBarCommandButton)component.getToolBar().getItem(i)).setCommand("DROP_SCHEMA_POLICY");
                        ((ToolBarCommandButton)component.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1120",false));
                    }  
                    else if (i==0){
                        (component.getToolBar().getItem(i)).setEnabled(false);
                    }
                    else if(i==2){
                       (component.getToolBar().getItem(i)).setEnabled(true);
                    } 
                }
            }
            catch(LbacException e){
                // A new BufferedFrame serves only as the alert's owner and is disposed once
                // setVisible returns; the message text comes from the exception's reason field.
                BufferedFrame frame = new BufferedFrame();
                Alert alert = new Alert(frame, e.reason, 0, 1);
                alert.setTitle(m_msgBundle.getMessage("2050",false));
                alert.setVisible(true);
                frame.dispose();
            }
        }
    }
}
