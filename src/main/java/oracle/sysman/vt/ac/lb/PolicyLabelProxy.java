package oracle.sysman.vt.ac.lb;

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

/**
 * Tree node for a policy's labels. Selecting it disables every object menu item, its popup items
 * and all toolbar items but one.
 */
public class PolicyLabelProxy extends TreeProxy
                   implements PopupMenuSource, TreeNodeSelectionListener
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac") ;
    private String m_policy ;

    public PolicyLabelProxy(DataDrivenTree tree, String policy)
    {
        super(tree) ;
        m_policy = policy ;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources") ;
    }

    // All popup menu items are disabled for this node.
    public Vector getRMenuCommandItems(TreeItem tree)
    {
        // Only PopupMenuCommandItem entries are disabled; any other entries are returned
        // unchanged. The items are changed on the objects the component hands back.
        Vector v = ((LbacClientComponent)getTree().getAppComponent()).getRMenuCommandItems() ;
        Object tmp ;
        int i ;

        for (i = 0; i < v.size(); i++)
        {
            tmp = v.elementAt(i) ;
            if (tmp instanceof PopupMenuCommandItem)
                ((PopupMenuCommandItem)tmp).setEnabled(false) ;
        }

        return v ;
    }

    /**
     * This method is called when the tree selection is about to change.
     * @param e             The selection event.
     * @param tree          The tree item for the new selection.
     */
    public void   treeSelectionChanging(DTreeSelectionEvent e,
                                        TreeItem tree)
    {
    }

    /**
     * This method is called when the tree selection changes.
     * @param e             The selection event.
     * @param tree          The tree item for the new selection.
     */
    public void   treeSelectionChanged (DTreeSelectionEvent e,
                                        TreeItem tree)
    {
        int i ;
        Object tmp ;
        Enumeration e1 ;
        LbacClientComponent comp ;

        tmp =  getTree().getAppComponent() ;
        // When the tree's component is not an LbacClientComponent, the selection leaves banner,
        // menu and toolbar untouched.
        if (tmp instanceof LbacClientComponent)
        {
            comp = (LbacClientComponent)tmp ;
            // A blank image is used, so the detail banner shows no picture for this node.
            Image image = comp.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif") ;

            ((LbacClientComponent)tmp).getTreeDetail().showBannerPanel(image) ;

            // The object menu is set before it is read, so the loop below disables the items of
            // this menu.
            comp.setObjectMenu("sa") ;
            e1 = comp.getObjectMenu().getSubMenu().getEnumeration() ;

            while (e1.hasMoreElements())
            {
                tmp = e1.nextElement() ;

                if (tmp instanceof MenuCommandItem)
                    ((MenuCommandItem)tmp).setEnabled(false) ;
            }

            // Only the third toolbar item stays enabled.
            for (i = 0; i < comp.getToolBar().getItemCount(); i++)
            {
                // The index is zero-based. A toolbar with fewer than three items ends with every
                // item disabled.
                if (i == 2)
                    comp.getToolBar().getItem(i).setEnabled(true) ;
                else
                    comp.getToolBar().getItem(i).setEnabled(false) ;
            }
        }
    }
}
