/*
 * Builds the right-click menu for the nodes folder by taking the inherited network menu and
 * placing two extra commands, ids 1300 and 1305, at its head.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcnNodesProxy extends VtcnNetworkProxy implements PopupMenuSource
{
    private MessageBundle m_msgFile;

    public VtcnNodesProxy(DataDrivenTree tree_u)
    {
        super(tree_u);
        // The "Vtc" bundle is looked up once per instance and supplies both labels.
        m_msgFile = MessageBundle.getMessageBundle("Vtc");
    }

     public Vector getRMenuCommandItems(TreeItem node_u)
     {
        String sLabel = "";
        Vector vReturn = super.getRMenuCommandItems(node_u);
        // A null result from the superclass becomes an empty vector, so the two inserts below
        // still have a list to work on.
        if (vReturn == null)
          vReturn = new Vector();
        String sType = node_u.getType();
        sLabel = m_msgFile.getMessage("4508", false);
        // Inserting at index 0 and then index 1 keeps 1300 first and 1305 second, with every
        // inherited item shifted after them.
        vReturn.insertElementAt(new PopupMenuCommandItem(
                                        1300,
                                        sLabel, sType,
                                        10), 0);
        sLabel = m_msgFile.getMessage("4521", false);
        vReturn.insertElementAt(new PopupMenuCommandItem(
                                        1305,
                                        sLabel, sType,
                                        10), 1);
        return vReturn;
     }
}
