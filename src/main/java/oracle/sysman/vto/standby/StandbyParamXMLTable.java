package oracle.sysman.vto.standby;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyParamXMLTable extends StandbyParamTable
{
  /* need to shrink or expand the columns to fit all in one screen.*/
  /* change this value if you want to resize the grid */
  protected static final int OVERALL_WIDTH = 470;

  protected int m_numericColumn = -1;   /* column stored as Integer for sorting, -1 for none */


  /**
   * Constructor
   */
  public StandbyParamXMLTable(StandbyParamPage page, 
       boolean readOnly, VboResource vboObj, StandbyContext ctx, 
       String xmlString)
  {
    // The parameter type passed here is the one getParameters is called with.
    super(xmlString, page, readOnly, vboObj, ctx); 
  }


  public void lostFocusTakeAction()
  {
    Cell currentCell = m_grid.getFocusCell();
    VxxtTRACE.out("cell in lostFocusTakeAction is "+ 
       currentCell.row + " " + currentCell.column);
  }

  String getDescription(int row)
  {
    return "";
  }


  public int getNumericColumn()
  {
     return m_numericColumn;
  }

  public void setNumericColumn(int col)
  {
     m_numericColumn = col;
  }

  /**
   *  Populates one row of the grid.
   *  Overrides the abstract method.
   *
   * @param  values the values of the row
   */

  protected void populateRow(String[] values)
  {
    // Each new row goes after the existing ones. initialize clears the grid first, so fetched rows
    // land at 0, 1, 2 and so on.
    int rowCount  = m_grid.getRowCount();
    
    // first, expand the row 
    m_dataSource.addRows(rowCount,1);
    // next, add each value to the current Row
    for (int col=0; col<m_numColumns; col++) 
    {
      // Values in the numeric column must parse as decimal integers, or NumberFormatException
      // escapes populateRow. Only the first m_numColumns values are copied, so the last fetched
      // value of the Lsby skip tables is not shown.
      if (col == m_numericColumn)
      {
        Integer sorting = new Integer(values[col]);
        m_dataSource.setData(col, rowCount,  sorting); 
      }
      else
      {
        m_dataSource.setData(col, rowCount,  values[col]); 
      }
    }
  }

  void setColumnWidths()
  {
    // This is integer division: 5 columns give 94 pixels each, and 3 give 156 with 2 left unused.
    // m_numColumns is never 0 here, because setupDataSource and the placeholder both make it at
    // least 1.
    int columnWidth = OVERALL_WIDTH/m_numColumns;
    for (int i = 0; i<m_numColumns; i++)
    {
      setColumnWidth(i, columnWidth);
    }
  }

  /**
   * Initializes the Grid by setting the column headers and 
   * initializing the data source.  The length of the column header
   * array is determined by the number of columns in the result set.
   */
  public SortableTwoDDataSource setupDataSource()
  {
    try
    {
       // Cleared first so that a success after an earlier failure is not still marked as failed.
       // Fetching here fills m_xmlTable, so the first initialize call skips its own fetch unless
       // the page is modified.
       m_errorOccurred = false;
       m_vboObj.setObjectContext(m_ctx.getContext());
       m_xmlTable = m_vboObj.getParameters(m_parameterType);
    }
    catch(VboInitFailureException v)
    {
      VxxtTRACE.out("VboInitFailureException from setupDataSource" +
                            v.reason); 
      VxxUtil.displayExceptionBox(m_page, v, m_page.noMapError);
      m_errorOccurred = true;
      // Null tells initialize to install the one-column placeholder.
      return null;
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from setupDataSource");
      VxxUtil.displayExceptionBox(m_page, e, m_page.noMapError);
      m_errorOccurred = true;
      return null;
    }
    VboColumnInfo cols[] = m_xmlTable.columns ;
    m_numColumns = getNumColumns(cols.length);

    /* set the column names. 
     * by definition, we need to set them up if we have
     * been called and we have not returned yet.
     */
    String[] columnHeaders;
    // With no usable columns, the two skip-table types get fixed headers and any other type gets
    // three blank headers.
    if (m_numColumns == 0)
    {
      /* put some default values in */
      if (m_parameterType.equalsIgnoreCase("LsbySkipTable"))
      {
        m_numColumns = 5;
        columnHeaders = new String[m_numColumns];
        columnHeaders[0] =  VxxUtil.stbyVtoMsgBundle.getMessage("4205", false);
        columnHeaders[1] =  VxxUtil.stbyVtoMsgBundle.getMessage("4206", false);
        columnHeaders[2] =  VxxUtil.stbyVtoMsgBundle.getMessage("4207", false);
        columnHeaders[3] =  VxxUtil.stbyVtoMsgBundle.getMessage("4208", false);
        columnHeaders[4] =  VxxUtil.stbyVtoMsgBundle.getMessage("4209", false);
      }      
      else if (m_parameterType.equalsIgnoreCase("LsbySkipTxnTable"))
      {
        m_numColumns = 3;
        columnHeaders = new String[m_numColumns];
        columnHeaders[0] = VxxUtil.stbyVtoMsgBundle.getMessage("3505", false);
        columnHeaders[1] = VxxUtil.stbyVtoMsgBundle.getMessage("3506", false);
        columnHeaders[2] = VxxUtil.stbyVtoMsgBundle.getMessage("3507", false);
      }      
      else
      {
         m_numColumns = 3;        
         columnHeaders = new String[m_numColumns];
      }
    }
    else  /* array is not 0 length. */
    {
      columnHeaders = new String[m_numColumns];
      setColumnHeaders(cols, columnHeaders) ; 
    }
    ArrayOneDDataSource dHeaders =
       new ArrayOneDDataSource(columnHeaders);

    SortableTwoDDataSource dataSource[]=new SortableTwoDDataSource[1];
    dataSource[0] =new SortableTwoDDataSource(m_numColumns, 0);
    setDataSources(dataSource[0], dHeaders, null);

    VxxtTRACE.out("StandbyParamXMLTable:setupDataSource returning datasource");
    /* sort() is in caller methods */
    return dataSource[0];
  }


  /**
   *  Tells grid how long the array of column headers should be.
   *
   */
  private int getNumColumns(int length)
  {
    if (length==0) return 0;
    if ( (m_parameterType.equalsIgnoreCase("LsbySkipTable")) || 
         (m_parameterType.equalsIgnoreCase("LsbySkipTxnTable")) ) 
    {
      // The last fetched column of the Lsby skip tables is not shown, so 6 fetched columns give 5
      // grid columns. A single fetched column gives 0, which falls back to the default headers.
      length = length - 1;  /* reduce length by 1 */
    }
    return length;
  }

  /**
   *  Fills the column headers from the column names.
   *
   */
  protected void setColumnHeaders(VboColumnInfo cols[], String[] columnHeaders)
  {
    for (int i = 0; i<m_numColumns; i++)
    {
      columnHeaders[i] = cols[i].name;
    }
  }

  /**
   * Creates a new Input Handler to manage the input for table cell elements
   * and sets that input handler to be the default input handler for the
   * Grid.
   */
  protected void setupInputHandler(String [][] overrideRows)
  {
    /* for read only grids, don't need editor */
    if (!m_readOnly)
    {
      // The handler is created once and later reset with the new rows, so repeated initialize
      // calls keep one handler on the grid.
      if (m_inputHandler == null)
      {
        m_inputHandler = new StandbyParamInputHandler(this, m_page,overrideRows);
        m_grid.setDefaultInputHandler(m_inputHandler);
      }
      else
      {
        m_inputHandler.resetTableData(overrideRows); 
      }
    }
  }

  void validateTableData(VboColumnInfo cols[]) throws VxxInternalException
  {
    // derived classes should do overrides to these based on their
    // specific needs.
  }

}
