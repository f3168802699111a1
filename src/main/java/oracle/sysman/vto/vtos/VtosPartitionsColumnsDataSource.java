package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Data source class of the columns that can be selected in a partition method for a table or
 * index
 */
class VtosPartitionsColumnsDataSource extends VtxGridAndColHeadDataSource
{
    private static MessageBundle m_msgBundle; // localization
    private                 VbosPartitionedStorage obj         = null;
    private                 VbosTabColumn[]        tabColumns  = null;
    private                 VbosIndColumn[]        indColumns  = null;
    private                 int                    numOfRows   = 0;
    /**
     * Names of the columns picked for range partitioning, in pick order. A column's position plus
     * one is what its RANGE_ORDER cell shows. The caller's vector is kept as it is, so additions
     * made here are seen by the caller.
     */
    private                 Vector                 selectedRangeColumns;
    private                 Vector                 selectedHashColumns;
    private                 String[]               names; 

    public static final int NAME          = 0;
    public static final int DATATYPE      = 1;
    public static final int RANGE_ORDER   = 2;
    public static final int HASH_ORDER    = 3;

    /**
     * Must match the four header names and the NAME to HASH_ORDER constants.
     */
    private int numColumns = 4;
    private boolean isASMDirectiveMode = false;

    static {
	m_msgBundle = new MessageBundle("Vtos");
    }

    /**
     * Constructor for this class
     * <BR> considering the contents of an one-D data source as column headers of a grid.
     * @param  oneD - the data source that does not contain any data
     */
    public VtosPartitionsColumnsDataSource(VbosPartitionedStorage o, VbosTabColumn[] tCols, 
					   Vector r, Vector h, NullOneDDataSource oneD)
    {
	super(oneD);		
	obj                  = o;
	tabColumns           = tCols;
	selectedRangeColumns = r;
	selectedHashColumns  = h;

	// The grid has no rows (numOfRows is 0) until one of the populate methods is called.
	createHeaderArray();
    }

    /**
     * Constructor for this class
     * <BR> considering the contents of an one-D data source as column headers of a grid.
     * @param  oneD - the data source that does not contain any data
     */
    public VtosPartitionsColumnsDataSource(VbosPartitionedStorage o, VbosIndColumn[] iCols, 
					   Vector r, Vector h, NullOneDDataSource oneD)
    {
	super(oneD);		
	obj                  = o;
	indColumns           = iCols;
	selectedRangeColumns = r;
	selectedHashColumns  = h;

	createHeaderArray();
    }

    /**
     * Populates information about table columns on the data source
     * @param tCols
     */
    public void populate(VbosTabColumn[] tCols, Vector r, Vector h)
    {
	tabColumns           = tCols;
	selectedRangeColumns = r;
	selectedHashColumns  = h;

	// Old rows are removed before numOfRows changes, because getRowCount reads numOfRows. Swapping
	// these steps would remove the wrong number of rows.
	removeRows(0, getRowCount());
	numOfRows = tabColumns.length;
	addRows(0, getRowCount());
    }

    /**
     * Return the element if the input string is found in the input array. 
     *
     * @param		s               String
     * @return                                  integer index, negative if not found
     */    
    private int isElement(String s, String[][] nt){

	if (nt == null) {
	    return -1;
	}

	int len = nt.length;

	for(int i=0; i<len; i++){
	    if(s.equalsIgnoreCase(nt[i][0])) return i;
	}

	return -1;
    }

    /**
     * Populates information about index columns on the data source
     * @param iCols
     */
    public void populate(String[] iCols, Vector r, Vector h)
    {
	String[][] nt = null;
	try{ nt = ((VbosIndex)obj).getAllTableColumnNameAndType();}
	catch(VboInsufficientInitException e){ e.printStackTrace();}

	// Each name is looked up, ignoring case, among the table's name/type pairs and takes its
	// datatype from the matching pair, or an empty datatype if no pair is available.
	VbosIndColumn[] icols = new VbosIndColumn[iCols.length];
	for(int i=0; i<iCols.length; i++){
		icols[i] = new VbosIndColumn();
	icols[i].name = iCols[i];
	int index     = isElement(iCols[i], nt);
		icols[i].datatype = (index < 0) ? "" : nt[index][1]; 
	}
	populate(icols, r, h);
    }

    /**
     * Populates information about index columns on the data source
     * @param iCols
     */
    public void populate(VbosIndColumn[] iCols, Vector r, Vector h)
    {
	indColumns           = iCols;
	selectedRangeColumns = r;
	selectedHashColumns  = h;

	removeRows(0, getRowCount());
	numOfRows = indColumns.length;
	addRows(0, getRowCount());
    }

	
    /**
     * Removes all rows
     */
    public void removeAllRows()
    {
	// Rows are removed while getRowCount still reports the old count, and only then is the count
	// cleared.
	this.removeRows(0, this.getRowCount());
	numOfRows = 0;

    }
	
    /**
     * Creates a one-D array to which column names of a grid in the doc view
     * are set.
     */
    protected void createHeaderArray()
    {
	// Positions follow the NAME, DATATYPE, RANGE_ORDER and HASH_ORDER constants.
	names    = new String[4];
	names[0] = m_msgBundle.getMessage("3800", false); // NAME
	names[1] = m_msgBundle.getMessage("3050", false); // DATATYPE
	names[2] = m_msgBundle.getMessage("3152", false); // RANGE ORDER
	names[3] = m_msgBundle.getMessage("3153", false); // HASH ORDER
    }

    /**
     * @see VtxGridDataSource
     * @returns int - number of columns 
     */
    public int getColumnCount()
    { return numColumns; }

    /**
     * @see VtxGridDataSource
     * @returns int - number of index rows
     */
    public int getRowCount()
    { return numOfRows; }

    /**
     * @see VtxGridDataSource
     * @returns Object - 
     * <BR> containing the data in the cell with the specified coordinate
     */
    public Object getData( int row, int col)
    {
	// The first argument picks the grid column (NAME to HASH_ORDER) and the second picks the entry
	// in the column list, as nextIndexColumn calls it. If obj is neither a table nor an index,
	// name and datatype stay empty.
	String name = "";
	String datatype = "";
	if(obj instanceof VbosTable) {
	    name = tabColumns[col].name;
	    datatype = tabColumns[col].datatype;
	} else if(obj instanceof VbosIndex) {
	    name = indColumns[col].name;
	    datatype = indColumns[col].datatype;
	}
	return extractData(row, name, datatype);
    }

    /**
     * Extracts data from each column
     * @param col - the grid column whose value is extracted
     * @returns Object return the data in each column
     */
    private Object extractData(int col, String name, String datatype)
    {
	String data = new String("");

	    if( col == NAME )
		data = name;
	    else if( col == DATATYPE )
		data = datatype;
	    else if( col == RANGE_ORDER ) { // range partitioning order

		// Shows the 1-based position of the column in the range selection, or empty if it is not
		// picked. For example, with [A, B] selected, B shows "2". Names are compared
		// case-sensitively.
		for(int i = 0; i < selectedRangeColumns.size(); i++) {
		    String s = (String)selectedRangeColumns.elementAt(i);
		    if(s.equals(name)) {
			data = new Integer(i+1).toString();
			return data;
		    }
		}
	    } else if( col == HASH_ORDER ) { // hash  partitioning order

		for(int i = 0; i < selectedHashColumns.size(); i++) {
		    String s = (String)selectedHashColumns.elementAt(i);
		    if(s.equals(name)) {
			data = new Integer(i+1).toString();
			return data;
		    }
		}
	    }

	return data;
    }

    /**
     * @see  VtxGridDataSource
     */
    public void setData( int col, int row, Object data )
    {
	// The value is ignored. Order cells are derived from the selection vectors, so only a repaint
	// is needed.
	if( col == RANGE_ORDER ||  col == HASH_ORDER)
	    invalidateCell(col, row);
    }


    /**
     * Changes the selection order of columns
     * @param row - the row of the column to select or deselect
     * @param col - the order column (range or hash) that was clicked
     */
    public void nextIndexColumn(int row, int col)
    {
	// The order can only be changed while the object is being created or in ASM directive mode.
	if(!obj.isCreating() && !isASMDirectiveMode) return;
	if(col != RANGE_ORDER && col != HASH_ORDER) return;

	String index_str = (String)getData(col, row);
	String name = (String)getData(0, row);
	// Clicking an empty order cell appends the column, so it gets the next number. Clicking a
	// numbered cell removes the column.
	if (index_str.equals("")) { // add to SelectedIndexColumns

	    if (col == RANGE_ORDER)
	    	selectedRangeColumns.addElement(name);
	     else if (col == HASH_ORDER)
	    	 selectedHashColumns.addElement(name);


	    // need to refresh the new assigned column
	    invalidateCell(col, row);

	} else { // remove  from SelectedIndexColumns

	    Integer index = new Integer(index_str);
	    setData(col, row, "");


	    // adjust others due to shifting
	    if (col == RANGE_ORDER){
		for(int i = 0; i < selectedRangeColumns.size(); i++) {
		    String s = (String)selectedRangeColumns.elementAt(i);
		    if(s.equals(name)) {
			selectedRangeColumns.removeElementAt(i);
			break;
		    }
		}

	    } else if(col == HASH_ORDER) {
		for(int i = 0; i < selectedHashColumns.size(); i++) {
		    String s = (String)selectedHashColumns.elementAt(i);
		    if(s.equals(name)) {
			selectedHashColumns.removeElementAt(i);
			break;
		    }
		}
	    }

	    // reset data in each row
	    for(int i = 0; i < getRowCount(); i++) {
		String s = (String)getData(col, i);
		if(!s.equals("")) {
		    Integer j = new Integer(s);
		    if(j.intValue() >= index.intValue())
			setData(col, i, (new Integer((j.intValue()-1))).toString());
		}
	    }
	} // end if (index_str.equals(""))

    }///// end nextIndexColumn method


	/**
	 * Get the total number of items ~ column count.
	 *
	 * @return count 		Number of items.
	 */
	public int getItemCount() { return getColumnCount(); }


	/**
	 * Get the data item ~ column header.
	 *
	 * @param		j 		Index of the data item.
	 * @return 			The data, a String wrapped in an Object.
	 */
	public Object getData( int j )
	{
	    String column;
	    // An index outside the four headers yields an empty label instead of an exception.
	    try {
		column = names[j];
	    } catch( ArrayIndexOutOfBoundsException e ) {
		column = new String("");
	    }

	    return column;
	}

	
	/**
	 * Set the data item ~ ONE-D data source.
	 *
	 * @param		j 		Index of the data item.
	 * @param		d 		The data, a String wrapped in an Object.
	 */
	public void setData( int j, Object d ) {}

    /**
     * is ASM Directive mode
     *
     * @param   is this mode  / ASM Directive mode
     */
    void setASMDirectiveMode(boolean isASMDirectiveMode) {
	// Lets nextIndexColumn change the order even when the object is not being created.
	this.isASMDirectiveMode = isASMDirectiveMode;
    }
    
}
