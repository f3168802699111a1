/*
 * Feeds the primary key column grid: one row per table column, plus an order column showing each
 * name's 1-based position in the shared primKeyColumns vector, or "" when unchosen. Header text
 * comes from messages 3800 and 3801. Both nextIndexColumn overloads run the same toggle on a row,
 * removing or appending its name. Because setData never stores a value, every order is recomputed
 * from the vector, and the toggle only invalidates the cells whose text changed.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderDS;

class VtosTabWizPrimKeyDataSource extends VtxGridAndColHeadDataSource
    implements VtxIndexOrderDS {
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    private VbosTable obj = null;
    private VbosTabColumnList columns;
    private int numOfRows = 0;
    /**
     * Ordered primary key column names, held by reference, so whoever passed the vector sees every
     * toggle.
     */
    private Vector primKeyColumns;

    private String names[];

    public static final int NAME = 0;
    public static final int ORDER = 1;

    private int numColumns = 2;

    public VtosTabWizPrimKeyDataSource(VbosTable objIn,
        VbosTabColumnList columnsIn, Vector primKeyColumnsIn,
        NullOneDDataSource headerDataSource) {
        super(headerDataSource);
        obj = objIn;
        columns = columnsIn;
        primKeyColumns = primKeyColumnsIn;
        createHeaderArray();
    }

    /**
     * numOfRows is set only here, so getRowCount is 0 until the first call.
     */
    public void populate() {
        removeRows(0, getRowCount());

        // column list
        numOfRows = columns.size();

        addRows(0, getRowCount());

    }

    public void removeAllRows() {
        removeRows(0, getRowCount());
        numOfRows = 0;
    }

    protected void createHeaderArray() {
        names = new String[2];
        // Header texts come from the Vtos message bundle, not fixed strings.
        names[0] = m_msgBundle.getMessage("3800", false);
        names[1] = m_msgBundle.getMessage("3801", false);
    }

    public int getColumnCount() {
        return numColumns;
    }

    public int getRowCount() {
        return numOfRows;
    }

    public Object getData(int col, int row) {
        String value = new String("");

        VbosTabColumn tempColumn = columns.columnAtIndex(row);

        if (col == NAME)
            value = tempColumn.name;
        else if (col == ORDER) {
            String tempName = tempColumn.name;

            for (int j = 0; j < primKeyColumns.size(); j++) {
                // Example: with primKeyColumns [ID, CODE], the CODE row reads "2", and a name not
                // in the vector reads "".
                if (((String)primKeyColumns.elementAt(j)).equals(tempName))
                    return new Integer(j + 1).toString();
            }
        }

        return value;
    }

    public void setData(int col, int row, Object object) {
        if (col == 1) {
            invalidateCell(col, row);
        }
    }

    // Inherited from VtxIndexOrderDS
    public void nextIndexColumn(int col, int row) {
        Integer orderIndex;

        // The column argument plays no part, so this does the same as nextIndexColumn(int row) for
        // the given row.
        String tempOrder = (String)getData(ORDER, row);
        String tempName = (String)getData(NAME, row);

        if (!tempOrder.equals("")) {
            orderIndex = new Integer(tempOrder);
            // Only repaints the cell; the order actually disappears when the name is removed from
            // the vector below.
            setData(ORDER, row, "");

            // remove this value from the index vector
            for (int j = 0; j < primKeyColumns.size(); j++) {
                if (((String)primKeyColumns.elementAt(j)).equals(tempName)) {
                    primKeyColumns.removeElementAt(j);
                    break;
                }
            }

            // renumber the ones larger
            for (int j = 0; j < getRowCount(); j++) {
                String tempOrder1 = (String)getData(ORDER, j);
                Integer orderIndex1;

                if (!tempOrder1.equals("")) {
                    orderIndex1 = new Integer(tempOrder1);

                    // Orders are read after the removal, so the rows that moved down satisfy >=.
                    // Example: removing ID (order 1) from [ID, CODE, NAME] leaves CODE at 1 and
                    // NAME at 2, and both are invalidated.
                    if (orderIndex1.intValue() >= orderIndex.intValue())
                        setData(ORDER, j,
                            new Integer(orderIndex1.intValue() - 1).toString());
                }
            }
        }
        else {
            // new entry in the index vector
            primKeyColumns.addElement(tempName);
            // The name goes to the end, taking order size of vector, so only this row's cell
            // changes.
            invalidateCell(ORDER, row);
        }
    }

    /**
     * Toggle used by callers passing only the row.
     */
    public void nextIndexColumn(int row) {
        Integer orderIndex;

        String tempOrder = (String)getData(ORDER, row);
        String tempName = (String)getData(NAME, row);

        if (!tempOrder.equals("")) {
            orderIndex = new Integer(tempOrder);
            setData(ORDER, row, "");

            // remove this value from the index vector
            for (int j = 0; j < primKeyColumns.size(); j++) {
                if (((String)primKeyColumns.elementAt(j)).equals(tempName)) {
                    primKeyColumns.removeElementAt(j);
                    break;
                }
            }

            // renumber the ones larger
            for (int j = 0; j < getRowCount(); j++) {
                String tempOrder1 = (String)getData(ORDER, j);
                Integer orderIndex1;

                if (!tempOrder1.equals("")) {
                    orderIndex1 = new Integer(tempOrder1);

                    if (orderIndex1.intValue() >= orderIndex.intValue())
                        setData(ORDER, j,
                            new Integer(orderIndex1.intValue() - 1).toString());
                }
            }
        }
        else {
            // new entry in the index vector
            primKeyColumns.addElement(tempName);
            invalidateCell(ORDER, row);
        }
    }

    public int getItemCount() {
        return getColumnCount();
    }

    public Object getData(int column) {
        String ret;

        try {
            ret = names[column];
        }
        catch (ArrayIndexOutOfBoundsException error) {
            // Any index other than 0 or 1 gets an empty header instead of an exception.
            ret = new String("");
        }
        return ret;
    }

    public void setData(int index, Object object) {
    }

}
