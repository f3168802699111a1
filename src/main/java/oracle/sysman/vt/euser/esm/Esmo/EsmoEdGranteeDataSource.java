/*
 * Keeps a sorted list of granted items and shows it both as a table of rows and columns and as a
 * one-dimensional list, telling registered listeners of each change. Subclasses supply the backend
 * grant and revoke calls, the column headers and field access; this class turns list edits into
 * row-added, row-removed and cell-invalidated events. Each listener manager is created on first
 * registration. grantedList is read here but never assigned, so it must be set before any row
 * method runs.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmoEdGranteeDataSource
    implements TwoDDataSource, OneDDataSource {

    public static final int NAME = 0;
    protected ClientObject obj;
    protected AdminSortedList grantedList;
    protected int numberOfColumns;

    protected ListenerManager twoDManager;
    protected ListenerManager oneDManager;

    /**
     * The listener managers stay null until a listener of their kind is added.
     */
    EsmoEdGranteeDataSource(ClientObject obj, int numberOfColumns) {
	this.obj = obj;
	this.numberOfColumns = numberOfColumns;
    }

    public void setBackendObject(ClientObject obj) {
	this.obj = obj;
    }

    public abstract void initGranteeItemList(); // Obtain info from backend on initial create

    /**
     * The removal event goes out with the old row count before the list is refilled, so listeners
     * drop every existing row; the add event then reports the new count starting at row 0.
     */
    public void initialize() {
	this.removeRows(getRowCount());
	initGranteeItemList();
	this.addRows(getRowCount());
    }

    /**
     * Gives each column a single-bit sort mask, e.g. column 2 gives 1 << 2 = 4; subclasses may
     * override it.
     */
    protected int getMaskForColumn(int col) {
	return 1 << col;
    }

    /**
     * When the list is already sorted by this mask, nothing is sent; otherwise all rows are
     * announced removed, the list is reordered, and all rows are announced added again so views
     * reload in the new order.
     */
    public void sortDataForColumn(int col) {
	int mask = getMaskForColumn(col);
	if (!grantedList.isSorted(mask)) {
	    removeRows(getRowCount());
	    grantedList.sortWithMask(mask);
	    addRows(getRowCount());
	}
    }

    public boolean isPrivInList(Object obj) {
	return (grantedList.searchByKey(obj) != -1);
    }

    /**
     * Appends at the end, since the insert position equals the current row count; no backend grant
     * is made.
     */
    public void addGranteeItem(Object newDS) {
    	insertGranteeItemAt(this.getRowCount(), newDS);
    }

    /**
     * Grants the given item at the backend.
     */
    public abstract void grantGranteeItemToBackend(Object o);

    /**
     * Only updates the list and announces one added row; granting at the backend is a separate
     * call.
     */
    public void insertGranteeItemAt(int row, Object o) {
	grantedList.insertElementAt(o, row);
	this.addRows(row, 1);
    }

    /**
     * Revokes the given item at the backend.
     */
    public abstract void revokeGranteeItemFromBackend(Object o);


    /**
     * Revokes first, because once removeElementAt runs the item at row can no longer be fetched;
     * listeners are told last.
     */
    public void removeGranteeItemAt(int row) {
	revokeGranteeItemFromBackend(grantedList.elementAt(row));
	grantedList.removeElementAt(row);
	removeRowAt(row);
    }

    private void addRows(int count) {
	addRows(0, count);
    }

    /**
     * A zero count returns without an event; otherwise one event covering rows row to row+count-1
     * goes to each table listener, then one to each list listener.
     */
    private void addRows(int row, int count) {
	if (count == 0) { return; }
	TwoDDataSourceEvent twoDEv;
	OneDDataSourceEvent oneDEv;
	if (twoDManager != null) {
	    Enumeration e = twoDManager.getListeners();
	    if (e != null) {
		// rows added
		twoDEv = new TwoDDataSourceEvent(this, 2004, row, count);
		while (e.hasMoreElements()) {
		    TwoDDataSourceListener l =
			(TwoDDataSourceListener) e.nextElement();
		    l.rowsAdded(twoDEv);
		}
	    }
	}
	if (oneDManager != null) {
	    Enumeration e = oneDManager.getListeners();
	    if (e != null) {
		// items added
		oneDEv = new OneDDataSourceEvent(this, 2001, row, count);
		while (e.hasMoreElements()) {
		    OneDDataSourceListener l =
			(OneDDataSourceListener) e.nextElement();
		    l.itemsAdded(oneDEv);
		}
	    }
	}
    }

    private void removeRowAt(int row) {
	removeRows(row, 1);
    }

    private void removeRows(int rows) {
	removeRows(0, rows);
    }

    /**
     * Same shape as addRows: nothing for zero, otherwise one event to each table listener, then
     * one to each list listener.
     */
    private void removeRows(int row, int rows) {
	if (rows == 0) {
	    return;
	}
	TwoDDataSourceEvent twoDEv;
	OneDDataSourceEvent oneDEv;
	if (twoDManager != null) {
	    Enumeration e = twoDManager.getListeners();
	    if (e != null) {
		// rows removed
		twoDEv = new TwoDDataSourceEvent(this, 2005, row, rows);
		while (e.hasMoreElements()) {
		    TwoDDataSourceListener l =
			(TwoDDataSourceListener) e.nextElement();
		    l.rowsRemoved(twoDEv);
		}
	    }
	}
	if (oneDManager != null) {
	    Enumeration e = oneDManager.getListeners();
	    if (e != null) {
		// items removed
		oneDEv = new OneDDataSourceEvent(this, 2002, row, rows);
		while (e.hasMoreElements()) {
		    OneDDataSourceListener l =
			(OneDDataSourceListener) e.nextElement();
		    l.itemsRemoved(oneDEv);
		}
	    }
	}
    }

    public abstract String[] getColumnHeaderStrings();

    public void addDataSourceListener(TwoDDataSourceListener l) {
	if (twoDManager == null) {
	    twoDManager = new ListenerManager();
	}
	twoDManager.addListener(l);
    }

    public void removeDataSourceListener(TwoDDataSourceListener l) {
	if (twoDManager != null) {
	    twoDManager.removeListener(l);
	}
    }

    public int getColumnCount() {
	return getColumnHeaderStrings().length;
    }

    public int getRowCount() {
	return grantedList.size();
    }

    public abstract Object getDataAtField(Object o,
					  int field);

    public Object getData(int column, int row) {
	Object rec = grantedList.elementAt(row);
	return getDataAtField(rec, column);
    }

    public AdminSortedList getList() {
	return grantedList;
    }

    public abstract void setDataAtField(Object o, int field,
					Object val);

    /**
     * Writes the field, pushes the whole record to the backend only when grant is true, then
     * invalidates just that one cell so views repaint it.
     */
    public void setData(int column, int row, Object newVal, boolean grant) {
	Object rec = grantedList.elementAt(row);
	setDataAtField(rec, column, newVal);
	if (grant) {
	    grantGranteeItemToBackend(rec);
	}
	invalidateCell(column, row);
    }

    /**
     * Defaults to granting at the backend.
     */
    public void setData(int column, int row, Object newVal) {
	setData(column, row, newVal, true);
    }

    /**
     * Does nothing when no table listener was ever registered; list listeners get no event for a
     * cell change.
     */
    private void invalidateCell(int col, int row) {
	TwoDDataSourceEvent twoDEv;
        if (twoDManager == null) {
         return;
         }
        Enumeration e = twoDManager.getListeners();
        if (e == null) {
         return;
         }
	// cells invalidated
   	twoDEv = new TwoDDataSourceEvent(this, 2007,
		col, 1, row, 1);
	
  	while (e.hasMoreElements()) {
            TwoDDataSourceListener l =
	    (TwoDDataSourceListener) e.nextElement();
            l.invalidateCells(twoDEv);

            }
	
	    }
    
    
    public void addDataSourceListener(OneDDataSourceListener l) {
	if (oneDManager == null) {
	    oneDManager = new ListenerManager();
	}
	oneDManager.addListener(l);
    }

    public void removeDataSourceListener(OneDDataSourceListener l) {
	if (oneDManager != null) {
	    oneDManager.removeListener(l);
	}
    }

    public int getItemCount() {
	return getRowCount();
    }

    /**
     * The list view shows an empty string for every index and ignores writes; only its item count
     * follows the list.
     */
    public Object getData(int index) {
	return "";
    }

    public void setData(int index, Object newVal) {
    }

    protected void debug(String s) {
	AdminTRACE.out(s);
    }
}
