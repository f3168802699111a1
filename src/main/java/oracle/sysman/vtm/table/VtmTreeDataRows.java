package oracle.sysman.vtm.table;

import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

    /*
     * Each data row item and its children is encapsulated in the RowObject.  They
     * are linked together as a linked list.  The m_rowIdToObject hashtable is used to
     * get back to the RowObject based on the rowId.
     */
public class VtmTreeDataRows
{
    /**
     * Uses two passes so that a parent is found even when it appears after its child in the
     * vector. A rowId must not be null, since Hashtable rejects null keys. A repeated rowId keeps
     * only the last row's object.
     */
    public VtmTreeDataRows(Vector vtdDataRows)
    {
        int numRows = vtdDataRows.size();

        m_rowIdToObject = new Hashtable(numRows);
            // initial capacity is the total number of rows
            // Using the default load factor of 0.75.
        m_rowNumToRowId = new Integer[numRows];

            //
            // Process all of the data rows that we gather from VTD
            //
        int rowNum = 0;
        RowObject curRow = null;

            // Process the data rows and add them to the hashtable
        for(int ii=0; ii<numRows; ii++)
        {
            VtdDataRow vtdDataRow = (VtdDataRow)vtdDataRows.elementAt(ii);
            if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("Data row " + vtdDataRow.getRowId() +
                    " parent row " + vtdDataRow.getNestedRowId());

                // The row object has the children and makes it easier to process them
            curRow = new RowObject(vtdDataRow);

                // The hashtable is used to easily link the children
            m_rowIdToObject.put(vtdDataRow.getRowId(), curRow);
        }

            // Now process the data rows and make a linked list of the children
        for(int ii=0; ii<numRows; ii++)
        {
            VtdDataRow vtdDataRow = (VtdDataRow)vtdDataRows.elementAt(ii);
            Integer vtdDataParentRow = vtdDataRow.getNestedRowId();
	    curRow = (RowObject)m_rowIdToObject.get(vtdDataRow.getRowId());

                // If no parent row, then we have a root item
            if (vtdDataParentRow == NO_PARENT)
                m_rootNodeList.append(curRow);
            else
            {
                    // Add this item to the children list of the parent in the hashtable
                RowObject parentRow = (RowObject)m_rowIdToObject.get(vtdDataParentRow);
                if (parentRow != null)
                {
                    parentRow.addChild(curRow);
                }
                else
                {
		    // A row whose parent is unknown is reported and then left out of the tree, so
		    // createRows never shows it.
		    VtdUtil.displayErrorBox(VtmMessage.formatMessage("3000",
                    new Object[] { (Object) vtdDataRow.getRowId(),
                    (Object) vtdDataRow.getNestedRowId()}));
                }
            }
        }

            // Used for sorting
        m_rowComp = new RowComparator();
    }

    /**
     * Returns null when the row number maps to a rowId with no row object.
     */
    public VtdDataRow getDataAtRow(int row)
    {
            // returns the row id of the particular row number
        Integer rowId = m_rowNumToRowId[row];

        RowObject rowObj = (RowObject)m_rowIdToObject.get(rowId);

        if (rowObj == null)
            return null;

        return rowObj.getDataRow();
    }

    /**
     * Rebuilds the tree data source in preorder from the root list. Roots after the first are
     * added as siblings of the previous root's row number.
     */
    public void createRows(HArrayTwoDDataSource hArrayTwoDDataSource)
    {
        int numRows = hArrayTwoDDataSource.getDescendantCount(-1);
        int rowNum = 0;

            // First remove existing rows
        if (numRows > 0)
            hArrayTwoDDataSource.removeRows(0, numRows);

        int numObjects = m_rootNodeList.getCount();
        int parentRowNum = -1;
        m_rowNum = 0;
        RowObject curRow = null;

        if (numObjects > 0)
        {
            curRow = m_rootNodeList.nextElement(null);
            rowNum = addRow(curRow, hArrayTwoDDataSource, parentRowNum, true);
        }

        for(int ii=1; ii < m_rootNodeList.getCount(); ii++)
        {
            curRow = m_rootNodeList.nextElement(curRow);
            rowNum = addRow(curRow, hArrayTwoDDataSource, rowNum, false);
        }
    }

    /**
     * Returns the row number of this node itself, not of its last descendant. m_rowNum is always
     * one past the last row placed.
     */
    private int addRow(RowObject rowObj, HArrayTwoDDataSource hArrayTwoDDataSource,
        int parentRowNum, boolean addAsChildren)
    {
        int rowNum = -1;

        if (addAsChildren)
        {
            // A first child goes directly below its parent because m_rowNum is parent + 1. For
            // example, with root A and children B and C, A is 0, B is 1, and C is placed as B's
            // sibling.
            rowNum = m_rowNum;
            if (parentRowNum == -1)
                hArrayTwoDDataSource.addRootRows(rowNum, 1);
            else
                hArrayTwoDDataSource.addChildrenRows(parentRowNum, 1);
        }
        else
            rowNum = hArrayTwoDDataSource.addSiblingRows(parentRowNum, 1);

        m_rowNum = rowNum + 1;

            // Keep track of the row id for this row number
        m_rowNumToRowId[rowNum] = rowObj.getDataRow().getRowId();

        int numChildren = rowObj.getChildCount();
        LL childrenList = rowObj.getChildList();

        RowObject curRow = null;

        if (numChildren > 0)
        {
            curRow = childrenList.nextElement(curRow);
            int row = addRow(curRow, hArrayTwoDDataSource, rowNum, true);

            for(int ii=1; ii < numChildren; ii++)
            {
                curRow = childrenList.nextElement(curRow);
                row = addRow(curRow, hArrayTwoDDataSource, row, false);
            }
        }

        return rowNum;
    }

    /**
     * Reorders only the in-memory lists; createRows must run again for the data source to show the
     * new order.
     */
    public void sort(int sortColumn, boolean sortAscending, HArrayTwoDDataSource hArrayTwoDDataSource)
    {
        m_rowComp.setSortColumn(sortColumn);
        m_rowComp.setSortAscending(sortAscending);

            // Sort the complete tree
        sort(m_rootNodeList);
    }

    public void sort(LL list)
    {
            // NOTE: We only have to sort if we have 2 or more elements in list
        int numElements = list.getCount();
        // A one-element list is already sorted. Children are recursed into only when there are at
        // least two, so a null child list is never passed in.
        if (numElements == 1)
            return;

            // We cannot sort the linked list so we have to get into memory
            // and sort
        RowObject[] arrayToSort = new RowObject[list.getCount()];

        RowObject nextElement = null;
        for(int ii=0; ii < numElements; ii++)
        {
            nextElement = list.nextElement(nextElement);
            arrayToSort[ii] = nextElement;
        }

            // Sort the list based on what the user requested : m_rowComp
        Sort.qSort(arrayToSort, numElements, m_rowComp);

            // Once sorted, we have to repopulate the linked list with the
            // RowObject items with the order that we just sorted
        list.removeAll();
        // Relinks nodes by appending them again. Old m_next links are overwritten except the
        // tail's, which is why traversal is bounded by getCount.
        for(int ii=0; ii < numElements; ii++)
            list.append(arrayToSort[ii]);

            // Recursively sort the children
        for(int ii=0; ii < numElements; ii++)
        {
            if (arrayToSort[ii].getChildCount() > 1)
                sort(arrayToSort[ii].getChildList());
        }
    }

    /*
     * RowObject is a class created to make it easier to perform funtions on them
     * when you are processing complex tables.  This class is used to encapsulated
     * all of the children info or row info
     */
    private class RowObject
    {
        public RowObject(VtdDataRow vtdDataRow)
        {
            m_vtdRow = vtdDataRow;
        }

        public void addChild(RowObject rowObject)
        {
                // If we have a child, then we have to creat the list
            if (m_childList == null)
                m_childList = new LL();

                // Add the child to the list
            m_childList.append(rowObject);

                // Increment num children count since we just added a new child
            m_numChildren++;
        }

        public int getChildCount()
        {
            return m_numChildren;
        }

        public VtdDataRow getDataRow()
        {
            return m_vtdRow;
        }

            // User can iterate through all of our children
        public LL getChildList()
        {
            return m_childList;
        }

        private int       m_numChildren = 0;
        private VtdDataRow     m_vtdRow = null;
        private LL        m_childList = null;

        public RowObject  m_next = null;
    }

    /*
     * Simple singly linked list of RowObjects.  Elements are traversed with
     * nextElement(), bounded by getCount().
     */
    private class LL
    {
        /**
         * The tail's m_next is never cleared; on the first append it points to the node itself.
         * Callers must stop after getCount() elements, not at null.
         */
        public void append(RowObject rowObj)
        {
            m_count++;

            // The first entry becomes both head and tail

            if (m_head == null)
            {
                m_head = rowObj;
                m_tail = rowObj;
            }

            m_tail.m_next = rowObj;
            m_tail = rowObj;
        }

        public RowObject nextElement(RowObject start)
        {
            if (start == null)
                return m_head;
            else
                return start.m_next;
        }

        public void removeAll()
        {
            m_head = null;
            m_tail = null;
            m_count = 0;
        }

        public int getCount()
        {
            return m_count;
        }

        RowObject m_head = null;
        RowObject m_tail = null;
        int m_count = 0;
    }

    /**
     * After createRows this is one past the row number of the last node added.
     */
    public int getRowCount()
    {
        return m_rowNum;
    }

    /*
     * Do a comparison on 2 row objects
     */
    private class RowComparator implements Comparator
    {
        public void setSortColumn(int sortColumn)
        {
            m_sortCol = sortColumn;
        }

        public void setSortAscending(boolean sortAscending)
        {
            m_isAscending = sortAscending;
        }

            /**
             * Compare objects.
             * @param <p><b>object1</b> is the first object.
             *        <p><b>object2</b> is the second object.
             * @return  a negative integer, zero, or a positive integer
             *          as the first argument is less than, equal to,
             *          or greater than the second.
             */
        public int compare(Object object1, Object object2)
        {
            VtdDataRow row1 = ((RowObject)object1).getDataRow();
            VtdDataRow row2 = ((RowObject)object2).getDataRow();
            int compareResult = 0;

            // Column 0 compares instance names. Column c compares resource element c - 1, so a row
            // needs at least c resources; for example, column 3 reads element 2.
            if (m_sortCol != 0)
            {
                Vector row1Res = row1.getResources();
                Vector row2Res = row2.getResources();

                    // column 0 is the name column
                int colInd = m_sortCol - 1 + 1;

                    // Some rows contains no metrics resources at all
                    // Attempt to catch it

                if ( ((row1Res == null) && (row2Res == null)) ||
                     (((row1Res == null) || (row1Res.size() < colInd)) &&
                      ((row2Res == null) || (row2Res.size() < colInd))))
                    compareResult = 0;

                else if ( (row1Res == null) || (row1Res.size() < colInd))
                    compareResult = -1;

                else if ( (row2Res == null) || (row2Res.size() < colInd))
                    compareResult = 1;

                else
                {
                    compareResult = ((VtdDataItem)row1Res.elementAt(m_sortCol - 1)).compareTo(
                    (VtdDataItem)row2Res.elementAt(m_sortCol - 1));
                }
            }
            else
                compareResult = row1.getInstance().compareTo(row2.getInstance());

            // Ties in a resource column are broken by instance name. That tie-break is not
            // reversed for descending order.
            if ( (compareResult == 0) && m_sortCol != 0)
                compareResult = row1.getInstance().compareTo(row2.getInstance());
            else if (!m_isAscending)
                compareResult *= -1;

            return compareResult;
        }

        int m_sortCol = 0;
        boolean m_isAscending = true;
    }

    private Integer m_rowNumToRowId[] = null;
    public  Hashtable m_rowIdToObject = null;  // hashtable <rowId <> rowObject>
    /**
     * Null, so a row is a root exactly when getNestedRowId() returns null.
     */
    static public Integer NO_PARENT = null;
    private LL        m_rootNodeList = new LL();
    private int       m_rowNum = 0;
    private RowComparator m_rowComp = null;
}
