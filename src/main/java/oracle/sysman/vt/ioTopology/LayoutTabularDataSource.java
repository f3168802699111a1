/*
 * Presents a tree of IOLayoutItem objects as the rows of a six-column hierarchical grid. The
 * constructor mirrors the item list of the LayoutBean as a tree of LayoutTabularHItem nodes. Every
 * row index is resolved by a pre-order walk over the nodes that are currently visible, with row 0
 * always the root. Expanding or collapsing a row flips a node's expanded flag, adjusts the visible
 * row count and notifies registered listeners. Expanding may first ask the bean's layout manager
 * to load more child data, and subtrees for the new children are built at that moment.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Cursor;
import java.util.Enumeration;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.hGrid.HTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtx.VtxWindowsUtil;

public class LayoutTabularDataSource extends AbstractTwoDDataSource implements HTwoDDataSource {
    //---------- Field Variables ----------

    private int m_numVisibleRows = 0;

    /**
     * Created on the first addDataSourceListener call; while it is null no events are sent.
     */
    private ListenerManager m_listeners = null;

    LayoutItemList m_data = null;

    /**
     * Root of the node tree, which findData maps to row 0.
     */
    LayoutTabularHItem m_treeRoot = null;
    LayoutBean m_bean = null;
	
	BufferedFrame m_frame = null;

    /**
     * The column indexes below run from 0 to 5 but are not declared in order: name 0, size 1,
     * number of subelements 2, description 3, type 4, stripe size 5.
     */
    static final int MAX_COLS = 6;

    static final int COL_NAME = 0;
    static final int COL_TYPE = 4;
    static final int COL_DESCRIPTION = 3;
    static final int COL_NUM_SUBELEMENTS = 2;
    static final int COL_SIZE = 1;
    static final int COL_STRIPE_SIZE = 5;

    //---------- Constructor Methods ----------

    public LayoutTabularDataSource(LayoutBean layoutBean) {
        super();
        m_bean = layoutBean;
        m_data = layoutBean.getData();

        buildTreeDataFromDag();
        // Counts the root plus the nodes visible at start. At first only depth 0 counts as
        // expanded, so a root with three children gives 3 + 1 = 4 rows.
        m_numVisibleRows = getTreeNodeCount(m_treeRoot) + 1;
        // Frame whose cursor expandRow switches to the wait cursor.
        m_frame = VtxWindowsUtil.getFrame(m_bean);
    }

    //---------- TwoDDataSource Methods ----------

    protected void processTwoDDataSourceEvent(TwoDDataSourceEvent e) {
        // Each listener gets the callback that matches the event ID. IDs other than the three
        // below are ignored.
        if (m_listeners != null) {
            Enumeration en = m_listeners.getListeners();
            if (en != null) {
                while (en.hasMoreElements()) {
                TwoDDataSourceListener l = (TwoDDataSourceListener)en.nextElement();
                    switch (e.getID()) {
                        // rows added
                        case TwoDDataSourceEvent.ROWS_ADDED:
                            l.rowsAdded(e);
                            break;

                        // rows removed
                        case TwoDDataSourceEvent.ROWS_REMOVED:
                            l.rowsRemoved(e);
                            break;
      
                        // invalidate cells
                        case TwoDDataSourceEvent.INVALIDATE_CELLS:
                            l.invalidateCells(e);
                            break;
   
                    }
                }
            }
        }
    }

    public int getColumnCount() {
        return MAX_COLS;
    }

    public int getRowCount() {
        return m_numVisibleRows;
    }

    /**
     * Row 0 is the root and shows only in column 0. For other rows, the name column returns the
     * tree node itself, whose getData supplies the icon and text. The other columns read fields of
     * the node's IOLayoutItem. A row past the last visible node gives null.
     */
    public Object getData(int col, int row) {
        Object o = null;
        LayoutTabularHItem treeNode = findData(row);

        if (row == 0 && col != 0) {
            return null;
        }

        if (treeNode == null) {
            return null;
        }
        switch (col) {
            case COL_NAME:
                return treeNode;

            case COL_NUM_SUBELEMENTS:
                return treeNode.getDataItem().getNumSubElements();

            case COL_TYPE:
                return treeNode.getDataItem().getType();

            case COL_DESCRIPTION:
                return treeNode.getDataItem().getDescription();

            case COL_SIZE:
                return treeNode.getDataItem().getSize();

            case COL_STRIPE_SIZE:
                return treeNode.getDataItem().getStripeSize();
            
        }
        
        return o;
    }

    /**
     * Edits are dropped; the grid's values come only from the layout items.
     */
    public void setData(int col, int row, Object o) {
    }

    public void addDataSourceListener(TwoDDataSourceListener l) {
        if (m_listeners == null) {
            m_listeners = new ListenerManager();
        }
        m_listeners.addListener(l);
    }

    public void removeDataSourceListener(TwoDDataSourceListener l) {
        m_listeners.removeListener(l);
    }

    //---------- HTwoDDataSource Methods ----------

    public void expandRow(int col, int row) 
    {
        // The finally block below restores the default cursor on every exit, including the early
        // return for an unknown row.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);	  

        try
        {	        
	        int children = 0; 
	        LayoutTabularHItem currRow = findData(row);
	        if (currRow == null) {
	            return;
	        }
	        IOLayoutItem data = currRow.getDataItem();
	            
	        // The child count is taken from the layout item; expandCurrRow returns at once when it
	        // is zero.
	        children = data.getChildrenCount();
	        expandCurrRow(currRow, children, row);
	        
		}finally{
			  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
		}    
    }

    /**
     * 
     * @param currRow
     * @param children
     * @param row
     *            : row in which expand is attempted. (Used only in firing the
     *            data source events.)
     */
    public void expandCurrRow(LayoutTabularHItem currRow, int children, int row) {

        // Nothing happens for a leaf, a null node or a node that is already expanded, so repeated
        // calls change nothing.
        if ( (children == 0) || (currRow == null) || currRow.isExpanded()) {
            return;
        }
        IOLayoutItem data = currRow.getDataItem();
        // When the item lacks grandchild data, the layout manager is asked to add it before the
        // child subtrees are built below.
        if (!data.getGrandChildrenDataAvailable() && data.getChildrenCount() > 0) {
            m_bean.getLayoutMgr().addChildNodeInfo(data);
        }
        int[] recurseDepth = { 0};
        // Only children that have no child nodes yet get a subtree. recurseDepth starts at the
        // child's depth, and buildTree raises it so that grandchildren are one level deeper.
        for (int i = 0; i < currRow.getChildrenCount(); i++) {
            LayoutTabularHItem child = currRow.getChildNodeAt(i);
            IOLayoutItem childData = child.getDataItem();
            if (!child.hasChildren()) {
                recurseDepth[0] = child.getDepth();
                buildTree(childData, child, recurseDepth);
            }
        }

        currRow.setExpanded(true);
        // The visible count grows by the direct children only. Expanding a node with four children
        // turns a grid of 5 rows into 9.
        m_numVisibleRows += children;
        if (m_listeners != null) {
            // Two events follow. The first one's arguments name the expanded row itself. The
            // second starts at row + 1 and spans the children, which is the block of rows that
            // appeared below it.
            processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
                2007, 0, 1, row, 1));
            processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
                2004, row + 1, children));
        }

    }

    /**
     * Collapsing a leaf or a row that is already collapsed does nothing.
     */
    public void collapseRow(int col, int row) {

        int children = 0;
        LayoutTabularHItem currRow = findData(row);
        if (currRow == null) {
            return;
        }

        children = currRow.getChildrenCount();
        if ( (children != 0) && currRow.isExpanded()) {
            collapseChildRows(currRow, col, row);
        }
    }

    /**
     * Collapses every expanded descendant first, then this node. Each recursive call subtracts
     * that descendant's visible children, so at the end only this node's direct children are still
     * counted, and subtracting children removes them. Example: with 2 children, one expanded with
     * 3 children, the inner call removes 3 and this call removes 2, 5 rows in all.
     */
    public void collapseChildRows(LayoutTabularHItem currRow, int col, int row) {
        int children = currRow.getChildrenCount();

        if ( (children == 0) || !currRow.isExpanded()) {
            return;
        }

        int nextRow = row + 1;

        for (int i = 0; i < children; ++i) {
            collapseChildRows(currRow.getChildNodeAt(i), col, nextRow);
            nextRow++;
        }
        currRow.setExpanded(false);
        m_numVisibleRows -= children;
        // Same pair of events as in expandCurrRow; here the second one covers the child rows
        // removed below row.
        if (m_listeners != null) {
            processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
                2007, 0, 1, row, 1));
            processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
                2005, row + 1, children));
        }

    }

    //----------Private Methods ----------

    /**
     * Expands all collapsed ancestor nodes of the node passed as argument
     * and returns the row of that node.
     * @param treeNode
     */
    public int expandParentRows(LayoutTabularHItem treeNode) {
        // The row of treeNode is its parent's row, plus each earlier sibling's visible descendants
        // plus one, plus one for treeNode itself. The recursion handles the ancestors root first.
        // Example: the parent is the root at row 0 and an earlier sibling is expanded with 2
        // visible children, so treeNode lands at 0 + (2 + 1) + 1 = 4.
        int row = 0;
        int currRow = 0;

        LayoutTabularHItem parent = treeNode.getParent();
        if (parent == null) {
            // The root is always row 0.
            return 0;
        }
        currRow = expandParentRows(parent);
        int currentRowsParentChildCount = parent.getChildrenCount();
        // The parent is expanded only after its own ancestors, so the row sent with its events is
        // computed with every ancestor already open.
        expandCurrRow(parent, currentRowsParentChildCount, currRow);
        // not to be increased for the root row.
        row += currRow;
        for (int i = 0; i < currentRowsParentChildCount;) {
            LayoutTabularHItem sibling = parent.getChildNodeAt(i++);
            if (sibling != treeNode) {
                row += sibling.countExpChildren() + 1;
            } else {
                row++;
                break;
            }

        }
        return row;

    }

    /**
     * Row 0 is the root. Other rows are found by a pre-order walk that counts each visible node
     * once. offset is a one-element array so that the count is shared across the recursive calls.
     * Example: if the root's children are A (expanded, with children A1 and A2) and B, the rows
     * are 1 A, 2 A1, 3 A2 and 4 B.
     */
    public LayoutTabularHItem findData(int row) {
        int[] offset = { 0};
        if (row == 0) {
            return m_treeRoot;
        }
        return findData(row, offset, m_treeRoot);
    }

    private LayoutTabularHItem findData(int row, int[] offset, LayoutTabularHItem node) {
        LayoutTabularHItem treeNode = null;
        int childLen = 0;
        IOLayoutItem child = null;
        LayoutTabularHItem childITree = null;
        childLen = node.getChildrenCount();
        for (int i = 0; i < childLen; i++) {
            childITree = node.getChildNodeAt(i);
            offset[0]++;
            if (row == offset[0]) {
                return childITree;
            } else if (childITree.isExpanded()) {
                treeNode = findData(row, offset, childITree);
                if (treeNode != null) {
                    return treeNode;
                }
            }
        }
        return treeNode;
    }

    /**
     * Counts the visible descendants of an expanded node. Each child counts once, and each
     * expanded child adds its own count; a collapsed node gives 0.
     */
    private int getTreeNodeCount(LayoutTabularHItem treeNode) {
        int count = 0;
        if (!treeNode.isExpanded()) {
            return count;
        }

        int childLen = treeNode.getChildrenCount();
        count = childLen;
        IOLayoutItem item = null;
        LayoutTabularHItem node = null;
        for (int i = 0; i < childLen; ++i) {
            node = treeNode.getChildNodeAt(i);
            if (node.isExpanded()) {
                count += getTreeNodeCount(node);
            }
        }
        return count;
    }

    //constructs the tree nodes based on the layout item list.
    private void buildTreeDataFromDag() {
        IOLayoutItem rootLayoutElement;
        int[] recurseDepth = null;
        LayoutTabularHItem root = null;
        //Algorithm: Start with Root. Create a tree node for root.
        //Iterate over the children of root and build tree for the root.
        recurseDepth = new int[1];
        recurseDepth[0] = 0;
        rootLayoutElement = m_data.getRoot();
        // The root has no parent, and depth 0 makes it expanded by default.
        root = new LayoutTabularHItem(rootLayoutElement);
        m_treeRoot = root;
        root.setDepth(recurseDepth[0]);
        buildTree(rootLayoutElement, root, recurseDepth);
    }
/**
 * PRECONDITION: the tree node t is already created for the layout item node.
 * @param node
 * @param t
 * @param recursionDepth
 */
    private void buildTree(IOLayoutItem node, LayoutTabularHItem t, int[] recursionDepth) {
        IOLayoutItem child = null;
        LayoutTabularHItem node2 = null;
        // The shared depth counter goes up for the children of t and back down on exit. Siblings
        // therefore get the same depth, and each level is one deeper than its parent.
        ++recursionDepth[0];
        for (int i = 0; i < node.getChildrenCount(); i++) {
            int id = node.getChildAt(i);
            // Children are stored as indexes and resolved through the item list. An item listed
            // under two parents gets a separate tree node under each.
            child = m_data.findLayoutItemWithIndex(id);
            node2 = new LayoutTabularHItem(child, t);
            node2.setDepth(recursionDepth[0]);
            t.addChildNode(node2);
            buildTree(child, node2, recursionDepth);
        }
        --recursionDepth[0];
    }

    /**
     * Depth-first search over every node, collapsed or not, comparing items by identity. It
     * returns the first match in pre-order, or null when no node holds d.
     */
    public LayoutTabularHItem findTreeNodeForData(IOLayoutItem d) {
        return findTreeNodeForData(m_treeRoot, d);
    }

    public LayoutTabularHItem findTreeNodeForData(LayoutTabularHItem n, IOLayoutItem d) {
        LayoutTabularHItem n2 = null;
        if (n.getDataItem() == d) {
            return n;
        }
        for (int i = 0; i < n.getChildrenCount(); i++) {
            LayoutTabularHItem n3 = n.getChildNodeAt(i);
            n2 = findTreeNodeForData(n3, d);

            if (n2 != null) {
                return n2;
            }
        }
        return n2;
    }

}
