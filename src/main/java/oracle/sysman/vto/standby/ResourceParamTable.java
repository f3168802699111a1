/*
 * A grid-backed table of a resource's properties. Each row of the XML property table that the
 * subclass's showThisRow accepts becomes a grid row with a status icon, a name and a display
 * value, plus two hidden columns holding a status message and a sort key. Edits to the value
 * column go through a StandbyParamInputHandler wrapped in a DoubleClickProxy. Losing focus writes
 * the focused row's name and value back to the VboResource. Grid rows are mapped back to XML rows
 * by property name, so lookups assume names are unique.
 */
package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

@SuppressWarnings("serial")
public abstract class ResourceParamTable
    extends StandbyParamTable
{

  private ImageBundle imgBundle = new ImageBundle("StandbyVto");

  /**
   * Grid column indexes. Only the first three are visible; 3 and 4 are hidden helper columns.
   */
  public static final int STATUS_COLUMN = 0; 
  public static final int DISPLAY_NAME_COLUMN = 1; 
  public static final int DISPLAY_VALUE_COLUMN = 2; 
  public static final int HIDDEN_STATUS_COLUMN = 3; 
  public static final int HIDDEN_SORT_COLUMN = 4;

  private static final int NUM_COLUMNS = 5; 
  private static final int NUM_VISIBLE_COLUMNS = 3;

  private static final int STATUS_WIDTH = 20;
  private static final int NAME_WIDTH = 150;
  private static final int VALUE_WIDTH = 300;

  /**
   * Expected column names of the backend XML table, checked in validateTableData; the description
   * name is not checked there.
   */
  protected static final String DATA_NAME_STRING = "name";
  protected static final String DATA_VALUE_STRING = "value";
  protected static final String DATA_VALUETYPE_STRING = "valuetype";
  protected static final String DATA_DESCRIPTION_STRING = "description";
  private static final String DATA_STRING_XML="xml";

  /**
   * Positions inside each XML data row passed to populateRow and held in m_xmlTable.rows.
   */
  protected static final int DATA_NAME_COLUMN = 0;
  protected static final int DATA_VALUE_COLUMN = 1;
  protected static final int DATA_VALUETYPE_COLUMN = 2;
  protected static final int DATA_DESCRIPTION_COLUMN = 3;

  protected static final int DATA_NUM_COLUMNS = 4;

  /**
   * Row status codes returned by showThisRow. Codes 0 to 3 also index statusImages; NOT_SHOWN
   * makes populateRow skip the row.
   */
  public static final  int READONLY_IMAGE = 0;
  public static final  int WARNING_IMAGE = 1;
  public static final  int VALID_IMAGE = 2;
  public static final  int OPTIONAL_IMAGE = 3;
  public static final  int NOT_SHOWN = 4;



  protected VboResource m_obj;
  protected StandbyParamPage m_page;

  protected Image[] statusImages;

  public ResourceParamTable(String table, StandbyParamPage page, boolean readOnly, 
                          VboResource obj,StandbyContext ctx) 
  {
     super(table, page, readOnly, obj, ctx);
     m_obj = obj;
     m_page = page;
     createImageArray();  
     // Sorting on the status column is redirected to the hidden sort column, whose key is the
     // status code followed by the name.
     setSpecialSortColumn(STATUS_COLUMN, HIDDEN_SORT_COLUMN);    
  }

  protected void createImageArray()
  {
    // Four slots cover codes 0 to 3. NOT_SHOWN has no image and never reaches the lookup, because
    // populateRow returns first.
    statusImages = new Image[4];
    statusImages[VALID_IMAGE] =      imgBundle.getImage("1031");// Valid
    statusImages[WARNING_IMAGE] =    imgBundle.getImage("1016");// Warning
    statusImages[OPTIONAL_IMAGE] =   imgBundle.getImage("1032");// Optional
    statusImages[READONLY_IMAGE] =   imgBundle.getImage("1033");// Read Only
  }


  protected void setToolTipClient()
  {
    m_grid.setToolTipValue (new DBParamGridToolTipClient());
  }

   
  protected void populateRow(String[] data)
  {
      String displayString = "";
      String statusMsg = "";
      int rowStatus = showThisRow(data);
      if (rowStatus == NOT_SHOWN)
      {
        return;
      }
      // The new row is appended after the current last grid row.
      int row = m_grid.getRowCount();
      m_dataSource.addRows(row, 1);
      m_dataSource.setData(DISPLAY_NAME_COLUMN, row, data[DATA_NAME_COLUMN]);
      // XML-typed values are not shown raw. Message 3409 is used unless the resource is disabled
      // and the row is one of the two skip tables, which then show 3410.
      if (data[DATA_VALUETYPE_COLUMN].equalsIgnoreCase(DATA_STRING_XML))
      {
         if (m_page.isResourceEnabled() || 
             !(data[DATA_NAME_COLUMN].equalsIgnoreCase("LsbySkipTable") ||
               data[DATA_NAME_COLUMN].equalsIgnoreCase("LsbySkipTxnTable")) )
         {
             displayString = msgBundle.getMessage("3409",false);
         }
         else
         {
            displayString = msgBundle.getMessage("3410",false);
         }
      }
      else
      {
        displayString = data[DATA_VALUE_COLUMN];
      }

      // Only valid and optional rows carry status text; warning and read-only rows get an empty
      // message.
      switch(rowStatus)
      {
        case VALID_IMAGE:
          statusMsg = VxxUtil.stbyVtoMsgBundle.getMessage("3908",false);
          break;
        case OPTIONAL_IMAGE:
          statusMsg = VxxUtil.stbyVtoMsgBundle.getMessage("3907",false);
          break;
        default:
          statusMsg = "";
          break;
      }
      m_dataSource.setData(STATUS_COLUMN, row, statusImages[rowStatus]);
      m_dataSource.setData(HIDDEN_STATUS_COLUMN, row, statusMsg);
      // The key is the status digit prepended to the name. For example, status 2 with name "Foo"
      // gives "2Foo", so rows group by status and then by name.
      m_dataSource.setData(HIDDEN_SORT_COLUMN, row, rowStatus+data[DATA_NAME_COLUMN]);

      // A null value from the data row is stored as an empty string.
      if (displayString == null)
      {
        displayString = "";
      }

      m_dataSource.setData(DISPLAY_VALUE_COLUMN, row, displayString);
  }

  /**
   * Hidden columns are hidden in both grid and header and also given zero width, so they take no
   * space.
   */
  void setColumnWidths()
  {
    setColumnWidth(STATUS_COLUMN, STATUS_WIDTH);
    setColumnWidth(DISPLAY_NAME_COLUMN, NAME_WIDTH);
    setColumnWidth(DISPLAY_VALUE_COLUMN, VALUE_WIDTH);
    m_grid.setColumnVisible(HIDDEN_STATUS_COLUMN, false);    
    Header hdr = getColumnHeader();
    hdr.setItemVisible(HIDDEN_STATUS_COLUMN, false);
    m_grid.setColumnVisible(HIDDEN_SORT_COLUMN, false);    
    hdr.setItemVisible(HIDDEN_SORT_COLUMN, false);
    setColumnWidth(HIDDEN_STATUS_COLUMN, 0);
    setColumnWidth(HIDDEN_SORT_COLUMN, 0);
  }

  public SortableTwoDDataSource setupDataSource()
  {
    setNumVisibleColumns(NUM_VISIBLE_COLUMNS);
    // m_numColumns set here is also the inner row width enhanceXmlTable allocates.
    m_numColumns = NUM_COLUMNS;
    String[] columns = new String[m_numColumns];
    columns[STATUS_COLUMN] = "";
    columns[DISPLAY_NAME_COLUMN] = msgBundle.getMessage("3400",false);
    columns[DISPLAY_VALUE_COLUMN] = msgBundle.getMessage("3401",false);
    ArrayOneDDataSource headerDS = new ArrayOneDDataSource(columns);
    // The source starts with zero rows; populateRow adds them one at a time.
    SortableTwoDDataSource dataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

    setDataSources(dataSource, headerDS, null);
    return dataSource;
  }


  /**
   * The first call builds the handlers, and later calls only reset the switch clauses on the
   * existing handler. In read-only mode m_inputHandler stays null, so each call installs fresh
   * proxies, and the value column only reacts to double-clicks.
   */
  protected void setupInputHandler(String[][] switchClauses)
  {
    if (m_inputHandler == null)
    {
      // The name column is never editable; its proxy wraps a null handler and only forwards
      // double-clicks to the page.
      DoubleClickProxy p = 
                new DoubleClickProxy(NullInputHandler.getCellInputHandler(), m_page);
      m_grid.setColumnCellInputHandler(DISPLAY_NAME_COLUMN, p);
      if (m_readOnly)
      {
        m_grid.setColumnCellInputHandler(DISPLAY_VALUE_COLUMN, p);
      }
      else
      {
        m_inputHandler = new StandbyParamInputHandler(this, m_page, 
                                                      switchClauses, m_states);
        p = new DoubleClickProxy(m_inputHandler, m_page);
        m_grid.setColumnCellInputHandler(DISPLAY_VALUE_COLUMN, p);
      }
    }
    else
    {
      m_inputHandler.resetTableData(switchClauses);
    }
  }
  
  public void lostFocusTakeAction()
  {

    Cell focus = m_grid.getFocusCell();
    // The check skips the write when the focus row is past the last data row, for example focus
    // row 0 on an empty grid.
    int rows = m_grid.getDataSource().getRowCount();
    if (focus.row < rows)
    {
      setProperty(getValue(focus.row, DISPLAY_NAME_COLUMN), 
                    getValue(focus.row, DISPLAY_VALUE_COLUMN),
                    (VboResource)m_page.getObject());
    }
  }


  public boolean isRowXMLType(int row)
  {
     return (m_xmlTable.rows[translateRowNumber(row)][DATA_VALUETYPE_COLUMN].equalsIgnoreCase
                    (DATA_STRING_XML));
  }

  /**
   * Grid rows are filtered by showThisRow and can be re-sorted, so a grid index cannot address
   * m_xmlTable directly. The row's property name is searched linearly and the first match wins;
   * grid row 3 named X stored at XML row 7 yields 7.
   */
  protected int translateRowNumber(int row)
  {
String name = getPropertyName(row);
  
    int len = m_xmlTable.rows.length;

    for (int i = 0; i < len; i++)
    {
      if ( m_xmlTable.rows[i][DATA_NAME_COLUMN].equals(name) )
      {
        return i;  
      }
    }
    // property not found: fall back to the first row
    return 0;
  }


  /**
   * Returns an empty string for an empty grid. translateRowNumber then falls back to row 0 if no
   * XML row has that name.
   */
  public String getPropertyName(int row)
  {
    if (m_grid.getDataSource().getRowCount() == 0)
    {
      return "";
    }
    return (String)((m_grid.getDataSource()).getData(DISPLAY_NAME_COLUMN,
                                                     row));
  }




  /**
   * The column argument is not used; the type comes from the matched XML row.
   */
  public String getValueType(int row, int column)
  {
    return(m_xmlTable.rows[translateRowNumber(row)][DATA_VALUETYPE_COLUMN]);
  }


  /**
   * setPropertySpecial runs only after the backend accepts the value. On either exception the
   * error box is shown and the hook is skipped.
   */
  protected void setProperty(String name, String value,VboResource obj)
  {
VboPropertyInfo prop = new VboPropertyInfo(name, value);
    try
    {
      obj.setProperty(prop);
      VxxtTRACE.out("Property set: " + name +  " = " +  value);
      setPropertySpecial(name, value ,obj);           
    }
    catch (VboDataSourceUpdateException e)
    {
      VxxtTRACE.out("VboDataSourceUpdateException from DBResourceParamTable.setProperty");
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from DBResourceParamTable.setProperty");
      VxxUtil.displayExceptionBox(e);
    }
  }

  protected abstract int showThisRow(String[] data);

  /**
   * Default hook does nothing; subclasses react here to a successfully set property.
   */
  protected void setPropertySpecial(String name, String value ,VboResource obj)
  {

  }

  public abstract boolean isReadOnly(int row);

  /**
   * Requires exactly four columns whose first three names match case-insensitively. A wrong count
   * raises message 3600, and wrong names raise message 3601.
   */
  protected void validateTableData(VboColumnInfo[] columns)
    throws VxxInternalException
  {
    if (columns.length == DATA_NUM_COLUMNS)
    {
      if (columns[DATA_NAME_COLUMN].name.equalsIgnoreCase(DATA_NAME_STRING) &&
          columns[DATA_VALUE_COLUMN].name.equalsIgnoreCase(DATA_VALUE_STRING) &&
          columns[DATA_VALUETYPE_COLUMN].name.equalsIgnoreCase(DATA_VALUETYPE_STRING)
         )
      {
        return;
      }
      else
      {
        throw new VxxInternalException(
                  msgBundle.getMessage("3601",false));
      }
    }
    else
    {
      throw new VxxInternalException(
                msgBundle.getMessage("3600",false));
    }
  }

  /**
   * Only editable tables get the subclass's extra rows, appended after the existing ones.
   * Read-only tables and null or empty extras leave m_xmlTable unchanged. With 10 existing rows
   * and 2 extras, the result has 12, the extras at indexes 10 and 11.
   */
  protected void enhanceXmlTable()
  {
String[][] newRows = null;
    if (m_readOnly)
    {
      return;
    }
    
    newRows = getHardcodedRows();
    if (newRows == null || newRows.length == 0)
    {
      return;
    }
    else
    {

      // arraycopy copies row references, so each copied row keeps its own array and the inner
      // arrays allocated here are replaced.
      String[][] updatedRows =
        new String[m_xmlTable.rows.length + newRows.length][m_numColumns];
      System.arraycopy(m_xmlTable.rows, 0, updatedRows, 0, m_xmlTable.rows.length);
      System.arraycopy(newRows, 0, updatedRows, m_xmlTable.rows.length, newRows.length);
      // A new VboTableInfo replaces the old one, keeping its name and columns.
      m_xmlTable = new VboTableInfo(m_xmlTable.name, m_xmlTable.columns, updatedRows);
    }
  }

  protected String[][] getHardcodedRows()
  {
    return (String[][])null;
  }

  protected abstract String[] makeStateMenu();

  private String[] m_states = null;
  /**
   * Each state is passed through VxxUtil.FormatString except the manual entry (message 3718),
   * which is kept as is. If no manual entry exists one is appended, so ["a","b"] becomes three
   * entries ending with the manual text.
   */
  protected String[] prettyStateMenu(String stateValues[])
  {
    boolean foundManual = false;
    String manualValue = msgBundle.getMessage("3718",false);
    for (int i = 0; i < stateValues.length; i++)
    {
      if (stateValues[i].equalsIgnoreCase(manualValue))
      {
        foundManual = true;
        break;
      }
    }

    int menusize = stateValues.length;
    if (!foundManual)
    {
      menusize += 1;
    }
    String[] prettyValues = new String[menusize];
    for (int i = 0; i < stateValues.length; i++)
    {
        prettyValues[i] = stateValues[i].equalsIgnoreCase(manualValue) ?
                          manualValue : VxxUtil.FormatString(stateValues[i]);
    }
    if (!foundManual)
    {
      prettyValues[prettyValues.length-1] = manualValue;
    }
    return(prettyValues);
  }
}
