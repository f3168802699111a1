package oracle.sysman.vtd.vtdNavigator;

import java.util.Enumeration;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
* VtdTreeSelListenerManager - handles the notification of objects on selection events.
**/
public class VtdTreeSelListenerManager extends ListenerManager implements DTreeSelectionListener
{
    public void dTreeSelectionChanged(oracle.ewt.dTree.DTreeSelectionEvent event)
    {
        try
        {
            VtdTreeItem node = eventToSelectedNode(event);
            selectNode(node, true);
        }
        catch (Throwable e)
        {
            // Errors from item callbacks or listeners are shown, not propagated; any listeners
            // after the failing one are skipped.
            VtdUtil.displayErrorBox(e);
        }
    }

    public void dTreeSelectionChanging(oracle.ewt.dTree.DTreeSelectionEvent event)
    {
    }

    /**
    * get the first node of the new selection, or null if nothing is selected
     */
    public static VtdTreeItem eventToSelectedNode(DTreeSelectionEvent event)
    {
        // there are only selections in one range of one node
        DTreeItem node = null;

        // Only the first item of the first new range is used; an empty new selection gives null.
        DTreeRangeSet changes = event.getNewSelectionRanges();
        if(changes.getCount() > 0)
        {
            DTreeRange range = changes.getRange(0);
            // The item must be a VtdTreeItem, or the cast fails.
            node = range.getParent().getItem(range.getStartIndex());
        }
        return (VtdTreeItem)node;
    }

    /*
    * make the node the selected one and notify the listeners
     */
    public void selectNode(VtdTreeItem newNode, boolean bRefreshNeeded)
    {
        if(newNode == null)
        {
            Vtd.TRACE("VtdTreeListenerManager: NULL node selected");
            return;           // oracle supplied tree never allows multiple selections
                                 // when a selection is made, a node and then a NULL are delivered
        }

        // With bRefreshNeeded false, the old node is not told it was deselected. Reselecting the
        // same node calls itemDeselected and then itemSelected on it.
        if(bRefreshNeeded && m_selectedNode != null)
        {
                m_selectedNode.itemDeselected();
        }
        m_selectedNode = newNode;


        m_selectedNode.itemSelected();
        Enumeration ee = getListeners();
        if(ee != null)
        {
            while(ee.hasMoreElements())
            {
                // Every registered listener must be a VtdTreeSelectionListener.
                VtdTreeSelectionListener sl = (VtdTreeSelectionListener)ee.nextElement();
                sl.nodeSelected(m_selectedNode);
            }
        }
    }

    private VtdTreeItem m_selectedNode=null;
}
