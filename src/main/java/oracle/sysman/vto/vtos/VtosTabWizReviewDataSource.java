package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Grid model for the table wizard review page: one row per entry in columns, ten fixed fields per
 * row, and headings taken from the message bundle. Cells and headings are read-only.
 */
class VtosTabWizReviewDataSource extends	VtxGridAndColHeadDataSource {
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	/** reference to underlying vbos object */
	private VbosTable obj = null;

	private VbosTabColumnList columns;

	private Vector primKeyColumns;

	private VbosTabWizForeignConstraint foreignConstraint;

	private int numOfRows = 0;

	private String names[];

	/** index of column containing the tab col name */
	public static final int NAME = 0;

	/** index of column containing the tab col datatype */
	public static final int DATATYPE = 1;

	/** index of column containing the tab col primary key order */
	public static final int PRIM_KEY_ORDER = 2;

	/** index of column containing the tab col null field */
	public static final int NULLS = 3;

	/** index of column containing the tab col unique field*/
	public static final int UNIQUE = 4;
	
	/** index of column containing the tab col referenced schema */
	public static final int REFD_SCHEMA = 5;
	
	/** index of column containing the tab col referenced table */
	public static final int REFD_TABLE =6;

	/** index of column containing the tab col references column */
	public static final int REFD_COLUMN = 7;

	/** index of column containing the tab col check condition */
	public static final int CHECK_CONS = 8;	

	/** index of column containing the tab col default value */
	public static final int DEFAULT_VALUE = 9;
	
	private final int numColumns = 10;
	
	private VtosTable vtostableObj;
	
	private VtosTableWizardReviewPage page = null;
	
	public VtosTabWizReviewDataSource(
			NullOneDDataSource bigBox_InQuestion,
			VbosTable obj,
			VbosTabColumnList columns,
			Vector primKeyColumns,
			VbosTabWizForeignConstraint foreignConstraint,
			VtosTableWizardReviewPage pg) {
		super(bigBox_InQuestion);
		// Headings are built here, before the other fields are assigned, so they are ready as soon
		// as the grid exists.
		createHeaderArray();
		this.obj = obj;
		this.columns = columns;
		this.primKeyColumns = primKeyColumns;
		this.foreignConstraint = foreignConstraint;
		this.page = pg;
		
	}

	void populate() {
		// extends variable numOfRows to be the number of columns
		// in the VbosTabColumnList
		removeRows(0, getRowCount());
		numOfRows = columns.size();
		addRows(0, getRowCount());
	}	
	
	public void removeAllRows() {
		// remove all rows
		removeRows(0, getRowCount());
		// Rows are removed first because removeRows takes the current count; zeroing numOfRows
		// earlier would remove nothing.
		numOfRows = 0;
	}	
	
	protected void createHeaderArray() {
		names = new String[numColumns];
		names[NAME] = m_msgBundle.getMessage("3608", false);
		names[DATATYPE] = m_msgBundle.getMessage("3615", false);
		names[PRIM_KEY_ORDER] = m_msgBundle.getMessage("3846", false);
		names[NULLS] = m_msgBundle.getMessage("3618", false);
		names[UNIQUE] = m_msgBundle.getMessage("3847", false);
		names[REFD_SCHEMA] = m_msgBundle.getMessage("3611", false);
		names[REFD_TABLE] = m_msgBundle.getMessage("3612", false);
		names[REFD_COLUMN] = m_msgBundle.getMessage("3605", false);
		names[CHECK_CONS] = m_msgBundle.getMessage("3614", false);
		names[DEFAULT_VALUE] = m_msgBundle.getMessage("3619", false);
	}

	public int getColumnCount()	{ 
		return numColumns;	
	}

	public int getRowCount() { 
		return numOfRows;
		}

	public Object getData(int field, int row) {
		// An empty string is returned for any unknown field and for a column that is not in the
		// primary key.
		Object toReturn = new String("");
		VbosTabColumn columnAtIndex = columns
				.columnAtIndex(row);
		// The table object is read from the page on every call; it supplies the session used to
		// describe the datatype.
		vtostableObj = (VtosTable)page.getObject();
		if (field == NAME) {
			toReturn = columnAtIndex.name;
		} else if (field == DATATYPE) {
			toReturn = VbosTabColumnList.datatypeDesc(
					columnAtIndex, vtostableObj.getSession());
		} else if (field == PRIM_KEY_ORDER) {
			// The order shown is the 1-based position in primKeyColumns. For example, the name at
			// index 0 shows "1" and the name at index 2 shows "3".
			String columnName = columnAtIndex.name;
			for (int i = 0; i < primKeyColumns.size(); i++) {

				if (((String) primKeyColumns.elementAt(i))
						.equals(columnName))
					return new Integer(i + 1).toString();
			}
		} else if (field == NULLS) {
			toReturn = new Boolean(columnAtIndex.allowNull);
		} else if (field == UNIQUE) {
			toReturn = new Boolean(columnAtIndex.unique);
		} else if (field == REFD_SCHEMA) {
		// The constraint is looked up again by column name for each cell, overwriting
		// foreignConstraint. If the lookup throws, the value from the previous lookup is read.
		try{
			foreignConstraint = obj.getWizForeignConstraint(columnAtIndex.name);		
			}catch(VboInsufficientInitException e){
				VxxtTRACE.out("VtosTableWizardForeignConsPage exception: "+e.getMessage());
				e.printStackTrace();
			}
			toReturn = foreignConstraint.refdSchema;			
		} else if (field == REFD_TABLE) {
		   try{
			foreignConstraint = obj.getWizForeignConstraint(columnAtIndex.name);		
			}catch(VboInsufficientInitException e){
				VxxtTRACE.out("VtosTableWizardForeignConsPage exception: "+e.getMessage());
				e.printStackTrace();
			}
			toReturn = foreignConstraint.refdTable;			
		} else if (field == REFD_COLUMN) {
			try{
				foreignConstraint = obj.getWizForeignConstraint(columnAtIndex.name);		
				}catch(VboInsufficientInitException e){
					VxxtTRACE.out("VtosTableWizardForeignConsPage exception: "+e.getMessage());
					e.printStackTrace();
					}
				toReturn = foreignConstraint.refdColumn;
		} else if (field == CHECK_CONS){
			toReturn = columnAtIndex.checkCondition;
		} else if (field == DEFAULT_VALUE){
			toReturn = columnAtIndex.defaultValue;
		}
		return toReturn;
	}

	/** the review cells are read-only */
	public void setData(int field, int row, Object value) {
	}

		
	public void nextIndexColumn(int column) {		
	}
	
	public int getItemCount() {
		return getColumnCount();
	}
	
	/** returns the column heading */
	public Object getData(int index) {
		Object toReturn;
		try {
			// An out-of-range heading index yields an empty string instead of an exception.
			toReturn = names[index];
		} catch (ArrayIndexOutOfBoundsException e) {
			toReturn = new String("");
		}
		return toReturn;
	}

	/** setting the text of column headings is not supported */
	public void setData(int index, Object value) {
	}	
}
