package oracle.sysman.vt.audmgr.common.Report;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 * A class that defines a two dimensional datasource. This class is used as
 * the initial source of data for table.
 */

class TableDataSource implements TwoDDataSource {

// -- Constructors ---------------------------------------------------------

/**
 * Creates a new <code>TableDataSource</code> object that has the specified
 * number of rows and is either editable or not editable.
 * @param rows The number of rows contained in this datasource.
 * @param editable A boolean indicating whether this datasource is editable.
 */
public TableDataSource(int rows, boolean editable) {
    // Defaults to not showing a number.
    this(rows, editable, false);
}

/**
 * Creates a new <code>TableDataSource</code> object that has the specified
 * number of rows and is either editable or not editable.
 * @param rows The number of rows contained in this datasource.
 * @param editable A boolean indicating whether this datasource is editable.
 * @param showCount A boolean stored as the show-number flag.
 */
public TableDataSource(int rows, boolean editable, boolean showCount) {
    _editable = editable;
    _rows = rows;
    // The show-number flag is only stored here.
    _showNumber = showCount;

    // Only an editable source allocates cell storage: one Object array of length rows for each
    // column. For example, rows=4 gives 3 arrays of 4 null cells. A non-editable source keeps no
    // storage.
    if (_editable) {
        _rows = rows;
        int columns = _columns;
        _other = new Vector<Object>(columns);
        for (int i = 0; i < columns; i++) {
            _other.addElement(new Object[_rows]);
        }
    }
}

// -- TwoDDataSource ------------------------------------------------------

/**
 * Returns the number of columns in this <code>TableDataSource</code>.
 */
public int getColumnCount() {
    // Always 3, because no constructor sets the column count.
    return _columns;
}

/**
 * Returns the number of rows in this <code>TableDataSource</code>.
 */
public int getRowCount() {
    return _rows;
}

/**
 * Returns the data object contained in the specified row and column of
 * this <code>TableDataSource</code>.
 * @param row The row of this cell.
 * @param column The column of this cell.
 * @return Object The data contained in the specified cell.
 */
public Object getData(int row, int column) {
    return getStringData(row, column);
}

/**
 * Sets the data object contained in the specified row and column of this
 * <code>TableDataSource</code>.
 * @param row The row of this cell.
 * @param column The column of this cell.
 * @param value The data contained in the specified cell.
 */
public void setData(int row, int column, Object value) {
    // A read-only source rejects every write with IllegalArgumentException.
    if (! _editable) {
        throw new IllegalArgumentException();
    }

    // Non-String values are not stored, but listeners are still told that the cell changed.
    if (value instanceof String) {
        setStringData(row, column, value);
    }

    _invalidateCell(row, column);
}

/**
 * Adds a listener to this <code>TableDataSource</code>.  Listeners are called
 * whenever the datasource is altered.
 * @param listener The listener to be added.
 */
public void addDataSourceListener(TwoDDataSourceListener listener) {
    // The manager is created on the first listener added.
    if (_manager == null) {
    _manager = new ListenerManager();
    }
    _manager.addListener(listener);
}

/**
 * Removes a listener form this <code>TableDataSource</code>.  Listeners are
 * called whenever the datasource is altered.
 * @param listener The listener to be removed.
 */
public void removeDataSourceListener(TwoDDataSourceListener listener) {
    if (_manager != null) {
    _manager.removeListener(listener);
    }
}

// -- Utility methods ------------------------------------------------------

// These methods each represent modules that could be specified by different
// datasources.  For example, a different datasource implementation could
// create a cell of a given data type by simply replacing one of these modules.

private Object getStringData(int row, int column) {
    // Read-only sources report every cell as empty text.
    if (! _editable) {
        return "";
    }

    Object[] cells = (Object[])_other.elementAt(row);
    Object value = cells[column];

    // An empty cell is filled with "" on its first read, so later reads return the same object.
    if (value == null) {
        value = "";
        cells[column] = value;
    }

    return value;
}

private void setStringData(int row, int column, Object value) {
    Object[] cells = (Object[])_other.elementAt(row);
    cells[column] = value;
}

/**
 * Unset cells default to Integer(row + column); for example, row 2 and column 1 give 3. Editable
 * sources store that default on first read.
 */
private Object getNumberData(int row, int column) {
    if (! _editable) {
        return  new Integer(row + column);
    }

    Object[] cells = (Object[])_other.elementAt(row);
    Object value = cells[column];

    if (value == null) {
        value = new Integer(row + column);
        cells[column] = value;
    }

    return value;
}

private void setNumberData(int row, int column, Object value) {
    Object[] cells = (Object[])_other.elementAt(row);
    cells[column] = value;
}

/**
 * Tells each listener that exactly one cell, one row by one column, has changed.
 */
private void _invalidateCell(int row, int column) {
    // sequence of steps to take when one of the internal values
    // of the datasource changes
    if (_manager == null) {
        return;
    }
    Enumeration listeners = _manager.getListeners();
    if (listeners == null) {
        return;
    }

    TwoDDataSourceEvent ev = new TwoDDataSourceEvent(
            this, // source,
            2007, // id,
            row, // rowStart,
            1, // rowCount,
            column, // colStart,
            1); // colCount);

    while (listeners.hasMoreElements()) {
        ((TwoDDataSourceListener)listeners.nextElement()).invalidateCells(ev);
    }
}

// -- Member variables -----------------------------------------------------

// cell data
private Image         _image;
private Boolean[]     _checkColumn; // store boolean values
private Vector         _other;

// datasource information
private int           _columns = 3;
private int         _rows = 0;
private ListenerManager _manager;

// flags
private boolean     _editable;
private boolean     _showNumber = false;

// constants
private static final int CHECK  = 0;
private static final int IMAGE  = 1;
private static final int TEXT   = 2;
private static final int CHOICE = 3;
private static final int NUMBER = 5;

}
