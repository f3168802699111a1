/*
 * Feeds a two-column grid with one row per table column, where the second column shows that
 * column's 1-based position in a shared vector of chosen index column names, or "" when it is not
 * chosen. No order is stored per cell: getData works it out from the vector on every read.
 * nextIndexColumn therefore edits the vector and only invalidates cells so the grid repaints. The
 * row count stays 0 until populate runs.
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

class VtosTabWizIndexColumnDataSource extends VtxGridAndColHeadDataSource
    implements VtxIndexOrderDS {
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    private VbosTable obj = null;
    private VbosTabColumnList columns;
    private int numOfRows = 0;
    /**
     * Held by reference, so changes made here and by the page that passed it in are seen by both.
     */
    private Vector indexColumns;

    private String names[];

    public static final int NAME = 0;
    public static final int ORDER = 1;

    private int numColumns = 2;

    public VtosTabWizIndexColumnDataSource(VbosTable objIn,
        VbosTabColumnList columnsIn, Vector indexColumnsIn,
        NullOneDDataSource headerDataSource) {
        super(headerDataSource);
        obj = objIn;
        columns = columnsIn;
        indexColumns = indexColumnsIn;
        createHeaderArray();
    }

    public void populate() {
        // Rows are removed using the old count before numOfRows is replaced, so the grid drops
        // exactly the rows it was showing.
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
        names[0] = "Table Columns";
        names[1] = "Order";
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

            for (int j = 0; j < indexColumns.size(); j++) {
                // Position j is shown as j + 1, so the first chosen name reads "1". A name absent
                // from the vector falls through to "".
                if (((String)indexColumns.elementAt(j)).equals(tempName))
                    return new Integer(j + 1).toString();
            }
        }

        return value;
    }

    public void setData(int col, int row, Object object) {
        // The passed value is ignored. Column 1 is only repainted, because its text always comes
        // from the vector.
        if (col == 1) {
            invalidateCell(col, row);
        }
    }

    // Inherited from VtxIndexOrderDS
    public void nextIndexColumn(int row, int col) {
    }

    /**
     * Toggles a row: a row that has an order loses its name from the vector, and a row without one
     * is appended and takes the next number.
     */
    public void nextIndexColumn(int row) {
        Integer orderIndex;

        String tempOrder = (String)getData(ORDER, row);
        String tempName = (String)getData(NAME, row);

        if (!tempOrder.equals("")) {
            orderIndex = new Integer(tempOrder);
            setData(ORDER, row, "");

            // remove this value from the index vector
            for (int j = 0; j < indexColumns.size(); j++) {
                if (((String)indexColumns.elementAt(j)).equals(tempName)) {
                    indexColumns.removeElementAt(j);
                    break;
                }
            }

            // renumber the ones larger
            for (int j = 0; j < getRowCount(); j++) {
                String tempOrder1 = (String)getData(ORDER, j);
                Integer orderIndex1;

                if (!tempOrder1.equals("")) {
                    orderIndex1 = new Integer(tempOrder1);

                    // Orders are read after the removal. Example: [A, B, C] with B (order 2)
                    // toggled leaves [A, C]. C now reads 2, which is >= 2, so its cell is
                    // invalidated, while A at 1 is left alone.
                    if (orderIndex1.intValue() >= orderIndex.intValue())
                        setData(ORDER, j,
                            new Integer(orderIndex1.intValue() - 1).toString());
                }
            }
        }
        else {
            // new entry in the index vector
            indexColumns.addElement(tempName);
            // The appended name gets the highest order, so no other row's number changes and only
            // this cell needs repainting.
            invalidateCell(ORDER, row);
        }
    }

    public int getItemCount() {
        return getColumnCount();
    }

    public Object getData(int column) {
        String ret;

        try {
            // Header text for a column index. Any index other than 0 or 1 yields "" instead of
            // throwing.
            ret = names[column];
        }
        catch (ArrayIndexOutOfBoundsException error) {
            ret = new String("");
        }
        return ret;
    }

    public void setData(int index, Object object) {
    }

}
