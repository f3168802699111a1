package oracle.sysman.vto.vtoq;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;

/**
 * Builds parent/child links from a flat row list and maps table row numbers to row ids. Row
 * numbers exist only after createRows has run.
 */
public class VtoqTreeDataRows {

    /** Initializes the internal data structures given the list of
     * VtoqDataRows.
     */
    public VtoqTreeDataRows(Vector dataRows) {
	int nListLen = dataRows.size();

	// create a hashtable so we can look up rowIds to rowObjects for
	// quick retreival
	m_rowIdToObject = new Hashtable(nListLen);

	// Since we have an array list, lookup for rowNumber to RowId can
	// be easily implemented using an array of integers
	// for efficiency reasons

	m_rowNumToRowId = new Integer[nListLen];

	int nRowNum = 0;
	// populate the rowId's hash table.
	for (int i = 0; i < nListLen; i++) {
	    VtoqDataRow obj = (VtoqDataRow)dataRows.elementAt(i);
	    RowObject rowObj = new RowObject(obj);
	    // A duplicate row id replaces the earlier entry, and Hashtable rejects a null id.
	    m_rowIdToObject.put(obj.getRowId(), rowObj);
	}

	// now we have put all the row data into the hashtable,
	// we need to reloop thru the elements to establish the
	// parent child relationship.
	for (int i = 0; i < nListLen; i++) {
	    // A second pass is needed because a child may precede its parent in the list.
	    VtoqDataRow obj = (VtoqDataRow)dataRows.elementAt(i);
	    Integer objParentRowId = obj.getParentRowId();

	    // now get all the objects from the hash table
	    RowObject childObj =
		(RowObject)m_rowIdToObject.get(obj.getRowId());

	    // if this is a parent node (i.e has no parent of its own).
	    if (objParentRowId == NO_PARENT)
		m_rootNodeList.append(childObj);
	    else {
		// A row whose parent id is not found is only logged. It joins no list, so it never gets a
		// row number.
		RowObject parentObj =
		    (RowObject)m_rowIdToObject.get(objParentRowId);

		// if parent exist, then add this object to the parent
		if (parentObj != null) {
		    parentObj.addChild(childObj);
		} else {
		    System.out.println("INVALID_ROW_PARENT " +
				       obj.getRowId() +
				       obj.getParentRowId());
		}
	    }
	}
    }


    /** Returns the row number of the first child.
     * Or -1 if there are no children.
     */
    public int getChild(int rowNum) {
	// if we have a rowNum of -1, return the row of the head
	// of the toplevel list.
	int ret = -1;
	int i;
	// -1 stands for the virtual root, and the answer is the row number of the first root. Lookups
	// scan m_rowNumToRowId, up to m_rowNum entries per call.
	if (rowNum == -1) {
	    if (m_rootNodeList.getHead() == null) return ret;
	    VtoqDataRow dRow =
		m_rootNodeList.getHead().getDataRow();
	    Integer rowId = dRow.getRowId();
	    for (i=0; i<m_rowNum; i++) {
		if (m_rowNumToRowId[i] == rowId) {
		    return i;
		}
	    }
	}

	// get rowId for current row
	Integer rowId = m_rowNumToRowId[rowNum];

	//get rowObject for current row id
	RowObject rowObj = (RowObject)m_rowIdToObject.get(rowId);

	// get num children for this object.
	int nChildCount = rowObj.getChildCount();
	if (nChildCount > 0) {
	    VtoqDataRow dRow =
		rowObj.getChildList().getHead().getDataRow();
	    rowId = dRow.getRowId();
	    for (i=0; i<m_rowNum; i++) {
		if (m_rowNumToRowId[i] == rowId) {
		    return i;
		}
	    }
	}
	return ret;
    }

    /** Returns the row number of the current rows next sibling
     *  or -1 if there is no next sibling.
     */
    public int getNextSibling(int rowNum)
    {
	int ret = -1;
	// Top-level rows have no parent, so they always report no sibling.
	if (rowNum == -1) return ret;

	// get rowId for current row
	Integer rowId = m_rowNumToRowId[rowNum];

	//get rowObject for current row id
	RowObject rowObj = (RowObject)m_rowIdToObject.get(rowId);

	// get parent's rowId
	Integer parentId = rowObj.getDataRow().getParentRowId();
	// if no parent, then no siblings
	if ( parentId == null)
	    return ret;

	// get parent for this object.
	RowObject parent = (RowObject) m_rowIdToObject.get(parentId);
	LL childList = parent.getChildList();

	//get the next element after this one.
	RowObject sibling = childList.nextElement(rowObj);
	if ( sibling == null)
	    return ret;

	// now find the rowNumber for this sibling.
	Integer siblingId = sibling.getDataRow().getRowId();

	for (int i=0; i<m_rowNum; i++) {
	    if (m_rowNumToRowId[i] == siblingId && i != rowNum) {
		return i;
	    }
	}

	return ret;
    }


    /** Get vtoqDataRow at the specified row number.
     */
    public VtoqDataRow getDataAtRow(int rowNum) {
	// get rowId for current row
	Integer rowId = m_rowNumToRowId[rowNum];

	//get rowObject for current row id
	RowObject rowObj = (RowObject)m_rowIdToObject.get(rowId);
	// Returns null when the row's id maps to no entry.
	if (rowObj == null) return null;

	return rowObj.getDataRow();
    }


    /** Creates all the rows in the dataSource.
     */
    public void createRows(HArrayTwoDDataSource dataSource) {
	// Numbers rows in preorder: a row, its whole subtree, then its next sibling. Root A with
	// children B and C, where B has child D, gives A=0, B=1, D=2, C=3.
	int numChildren = m_rootNodeList.getCount();
	int prevRow = -1;
	RowObject prev = null;
	if ( numChildren > 0) {
	    prev = m_rootNodeList.nextElement(null);
	    prevRow = addRow(prev, dataSource, -1, true);
	}
	for (int i=1; i<m_rootNodeList.getCount(); i++) {
	    prev = m_rootNodeList.nextElement(prev);
	    prevRow = addRow(prev, dataSource, prevRow, false);
	}
    }

    /** Add a specific row to the dataSource.
     */
    private int addRow(RowObject rowObject,
		       HArrayTwoDDataSource dataSource,
		       int prevRow,
		       boolean isFirstChild) {
	int ret = -1;
	int newRow;
	// The first child at a level takes the next free number. Siblings take the number
	// addSiblingRows returns.
	if (isFirstChild) {
	    newRow = m_rowNum;
	    if (prevRow == -1) {
		dataSource.addRootRows(m_rowNum, 1);
	    } else {
		dataSource.addChildrenRows(prevRow, 1);
	    }
	} else {
	    newRow = dataSource.addSiblingRows(prevRow, 1);
	}
	// Set before recursing so that children continue numbering after this row.
	m_rowNum = newRow+1;
	m_rowNumToRowId[newRow] = rowObject.getDataRow().getRowId();

	RowObject childObj;
	int numChildren = rowObject.getChildCount();
	LL childList = rowObject.getChildList();
	RowObject prev = null;
	int prevRowNum = -1;
	if ( numChildren > 0) {
	    childObj = childList.nextElement(prev);
	    prevRowNum = addRow(childObj, dataSource, newRow, true);
	    for (int i=1; i<numChildren; i++) {
		childObj = childList.nextElement(childObj);
		prevRowNum = addRow(childObj, dataSource, prevRowNum, false);
	    }
	}

	// Returns this row, not its last descendant, so the next sibling is anchored to this row.
	return newRow;
    }


    // rowObject represenation for each row object passed to us
    private class RowObject {

	private int m_numChildren = 0;
	/**
	 * A RowObject can sit in only one list, because m_next is its single link.
	 */
	private VtoqDataRow m_VtoqRow;

	// used as the head of the children nodes linked list.
	// 'Null' if no children.
	private LL m_childList = null;

	// points to next rowObject, used for linked list implemetation.
	public RowObject m_next = null;

	// constructor, sets the corresponding VTO row object.
	public RowObject(VtoqDataRow VtoqRow) {
	    m_VtoqRow = VtoqRow;
	}

	// append the given child as a the last child.
	public void addChild(RowObject childObj) {
	    if (m_childList == null)
		m_childList = new LL();

	    m_childList.append(childObj);
	    m_numChildren++;
	}

	// Return number of children for this RowObject.
	public int getChildCount() {
	    return m_numChildren;
	}

	// Return the VTOQ Data row for the current row.
	public VtoqDataRow getDataRow() {
	    return m_VtoqRow;
	}

	//Return the linked list of this object.
	public LL getChildList() {
	    return m_childList;
	}
    }

    // Simple Linked list implementation of rowObjects
    private class LL {
	RowObject m_head = null;
	RowObject m_tail = null;
	int m_count = 0;

	// append rowObject to linked list.
	public void append(RowObject rowObj) {
	    m_count++;
	    if (m_head == null) {
		m_head = rowObj;
		m_tail = rowObj;
	    }
	    m_tail.m_next = rowObj;
	    m_tail = rowObj;
	}

	// returns the rowobject after the one specified.
	// return head if parameter passed in is null.
	public RowObject nextElement(RowObject after) {
	    if ( after == null)
		return m_head;
	    else
		return after.m_next;
	}

	// return first element
	public RowObject getHead() {
	    return m_head;
	}

	// total count of elements in list.
	public int getCount() {
	    return m_count;
	}
    }

    // parent id constant signifying a root node (no parent).
    public static Integer NO_PARENT = null;

    // hashtable for the rowId's Key is rowId (Integer), value is RowObject.
    public Hashtable m_rowIdToObject = null;

    // lookup array for rowNumbers to rowId's.
    private Integer[] m_rowNumToRowId = null;

    // head of the root node list.
    private LL m_rootNodeList = new LL();

    private int m_rowNum = 0;
    private int m_currentRow;
    private int m_nextChild;
}
