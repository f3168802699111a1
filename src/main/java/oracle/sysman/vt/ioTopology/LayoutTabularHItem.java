/*
 * Tree node that wraps one IOLayoutItem for the hierarchical grid and holds its parent, child
 * nodes, depth and expanded state. LayoutTabularDataSource builds these nodes, walks them to map
 * rows and flips their expanded state; the grid calls getData for the name column's text and icon.
 */
package oracle.sysman.vt.ioTopology;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HDataObject;

public class LayoutTabularHItem implements HDataObject {

    private int m_depth;

    /**
     * Read only after setExpanded has been called; until then isExpanded follows the depth.
     */
    private boolean m_bExpanded = true;

    private IOLayoutItem  m_item;

    private Vector m_childList = new Vector();

    private LayoutTabularHItem m_parent;

    /**
     * Whether setExpanded has been called at least once.
     */
    private boolean m_bExpandModified = false;

    /**
     * Set by getData when it shortens the name; nothing here resets it.
     */
    private boolean m_bNameTruncated = false;

    LayoutTabularHItem(IOLayoutItem layoutElement)
    {
        this(layoutElement, null);
    }
    
    LayoutTabularHItem(IOLayoutItem layoutElement,
                       LayoutTabularHItem parent)
    {
      m_item = layoutElement;
      m_parent = parent;
    }


    LayoutTabularHItem() {}

    void setDepth(int depth) {
        m_depth = depth;
    }

    public int getDepth() {
        return m_depth;
    }

    public boolean isExpanded() {

        // Before any setExpanded call only the depth 0 node counts as expanded, so a new tree
        // opens with just the root's children shown.
        if (m_bExpandModified) {
            return m_bExpanded;
        } else if (m_depth == 0) {
            return true;
        } else {
            return false;
        }
    }

    public void setExpanded(boolean expanded) {
        m_bExpanded = expanded;
        m_bExpandModified = true;
    }

    public void addChildNode(LayoutTabularHItem n) {
        m_childList.addElement(n);
    }

    public int getChildrenCount() {

        return m_childList.size();
    }

    public LayoutTabularHItem getChildNodeAt(int i) {

        return (LayoutTabularHItem) (m_childList.elementAt(i));
    }

    public LayoutTabularHItem getParent() {
        return m_parent;
    }

    public Object getData() {

        String text = getDataItem().getName();
        
        int offset = 0;
        // A name longer than ten characters keeps its last ten, after "...". For example,
        // "abcdefghijkl" has 12 characters, so offset is 2 and the text becomes "...cdefghijkl".
        if (text.length() > 10) {
            offset = text.length() - 10;
        }
        if (offset != 0) {
            StringBuffer sb = new StringBuffer();
            text = sb.append("...").append(text.substring(offset)).toString();
            m_bNameTruncated = true;
        }
        return new DTreeSimpleChild(text, LayoutBean.getNodeImage(getDataItem()));
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public IOLayoutItem getDataItem() 
    {
      return m_item;
    }

    public boolean getNameTruncated() {
        return m_bNameTruncated;
    }

    /**
     * Number of visible rows below this node. Each child is one row, and an expanded child adds
     * its own count. Example: two children, the first expanded with three leaf children, give (3 +
     * 1) + 1 = 5.
     */
    public int countExpChildren() {
        LayoutTabularHItem t = null;
        int count = 0;
        if (!isExpanded()) {
            return 0;
        }
        int childLen = getChildrenCount();
        if (childLen == 0) {
            return 0;
        }
        for (int i = 0; i < childLen; i++) {
            t = getChildNodeAt(i);
            if (t != null && t.isExpanded()) {
                count += t.countExpChildren() + 1;
            } else {
                ++count;
            }
        }
        return count;
    }
}
