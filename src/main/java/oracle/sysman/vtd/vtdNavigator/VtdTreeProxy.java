/*
 * Tree proxy that handles expansion and popup requests for navigator nodes. Before a node opens,
 * dTreeItemExpanding has it populate its subtree under a busy cursor with layouts frozen, and
 * cancels the expansion when population returns false. Expanded and collapsed events switch the
 * node between its opened and closed icons, and right-click menu items come from the node itself.
 */
package oracle.sysman.vtd.vtdNavigator;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtdTreeProxy extends TreeProxy implements DTreeExpansionListener, PopupMenuSource
{
    public VtdTreeProxy(VtdNavigatorTree tree)
    {
        super(tree);
    }

    public void dTreeItemExpanding(DTreeItemEvent de)
    {
        Vtd.TRACE("VtdTreeProxy: dTreeItemExpanding "+de.getItem());
        VtdNavigatorTree tree = (VtdNavigatorTree)getTree();
        VtdTreeItem node = null;
        Cursor cursor = null;
        try
        {
            // The cursor returned here is restored in finally, where layouts are also unfrozen and
            // the canvas repainted, even when population throws.
            cursor = Vtd.setBusy(tree);
            tree.freezeLayouts();        // tree will invalidate multiple times for each node added.
                                         // this causes a great deal of screen traffic
                                         // freeze so everything gets done at the same time

            node = (VtdTreeItem)de.getItem();
            if(node.populateSubtree() == false)  // if it fails, cancel this "open"
            {
                ((Cancelable)de).cancel();
                // Cancelling the event and collapsing the node keep it closed, so a later
                // expansion tries to populate it again.
                node.setExpanded(false);
            }
        }
        catch (VtdException e)
        {
            // A VtdException goes to the tree's error handler together with the failing node; any
            // other error only gets an error box.
            tree.handleVtdError(e, node, VtmMessage.formatMessage("0019"));
            return;
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(tree,
                                    e,
                                    VtmMessage.formatMessage("0019"));
            return;
        }
        finally
        {
            tree.unfreezeLayouts();
            Vtd.resetBusy(getTree(), cursor);
            tree.invalidateCanvas();
        }
    }

    public void dTreeItemExpanded(DTreeItemEvent event)
    {
        ((VtdTreeItem)event.getItem()).displayOpenedIcon();
    }

    public void dTreeItemCollapsing(DTreeItemEvent event)
    {
    }

    public void dTreeItemCollapsed(DTreeItemEvent event)
    {
        ((VtdTreeItem)event.getItem()).displayClosedIcon();
    }

    /**
     * Menu items come from the node; the base VtdTreeItem returns null.
     */
    public Vector getRMenuCommandItems(TreeItem node)
    {
        return ((VtdTreeItem)node).getRMenuCommandItems();
    }


}
