/*
 * Adapts a cluster object's column list to an editable four-column grid (name, datatype, length,
 * precision) and to a one-dimensional header of localized titles. initialize copies the cluster's
 * columns into the local Vector, can append a blank row used to type a new column, and registers
 * the rows with the grid. getData formats each cell, and setData parses edits and pushes them to
 * the cluster through updateColumn or addColumn. The Vector and the cluster's own column list must
 * stay in step, so insert, delete and move call the cluster first and mirror the change locally
 * only when that call returns normally.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosClusterColDataSource
  extends VtxGridAndColHeadDataSource
 {
     /**
      * Local copy of the cluster's columns, one per grid row; when initialize appends the blank
      * entry row, it is the last element.
      */
     private Vector columns = null;
     private VbosCluster obj = null;
     private String names[];
     
 	public static final int NAME = 0;
 	public static final int DATATYPE = 1;
 	public static final int LENGTH = 2;
 	public static final int PRECISION = 3;

    /**
     * Serves as both the grid's column count and the header's item count, matching the four titles
     * and the NAME to PRECISION indices.
     */
    private int numColumns = 4;

    /**
     * When set, initialize appends the blank entry row even if the cluster is not being created.
     */
    private boolean m_asmMode = false;
    
    /**
     * Cached session length semantics; null means it has not been fetched yet.
     */
    private String _defLengthUnit = null;
    
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    public VtosClusterColDataSource(NullOneDDataSource dataSource)
    {
        super(dataSource);
        columns = new Vector();
        
    }

    public VtosClusterColDataSource(NullOneDDataSource dataSource,boolean asmmode)
    {
        super(dataSource);
        columns = new Vector();
        m_asmMode = asmmode;
        
    }

    
    protected void createHeaderArray()
    {
    	// Must run before getData(int), which reads titles from this array.
    	names = new String[4];
		names[0] = m_msgBundle.getMessage("3049", false);
		names[1] = m_msgBundle.getMessage("3050", false);
		names[2] = m_msgBundle.getMessage("3051", false);
		names[3] = m_msgBundle.getMessage("3052", false);
        
    }

    /**
     * Rebuilds every row from clusterObj; existing rows and elements are removed first so repeated
     * calls do not duplicate them. If getAllColumns throws, the trace is printed and the list
     * holds at most the blank entry row.
     */
    public void initialize(VbosCluster clusterObj)

    {
        obj = clusterObj;        
        removeRows(0, getRowCount());
        columns.removeAllElements();
		VbosClusterColumn tabCols[];
        int i;
        
        try {
        	tabCols = obj.getAllColumns();
            int length = tabCols.length;
            for (int i2 = 0;i2 < length;i2++) {
            	columns.addElement(tabCols[i2]);
            }
        } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        	e.printStackTrace();
        }

        // a blank trailing row is used to enter a new column
        if (obj.isCreating() || m_asmMode)
            columns.addElement(new VbosClusterColumn("", "VARCHAR2", (short) 10, (short)0, (short) 0, ""));

        // Registers every element now in the Vector with the grid, starting at row 0.
        addRows(getRowCount());

    }


    /**
     * The cluster is changed first; if it throws, the local list and grid stay unchanged and the
     * error is dropped.
     */
    public void deleteColumnAt(int row)
    {
        try {
            obj.removeColumn(row);
            columns.removeElementAt(row);
            removeRows(row, 1);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        }
    }

    public void insertColumnAt(int row)
    {
        // New columns use the same VARCHAR2, length 10 template as the blank entry row.
        VbosClusterColumn newColumn = new VbosClusterColumn("", "VARCHAR2", (short) 10, (short)0, (short) 0, "");
        try {
            obj.insertColumnAt(newColumn, row);
            columns.insertElementAt(newColumn, row);
            addRows(row, 1);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException e) {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }

    }

    public void moveUpColumnAt(int row)
    {
        // Allowed rows run from 1 to rowCount-2, so row 0 and the trailing row never move up; with
        // 5 rows, only rows 1 to 3 qualify.
        if (!(row > 0 && row < getRowCount() - 1))
            return;
        try {
            obj.moveUpColumnAt(row);
            VbosClusterColumn nm = (VbosClusterColumn) columns.elementAt(row);
            VbosClusterColumn nm_1 = (VbosClusterColumn) columns.elementAt(row - 1);
            columns.setElementAt(nm, row - 1);
            columns.setElementAt(nm_1, row);
            // Repaints the two swapped rows, starting at the upper one.
            invalidateRows(row - 1, 2);
        }
        catch ( oracle.sysman.vbo.VboInsufficientInitException e) {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }

    }

    public void moveDownColumnAt(int row)
    {
        // Allowed rows run from 0 to rowCount-3, so neither the row above the trailing row nor the
        // trailing row moves down; with 5 rows, rows 0 to 2 qualify.
        if (!(row >= 0 && row < getRowCount() - 2))
            return;
        try {
            obj.moveDownColumnAt(row);
            VbosClusterColumn nm = (VbosClusterColumn) columns.elementAt(row);
            VbosClusterColumn nm1 = (VbosClusterColumn) columns.elementAt(row + 1);
            columns.setElementAt(nm, row + 1);
            columns.setElementAt(nm1, row);
            invalidateRows(row, 2);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException e) {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }

    }

    /* VtxGridDataSource methods */
    public int getColumnCount()
    {
        return numColumns;
    }

    public int getRowCount()
    {
        // Field initializers and the constructor's assignment run only after the superclass
        // constructor, so calls made from it see null here.
        if (columns == null)
            return 0;

        return columns.size();
    }

    /* length semantics of the database session, looked up once */
    private String _getDefaultLengthUnit(){
		// Fetched on first use through obj, so it needs initialize to have set the cluster first.
		if (_defLengthUnit == null){
		  _defLengthUnit = VtosColumnLength.getNLSLengthSemantics(obj);
		}
		return _defLengthUnit;
    }
    
    /**
     * Returns null for a row outside the list or an unknown column index; otherwise a display
     * string.
     */
    public Object getData(int col, int row)
    {
        String temp1 = null;
        String temp;
        if (row >= 0 && row < columns.size()) {
            VbosClusterColumn column = (VbosClusterColumn) columns.elementAt(row);

            switch(col) {

            case NAME:
                // The name is quoted when VtxQuotedTextField decides it needs it; setData strips
                // the quotes again.
                temp1 =  VtxQuotedTextField.addQuotesIfNeeded(column.name);
                break;

            case DATATYPE:
                temp1 = column.datatype;
                break;

            case LENGTH:
                // Length is shown only for these six types; any other type gets an empty cell.
                if (column.datatype.equals("CHAR") || column.datatype.equals("VARCHAR2")
                            || column.datatype.equals("NCHAR") || column.datatype.equals("NVARCHAR2")
                            || column.datatype.equals("NUMBER") || column.datatype.equals("RAW")) {
                			
                			temp = "" + column.length;
                			if (column.datatype.equals("CHAR") || column.datatype.equals("VARCHAR2") )
                			{
                			  // Only CHAR and VARCHAR2 show a unit, and only when it differs
                			  // case-insensitively from the session default: length 20 with unit
                			  // CHAR under default BYTE shows "20 CHAR", while unit BYTE or an
                			  // empty unit shows "20".
                			  if (!column.lengthUnit.equals("") && !column.lengthUnit.equalsIgnoreCase(_getDefaultLengthUnit())){
                			    temp += " " + column.lengthUnit;
                			  }
                			}
                			temp1 = temp;
                    
                    break;
                }
                else {
                    temp1 = "";
                    break;
                }
            case PRECISION:
                // Precision is shown only for NUMBER.
                if (column.datatype.equals("NUMBER")) {
                    temp1 = "" + column.precision;
                }
                else
                    temp1 = "";
                break;

            }

        }
        return temp1;
    }

    /**
     * Edits to rows before the last go through updateColumn; an edit in the last row is taken as
     * naming a new column. Unchanged values return early without repainting, while every path that
     * reaches the end repaints the edited cell.
     */
    public void setData(int col, int row, Object data)
    {

        VbosClusterColumn column = (VbosClusterColumn) columns.elementAt(row);

        if (row != columns.size() - 1) {
            // Snapshot used to roll the column back if the cluster rejects the update, because the
            // fields are changed before updateColumn is called.
            String oldName = column.name;
            String oldDatatype = column.datatype;
            short oldLength = column.length;
            short oldPrecision = column.precision;
            String oldLengthUnit = column.lengthUnit;
            try {
	            switch(col) {
	
	            case NAME:
	                {
		                String newname = (VtxQuotedTextField.stripQuotesOrUpcase((String) data));
		                if (newname.equals(column.name)) {
		                    return;
		                }
		                else {
		                    column.name = newname;
		                    obj.updateColumn(column, row);
		                }
		                break;
	                }
	            case DATATYPE:
	                {
		                String newdatatype = (String) data;
		                if (newdatatype.equals(column.datatype)) {
		                    return;
		                }
		                else {
		                    // Resets the size fields that belonged to the old type: character and
		                    // RAW types go back to length 10, and NUMBER clears both length and
		                    // precision.
		                    if (column.datatype.equals("CHAR") || column.datatype.equals("VARCHAR2")
		                                || column.datatype.equals("RAW") || column.datatype.equals("NCHAR")
		                                || column.datatype.equals("NVARCHAR2")) {
		                        column.length = 10;
		                    }
		                    else if (column.datatype.equals("NUMBER")) {
		                        column.length = 0;
		                        column.precision = 0;
		                    }
		
		                    column.datatype = newdatatype;
		                    obj.updateColumn(column, row);
		                    // Length and precision text depends on the datatype, so both cells are
		                    // repainted.
		                    invalidateCell(2, row);
		                    invalidateCell(3, row);
		                }
		                break;
	                }
	            case LENGTH:
	                {
	                	short newLength = 0;
	                	String  newLengthUnit = "";
	                	// An empty entry leaves the column unchanged. Text such as "30 CHAR" is
	                	// split by VtosColumnLength into 30 and CHAR, and a non-numeric length
	                	// parses as 0.
	                	if (((String) data).length() != 0){
                	      VtosColumnLength columnLength = new VtosColumnLength((String)data);
                	      newLength = columnLength.getLength();
                	      newLengthUnit = columnLength.getLengthUnit();
                	    }
                	    else break;
	                    
	                    if (column.length == newLength && column.lengthUnit.equals(newLengthUnit)) {
	                        return;
	                    }
	                    else {
	                        column.length = newLength;
	                        column.lengthUnit = newLengthUnit;
	                        obj.updateColumn(column, row);
	                    }
	                    break;
	                }
	            case PRECISION:
	                {
	                    short precision = 0;
	                    if (((String) data).length() != 0) {
	                        try {
	                            // Values above Short.MAX_VALUE are clamped, so "40000" becomes
	                            // 32767; non-numeric text returns with no change.
	                            precision = (short) Math.min(Integer.valueOf((String) data).intValue(), Short.MAX_VALUE);
	                        }
	                        catch (NumberFormatException nfe) {
	                            return;
	                        }
	                    }
	                    else
	                        break;
	                    if (column.precision == precision) {
	                        return;
	                    }
	                    else {
	                        column.precision = precision;
	                        obj.updateColumn(column, row);
	                    }
	                    break;
	                }
	        }
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException
                   | oracle.sysman.vbo.VboDataSourceUpdateException ex) {
                VxxtTRACE.out(ex.getMessage());
                column.name = oldName;
                column.datatype = oldDatatype;
                column.length = oldLength;
                column.precision = oldPrecision;
                column.lengthUnit = oldLengthUnit;
                // Repaints the length and precision cells so the restored values show.
                invalidateCell(2, row);
                invalidateCell(3, row);
            }

        }
        else {
            // Only the name cell of the last row reacts; other cells of that row accept nothing.
            if (col == 0) {
                try {
                    String tname = (VtxQuotedTextField.stripQuotesOrUpcase((String) data));
                    // An empty name does not create a column.
                    if (tname.equals("")) {
                        return;
                    }

                    column.name = tname;
                    // The filled row becomes a real column and a fresh blank row is appended below
                    // it: with rows 0 to 2 and the blank at 2, a name typed in row 2 adds a new
                    // blank row 3.
                    obj.addColumn(column);
                    columns.addElement(new VbosClusterColumn("", "VARCHAR2", (short) 10, (short)0, (short) 0, ""));
                    addRows(row +1,1);

                }
                catch (oracle.sysman.vbo.VboInsufficientInitException e)
                {
                    VxxtTRACE.out(e.getMessage());
                    e.printStackTrace();
                }

            }

        }
        invalidateCell(col, row);

    }


    /* private methods */
    private void addRows(int startrow)
    {
        // Adds startrow rows beginning at index 0; the callers pass the full row count.
        addRows(0, startrow);

    }

    /* VtxOneDDataSource methods */
    public int getItemCount()
    {
        return numColumns;
    }

    public Object getData(int row) 
    {
       // Header title at the given index, from the array createHeaderArray fills.
       return names[row];
       }

    /**
     * Header titles are read-only, so edits are ignored.
     */
    public void setData(int row, Object anObj)

    {
    }

    private void _debug(String anInput)
    {
    }

 }
