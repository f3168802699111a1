package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderDS;

/**
 * Data Source for Database Index columns
 */
class VtosIndexColDataSource extends VtxGridAndColHeadDataSource implements VtxIndexOrderDS
{
    /**
    * Static instance of message bundle
    */
     private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * page is used for callbacks on order changes. obj is set by populate and must be set before
     * getData or any toggle.
     */
    private VtosIndexGenPage page = null;
    private VbosIndex obj = null;

    private VbosIndColumnList columns = new VbosIndColumnList();
    private String[] names;

    public static final int NAME       = 0;
    public static final int DATATYPE   = 1;
    public static final int ORDER      = 2;

    /**
     * Grid columns are NAME, DATATYPE and ORDER.
     */
    private int numColumns = 3;

    private static final String COLUMN_EXPRESSION   = "COLUMN EXPRESSION";

    /**
     * Constructor: take in argument "NullOneDDataSource" to define headers
     */
    public VtosIndexColDataSource(VtosIndexGenPage p, NullOneDDataSource head)
    {
        super(head);
        page = p;
        createHeaderArray();
    }


    /**
    *   rs -- fill information to the Ind Cols grid, if it exists.
    */

    void populate(VbosIndex ind, VdbStringResultSet rs)
    {
        obj = ind;
        // Both the grid rows and the column list are cleared so repopulating does not duplicate
        // rows.
        removeRows(0, getRowCount());
        columns.removeAllElements();

        if (obj.isCreating())
        {
            
            // When creating, rs lists the selectable columns with the name in item 0 and the
            // datatype in item 1. Order -1 marks a column not in the index.
            if (rs != null)
            {
                // First fill rs matchable items
                int nRows = rs.getNumRows();
                for (int i = 0; i < nRows; i++)
                {
                    VbosIndColumn col = VbosIndColumnList.createAColumn(rs.getItem(i,0));
                    col.datatype = rs.getItem(i,1);
                    col.order = -1;
                    columns.appendColumn(col);
                }  
                // Then append the column expressions already in the index
                int rowDiff = 0;
                try
                {
                    VbosIndColumn[] indcols = obj.getIndexColumns();
                    // j counts every index column, not only expressions, so an expression keeps
                    // its position in the index. For example, index columns A, expression, B give
                    // the expression order 2.
                    short j = 0;
                    for (int i = 0; i < indcols.length; i++)
                    {
                        VbosIndColumn col = indcols[i];
                        if (col.datatype.equals(COLUMN_EXPRESSION))
                        {
                            col.order = (short) (j+1); // Order starting with 1
                            columns.appendColumn(col);
                            rowDiff++;
                        }
                        j++;
                    }
                }
                catch (VboInsufficientInitException ex)
                {
                    ex.printStackTrace();
                }
                // Finally populate the table showing if object not empty
                addRows(0, nRows + rowDiff);
            }
            // Set the order of the listed columns that are in the index
            if (rs != null)
            {
                try
                {
                    int colMOrder = -1;
                    VbosIndColumn[] indcols = null;
                    String indexname = null;
                    VbosIndColumn matchCol;

                    indcols = obj.getIndexColumns();
                    for (short curIndColNum = 0; curIndColNum < indcols.length; curIndColNum++)
                    {
                        indexname = indcols[curIndColNum].name;
                        colMOrder = columns.findColumnIndex(indexname);
                        if (colMOrder != -1)
                        {
                            matchCol = columns.columnAtIndex(colMOrder);
                            matchCol.order = (short)(curIndColNum + 1);
                        }
                    }
                }
                catch (VboInsufficientInitException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        else
        {
            try
            {
                // When modifying, the grid shows only the index's own columns, in index order.
                VbosIndColumn[] indcols = obj.getIndexColumns();
                
                for (short curIndColNum = 0; curIndColNum < indcols.length; curIndColNum++)
                    columns.insertColumn(indcols[curIndColNum]);

                addRows(0,indcols.length);
            }
            catch (VboInsufficientInitException ex)
            {
                ex.printStackTrace();
            }
        }
    }

    // OneDDataSource interface
    protected void createHeaderArray()
    {
        names = new String[3];
        names[NAME] = m_msgBundle.getMessage("3507",false);
        names[DATATYPE] = m_msgBundle.getMessage("3615",false);
        names[ORDER] = m_msgBundle.getMessage("3509",false);
    }

    // TwoDDataSource interface
    public int getColumnCount()
    {
        return numColumns;
    }

    public int getRowCount()
    {
        return columns.size();
    }

    public Object getData(int column, int row)
    {
        String value = null;

        VbosIndColumn col;

        col = columns.columnAtIndex(row);
        if (column == NAME)
        {
            // " DESC" is appended only for an existing descending index column.
            if (obj.isCreating() || !col.isDesc)
            { 
                value = col.name; 
            }
            else
            { 
                value = col.name + " DESC" ;
            }
        }
        else if (column == DATATYPE)
        {
            value = col.datatype;
        }
        else if (column == ORDER)
        {
            // Order -1 is shown as an empty cell.
            if (col.order == -1) 
                value = "";
            else
                value = (new Integer(col.order)).toString();
        }

        return value;
    }

    public void setData(int column, int row, Object value)
    {
        VbosIndColumn col;

        // Only ORDER is stored. Writes to other columns just invalidate the cell.
        col = columns.columnAtIndex(row);
        // Only the order column is editable
        if (column == NAME)
        {
        }
        else if (column == DATATYPE)
        {
        }
        else if (column == ORDER)
        {
            // value must be a String. "" clears the order, and any other text must parse as a
            // number or a NumberFormatException is thrown.
            if (((String)value).equals(""))
                col.order = -1;
            else
                col.order = (new Integer((String)value)).shortValue();
        }

        invalidateCell(column, row);
    }


    /**
    * Add a column matchable expression to the IndColumnList
    */
    void addColumnExpression()
    {
        int rowNo = columns.size();  
        // The new expression starts empty and is toggled straight into the index with the next
        // order.
        VbosIndColumn col = VbosIndColumnList.createAColumnExpression("");
        columns.appendColumn(col);

        addRows(rowNo, 1);

        nextIndexColumn(rowNo); 
    }

    // Removes a column expression, taking it out of the index first if it has an order
    void removeColumnExpressionAt(int rowN)
    {
        VbosIndColumn col = columns.columnAtIndex(rowN);
        if (col.datatype.equals(COLUMN_EXPRESSION))
        {
            // An expression in the index is removed from it first, so the later orders shift down
            // before the row goes.
            if (col.order != -1)
                nextIndexColumn(rowN);
            columns.removeElementAt(rowN);
            removeRows(rowN, 1);
        }
    }

    void updateColumnExpressionAt(int rowN, String expr)
    {
        VbosIndColumn col = columns.columnAtIndex(rowN);
        if (!col.datatype.equals(COLUMN_EXPRESSION))
            return;
        col.name = expr;
        if (col.order != -1)
        {
            try
            {
                // The backend is updated only when the expression is in the index, at position
                // order - 1.
                obj.updateColumn(col, (short)(col.order -1));
            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
        }
    }

    boolean elementIsColumnExpression(int rowN)
    {
        VbosIndColumn col = columns.columnAtIndex(rowN);
        return col.datatype.equals(COLUMN_EXPRESSION);
    }

    public void nextIndexColumn(int row, int totalSel)
    {
    }



    /** Toggle the row in or out of the index.
        An empty order appends the column at the end of the index,
        otherwise the column is removed and the following orders
        are shifted down by one. */
    public void nextIndexColumn(int row)
    {

        // Spatial columns are handled separately
        if (isSpatialColumnsOrder(row))
            return;

        String val      = (String)getData(ORDER, row);

        // Toggling a row with an empty order adds it to the index. Toggling a row with an order
        // removes it.
        if (val.equals(""))
        {
            try
            {
                // Set new value as next Index Column Order Position
                Integer newVal = new Integer(obj.getIndexColumnsCount() + 1);
                setData(ORDER, row, newVal.toString());

                VbosIndColumn schCol;
                schCol = VbosIndColumnList.createAColumn((String)getData(NAME,row));
                schCol.order = newVal.shortValue();
                schCol.datatype = (String)getData(DATATYPE,row);
                obj.addColumnInIndex(schCol);
            }
            catch (VboInsufficientInitException ex)
            {
                ex.printStackTrace();
            }
        }
        else
        {
            // Remove the column from the index and clear its order
            Integer oldVal  = new Integer(val);
            try
            {
                setData(ORDER, row, "");
                // Backend positions are zero-based while displayed orders start at 1.
                obj.removeColumnAt( (short) (oldVal.shortValue() -1) );
            }
            catch (VboInsufficientInitException ex)
            {
                ex.printStackTrace();
            }

            // Shift down the orders above the removed one
            String tmpval;
            // Orders at or above the removed one move down by one. For example, removing 2 from 1,
            // 2, 3 leaves 1, 2. The cleared row is empty and skipped.
            for (int i = 0; i < getRowCount(); i++)
            {
                tmpval = (String)getData(ORDER, i);
                if (!tmpval.equals(""))
                {
                    Integer  indexVal      = new Integer(tmpval);
                    if (indexVal.intValue() >= oldVal.intValue())
                        setData(ORDER, i, (new Integer(indexVal.intValue()-1)).toString());
                }
            }
        }
        // Changing the columns disables key compression
        try
        {
            // The backend is initialised before its compression state is read. Any change to the
            // columns switches compression off and resets the prefix length to -1.
            obj.init(64);
            if (obj.isCompressionEnabled())
            {
                obj.setCompressionEnabled(false);
                obj.setPrefixLen(-1);
            }
        }
        catch (VboInsufficientInitException ex)
        {
            ex.printStackTrace();
        }
        catch (VboInitFailureException ex)
        {
            ex.printStackTrace();
        }
        page.IndexColumnOrderChanged();
        return;
    }


    /** Handles the toggle of a row when spatial indexes are supported.
        Selecting an SDO_GEOMETRY column, or a column expression with a spatial
        layer, makes it the only index column and the index spatial; toggling
        a row of a spatial index removes it and makes the index non-spatial.
        Returns true if the row was handled here. */
    private boolean isSpatialColumnsOrder(int row)
    {
        boolean spatialStuff = false;
        try
        {
            // option 18: spatial
            if (!obj.isOptionSupported((short) 18) || page.isASMMode())
                return spatialStuff;

            String val      = (String)getData(ORDER, row);
            String strType  = (String)getData(DATATYPE, row);
            boolean spatIndex = obj.isSpatialIndex();

            // An SDO_GEOMETRY column, or a column expression when the backend has a spatial layer,
            // becomes the only index column, with order 1.
            if ((!spatIndex) && 
                 (strType.equals("SDO_GEOMETRY") ||
                  (elementIsColumnExpression(row) && obj.hasSpatialLayer())))
            {
                // All orders are cleared before the spatial column is set
                spatialStuff = true;
                for (int i = 0; i < getRowCount(); i++)
                    setData(ORDER, i, "");

                obj.clearIndexColumnList();

                setData(ORDER, row, "1");
                
                // Now addColumnInIndex
                VbosIndColumn schCol;
                schCol = VbosIndColumnList.createAColumn((String)getData(NAME,row));
                schCol.order = 1;
                obj.addColumnInIndex(schCol);
                obj.setSpatialIndex(true);
            }
            else
            {
                if (spatIndex)
                {
                    spatialStuff = true;
                    // On a spatial index, a row with no order is ignored. Returning here skips the
                    // page refresh below.
                    if (val.equals(""))
                        return spatialStuff;
                    Integer oldVal  = new Integer(val);
                    setData(ORDER, row, "");
                    // Removing the spatial column makes the index non-spatial again.
                    obj.removeColumnAt( (short) (oldVal.shortValue() -1) );
                    obj.setSpatialIndex(false);
                }
            }
            

            // The property sheet's object is assumed to be a VtosIndex.
            VtosIndex wizIndex = (VtosIndex)page.getPS().getObject();
            wizIndex.setVisiblePages();
        }
        catch (VboInsufficientInitException ex)
        {
            ex.printStackTrace();
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException e) 
        {
            e.printStackTrace();
        }
        catch (oracle.sysman.vdb.VdbSQLException e)
        {
              e.printStackTrace();
        }
        // This also runs when the row was not handled here, so nextIndexColumn then notifies the
        // page a second time.
        page.IndexColumnOrderChanged();
        return spatialStuff;
    }


    /**
     *  Next we must define two methods in order to support Column Headers
     */
    public int getItemCount()
    {
        return getColumnCount();
    }

    public Object getData(int index)
    {
        String str;

        try
        {
            // Header index out of range yields an empty name.
            str = names[index];
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            str = new String("");
        }

        return str;
    }

    public void setData(int index, Object value)
    {
    }

    public boolean hasColumnExpr()
    {
        int rowN = getRowCount() ;
        for (int i = 0; i < rowN; i++)
        {
            if (elementIsColumnExpression(i))
                return true;
        }
        return false;
    }
}
