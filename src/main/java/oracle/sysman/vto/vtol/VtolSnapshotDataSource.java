/*
 * Presents a list of snapshots both as a table and as a list. Each table row is one snapshot, and
 * its columns show a shared icon, the schema and the name. The list side gives 1-based row
 * numbers. Every change updates items first and then sends a matching event to the registered
 * table listeners and list listeners. Both listener managers are created only when the first
 * listener is registered. Callers must change rows through addObjects, addObject, removeAllRows or
 * removeRowAt rather than editing items directly. Otherwise the listeners no longer match the
 * data.
 */
package oracle.sysman.vto.vtol;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

public class VtolSnapshotDataSource
        implements OneDDataSource, TwoDDataSource {

    public static final int IMAGE = 0;
    public static final int SCHEMA = 1;
    public static final int NAME = 2;

    protected int numberOfColumns;

    protected ListenerManager twoDManager;
    protected ListenerManager oneDManager;
    /**
     * Backing list, never null after construction, because a null argument is replaced by an empty
     * list.
     */
    protected VxxlSnapshotList items = null;

    private ImageLoader m_imgContainer = null;
    private Image m_image;
    private ImageBundle m_imgBundle;

    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    public VtolSnapshotDataSource(VxxlSnapshotList inSnapshots, ImageLoader loader) {
        this.m_imgContainer = loader;
        m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
        // One image is loaded once and returned for the IMAGE column of every row.
        m_image = m_imgBundle.getImage("2122");

        if (inSnapshots == null) {
            items = new VxxlSnapshotList();
        } else {
            items = inSnapshots;
        }

        numberOfColumns = 2;
        // No listener can be registered yet, so both managers are still null and this call sends
        // no event.
        addRows(getRowCount());
    }

    public void addObjects(VxxlSnapshotList inList) {
        // Announces removal of all current rows before clearing, so listeners see the old count.
        // For example, 5 old rows and 3 new ones give a removal of rows 0 to 4, then an addition
        // of rows 0 to 2.
        removeRows(items.size());
        items.removeAllElements();
        // Elements are copied one by one into the existing list instead of adopting inList, so
        // items stays the same object.
        Enumeration en = inList.elements();
        while (en.hasMoreElements()) {
            Object obj = en.nextElement();
            items.addElement(obj);
        }

        addRows(0, inList.size());
    }

    public void addObject(VbolSnapshot obj) {
        items.addElement(obj);
        // The new row is at the end, so with 4 rows before the call, the event reports start 3 and
        // count 1.
        addRows(items.size() - 1, 1);
    }

    public int getRowCount() {
        return items.size();
    }

    private void addRows(int numOfRows) {
        addRows(0, numOfRows);
    }

    /**
     * Sends rowsAdded to table listeners and itemsAdded to list listeners for the same range. A
     * count of zero sends nothing, which keeps empty inputs silent.
     */
    private void addRows(int startIndex, int numOfRows) {
        if (numOfRows == 0) {
            return;
        }

        if (twoDManager != null) {

            Enumeration listeners = twoDManager.getListeners();

            if (listeners != null) {
                TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                        2004,
                        startIndex,
                        numOfRows);

                while (listeners.hasMoreElements()) {
                    TwoDDataSourceListener listener = (TwoDDataSourceListener)(listeners.nextElement());

                    listener.rowsAdded(event);
                }
            }
        }

        if (oneDManager != null) {

            Enumeration listeners = oneDManager.getListeners();

            if (listeners != null) {
                OneDDataSourceEvent event = new OneDDataSourceEvent(this,
                        2001,
                        startIndex,
                        numOfRows);

                while (listeners.hasMoreElements()) {
                    OneDDataSourceListener listener = (OneDDataSourceListener)(listeners.nextElement());

                    listener.itemsAdded(event);
                }
            }
        }
    }

    public void removeAllRows() {
        removeRows(items.size());
        items.removeAllElements();
    }

    /**
     * The element is removed first, and the event then reports its old index; later rows shift
     * down by one.
     */
    public void removeRowAt(int rowToRemove) {
        items.removeElementAt(rowToRemove);
        removeRows(rowToRemove, 1);
    }

    private void removeRows(int numOfRows) {
        removeRows(0, numOfRows);
    }

    /**
     * Mirrors addRows, but calls rowsRemoved and itemsRemoved with the same start and count, and
     * sends nothing for a zero count.
     */
    private void removeRows(int startIndex, int numOfRows) {
        if (numOfRows == 0) {
            return;
        }

        if (twoDManager != null) {
            Enumeration listeners = twoDManager.getListeners();

            if (listeners != null) {
                TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                        2005,
                        startIndex,
                        numOfRows);

                while (listeners.hasMoreElements()) {
                    TwoDDataSourceListener listener = (TwoDDataSourceListener)(listeners.nextElement());

                    listener.rowsRemoved(event);
                }
            }
        }

        if (oneDManager != null) {
            Enumeration listeners = oneDManager.getListeners();

            if (listeners != null) {
                OneDDataSourceEvent event = new OneDDataSourceEvent(this,
                        2002,
                        startIndex,
                        numOfRows);

                while (listeners.hasMoreElements()) {
                    OneDDataSourceListener listener = (OneDDataSourceListener)(listeners.nextElement());

                    listener.itemsRemoved(event);
                }
            }
        }
    }

    public VbolSnapshot getObjectAtRow(int itemIndex) {
        return items.snapshotAtIndex(itemIndex);
    }

    public String[] getColumnHeaderStrings() {
        // Index 0 is blank for the icon column, and the other headers come from the message
        // bundle. A new array is built on each call.
        String[] columnNames = {"", msgBundle.getMessage("9004", false),
                               msgBundle.getMessage("3501", false)};
        return columnNames;
    }

    public void addDataSourceListener(TwoDDataSourceListener inListener) {
        if (twoDManager == null) {
            twoDManager = new ListenerManager();
        }

        twoDManager.addListener(inListener);
    }

    public void removeDataSourceListener(TwoDDataSourceListener inListener) {
        if (twoDManager != null) {
            twoDManager.removeListener(inListener);
        }
    }

    public int getColumnCount() {
        // Derived from the header array, so the count is 3 and follows any change to the headers.
        return getColumnHeaderStrings().length;
    }

    /**
     * A column index other than IMAGE, SCHEMA or NAME yields null.
     */
    public Object getData(int columnIndex, int rowIndex) {
        Object obj = null;

        VbolSnapshot item = (VbolSnapshot)items.elementAt(rowIndex);

        switch (columnIndex) {
        case IMAGE:
            obj = m_image;
            break;
        case SCHEMA:
            obj = item.schema;
            break;
        case NAME:
            obj = item.name;
            break;
        }
        return obj;
    }

    public void setData(int columnIndex, int rowIndex, Object data) {
        // Only SCHEMA and NAME are written, and data must be a String there. For any other column
        // nothing changes, but the cell is still invalidated.
        VbolSnapshot item = (VbolSnapshot)items.elementAt(rowIndex);

        switch (columnIndex) {
        case SCHEMA:
            item.schema = (String)data;
            break;
        case NAME:
            item.name = (String)data;
            break;
        }
        invalidateCell(columnIndex, rowIndex);
    }

    private void invalidateCell(int columnIndex, int rowIndex) {
        if (twoDManager == null) {
            return;
        }
        Enumeration listeners = twoDManager.getListeners();
        if (listeners == null) {
            return;
        }

        // The event covers one column and one row, starting at the given indexes.
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                2007,
                columnIndex, 1, rowIndex, 1);

        while (listeners.hasMoreElements()) {
            TwoDDataSourceListener listener = (TwoDDataSourceListener)(listeners.nextElement());

            listener.invalidateCells(event);
        }
    }

    public void addDataSourceListener(OneDDataSourceListener inListener) {
        // The manager is created on first registration, so removing a listener before any add does
        // nothing.
        if (oneDManager == null) {
            oneDManager = new ListenerManager();
        }

        oneDManager.addListener(inListener);
    }

    public void removeDataSourceListener(OneDDataSourceListener inListener) {
        if (oneDManager != null) {
            oneDManager.removeListener(inListener);
        }
    }

    public int getItemCount() {
        return getRowCount();
    }

    public Object getData(int itemIndex) {
        // Row labels are 1-based, so index 0 gives "1".
        return "" + (itemIndex+1);
    }

    public void setData(int itemIndex, Object data) {
    }

}
