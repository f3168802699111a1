package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWChoice;

/**
 * @see oracle.sysman.vto.verWkspc.VerWkspcSpreadTable
 */
public class SummaryGrid extends VerWkspcSpreadTable
{
    public static final int TABLE_NAME_COLUMN               = 0;
    public static final int SCHEMA_NAME_COLUMN              = 1;
    public static final int RESOLUTION_COLUMN               = 2;
    public static final int NUM_COLUMNS                     = 3;
    public static final int DIFF_MODE = 0, CONFLICTS_MODE = 1;

    private final static int TABLE_NAME_WIDTH    = 100;
    private final static int SCHEMA_NAME_WIDTH = 100;
    private final static int RESOLUTION_WIDTH  = 150;

    private final static int PREFERRED_NUM_ROWS = 4;

    private ArrayTwoDDataSource m_ds;
    
    // Used to identify whether the summary table is being used to
    // display differences between workspaces or conflicting DMLs
    private int m_mode;

    // i18n messages for the resolution combo box items
 	private static final String s_resolutionNone           = MessageHelper.getMessage("1098");
    private static final String s_resolutionBase           = MessageHelper.getMessage("1102");
	private static final String s_resolutionChild          = MessageHelper.getMessage("1099");
	private static final String s_resolutionParent         = MessageHelper.getMessage("1100");
	private static final String s_resolutionIndividual     = MessageHelper.getMessage("1101");

	/**
	 * The order of this array is the order of the combo box items. s_resolutionNone is also the
	 * default that addTable writes into new rows.
	 */
	private static final String[] s_resolutions = { s_resolutionNone, 
												   s_resolutionBase,
												   s_resolutionChild, 
								 				   s_resolutionParent, 
												   s_resolutionIndividual };	

    private LWChoice resChoice;
    
    /**
     * Constructor
     * @param mode Mode in which the summary table is being used.
     *        Can be either <tt>DIFF_MODE</tt> or <tt>CONFLICTS_MODE</tt>
     */
    public SummaryGrid(int mode)
    {
        m_mode = mode;
        
        // m_mode must be assigned before this call, because the column count and the resolution
        // column depend on it.
        initTable();
    }

    /**
     * @return the number of columns to be displayed on this summary grid, this is related to the mode in which
     * the summary table will be used.  If used to display differences between workspaces, only the first two 
     * colums are displayed, in conflicts mode, the resolution column is also displayed.
     */
    public int getNumColumns()
    {
        // DIFF_MODE gives two columns (table and schema). Any other mode gets all three, including
        // resolution.
        if (m_mode == DIFF_MODE)
            return NUM_COLUMNS - 1;
        else
            return NUM_COLUMNS;
    }
    
    /** 
     * @see oracle.sysman.vto.verWkspc.VerWkspcSpreadTable#initTable()
     */
    public void initTable()
    {
        // create the data sources and assign them
        String[] colDS = new String[getNumColumns()];
        colDS[0] = MessageHelper.getMessage("1077");
        colDS[1] = MessageHelper.getMessage("1078");
        if (m_mode == CONFLICTS_MODE)
            colDS[2] = MessageHelper.getMessage("1081");
        ArrayOneDDataSource colDataSrc = new ArrayOneDDataSource(colDS);
        // The row header starts with zero items. addTable grows it together with m_ds so the
        // header and data row counts stay equal.
        NullOneDDataSource rowDataSrc = new NullOneDDataSource(0);

        // create the table model
        m_ds = new ArrayTwoDDataSource(getNumColumns(), 0);

        // setup the table and assign the data
        setDataSources(m_ds, colDataSrc, rowDataSrc);

        // set the column widths
        setColumnWidth(TABLE_NAME_COLUMN, TABLE_NAME_WIDTH);
        setColumnWidth(SCHEMA_NAME_COLUMN, SCHEMA_NAME_WIDTH);
        if (m_mode == CONFLICTS_MODE)
            setColumnWidth(RESOLUTION_COLUMN, RESOLUTION_WIDTH);

        // we want the ability to select/deselect multiple rows for the summary grid 
        m_grid.setGridSelection(new MultipleRowSelection());
        
        // show 4 rows at once.
        m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);

        // set the resolution column to be a combo box
        if (m_mode == CONFLICTS_MODE)
        {
            ChoiceInputHandler inputHandler = new ChoiceInputHandler();
            inputHandler.setItems(s_resolutions);
            
            m_grid.setColumnCellInputHandler(RESOLUTION_COLUMN, inputHandler);
            // The edit control for column 2, row 0 is fetched once and cached. getResolutionChoice
            // returns this same instance.
            resChoice = (LWChoice) inputHandler.getEditControl(m_grid, 2, 0);
        }
        
        // populate row selector header
        Header rowHeader = getRowHeader();

        // no resizing of the row numbers
        rowHeader.setCanResizeItems(false);

        // no moving of rows
        rowHeader.setCanMoveItems(false);
    }

    /**
     * Add a table entry to the grid
     * @param tableName the name of the table
     * @param schemaName the name of the schema of the table
     */
    public void addTable(String tableName, String schemaName)
    {
        // insert at the end of the grid
        int rowToInsert = getRowCount();
        
        // The data rows and the row header items must both grow by one at the same index. For
        // example, with 3 rows, both get a new row at index 3.
        m_ds.addRows(rowToInsert, 1); 
        ((NullOneDDataSource) getRowHeader().getDataSource()).addItems(rowToInsert, 1);
        
        m_ds.setData(TABLE_NAME_COLUMN, rowToInsert, tableName);
        m_ds.setData(SCHEMA_NAME_COLUMN, rowToInsert, schemaName);
        
        // default resolution to none
        if (m_mode == CONFLICTS_MODE)
            m_ds.setData(RESOLUTION_COLUMN, rowToInsert, s_resolutionNone);
    }

    /**
     * @param row get the name of the table on this row in the table
     */
    public String getTableName(int row)
    {
        // The cell must hold a non-null String. Surrounding whitespace is removed before the name
        // is returned.
        return ((String) m_ds.getData(TABLE_NAME_COLUMN, row)).trim();
    }

    /**
     * @param row get the name of the schema of the table on this row in the table
     */
    public String getSchemaName(int row)
    {
        return ((String) m_ds.getData(SCHEMA_NAME_COLUMN, row)).trim();
    }
    
    /**
     * Returns the LWChoice component currently being used by the
     * resolution column in the table when in conflicts mode.  
     * If in differences mode, then no Resolution column exists.
     */
    public LWChoice getResolutionChoice()
    {
        // This returns null in DIFF_MODE because there is no resolution column.
        if (m_mode == CONFLICTS_MODE)
            return resChoice;
        else
            return null;
    }
}
