/*
 * Builds the right-click menu for a page service target: command 1306, a separator, then the
 * standard target menu items for the node.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.MenuItem;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcnOnePageServiceProxy extends TreeProxy implements PopupMenuSource {

    public VtcnOnePageServiceProxy(DataDrivenTree tree_u) {
        super(tree_u);
    }

    /**
     * Sets up the menu items
     * @param node_u the node user right clicked on
     * @return returns a vector of PopupMenuCommandItems
     */
    public Vector getRMenuCommandItems(TreeItem node_u) {


        String targetType_l = node_u.getType();
        String strLabel_l = "";
        Vector vmenuItems_l = new Vector();


        // Reads the static msgFile declared at the end of the class, which is initialised when the
        // class loads, before any instance method runs.
        strLabel_l = msgFile.getMessage("4516", false);
        PopupMenuCommandItem pmci_l = new PopupMenuCommandItem(1306, strLabel_l,
                targetType_l, 10);

        vmenuItems_l.addElement(pmci_l);

        // Adding separator
        if (!vmenuItems_l.isEmpty()) {
            // The vector already holds command 1306 here, so the check always passes and the
            // separator is always present.
            MenuItem separator = new MenuItem();
            separator.setName("SEPARATOR");
            vmenuItems_l.addElement(separator);
        }

        // add the standard target menu items
        Vector vStdRMenu = TargetProxy.getStdRMenuCommandItems(node_u, getTree());

        // The standard items are appended after the separator in the order the standard menu
        // returns them.
        for (Enumeration enumVStd = vStdRMenu.elements();
                enumVStd.hasMoreElements() == true;) {
            vmenuItems_l.addElement(enumVStd.nextElement());
        }
        return vmenuItems_l;
    }
    /**
     * Public and static, so one "Vtc" bundle serves every instance.
     */
    public static MessageBundle msgFile = new MessageBundle("Vtc");
}
