/*
 * A two-column grid showing each column's name and data type, backed by a Vector of column
 * objects. One ColumnDataSource supplies both the cell values and the header labels, and it reads
 * and writes through the owning table's accessors, which cast elements to LookupTabColumn. The
 * data source reports its row count from the Vector, while rows are added to the grid and columns
 * to the Vector by separate calls. Column widths are refitted whenever the component is resized.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ComponentEvent;
import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;

// Referenced classes of package oracle.sysman.vto.vtos:
//            LookupTabColumn

public class ColumnTable extends VtxSpreadTable
{
  /**
   * Cells are served by getData/setData with a column and a row; headers are served by
   * getItemCount and getData/setData with only a column.
   */
  private static class ColumnDataSource extends VtxGridAndColHeadDataSource
  {
    public int getColumnCount()
    {
      return 2;
    }

    public int getRowCount()
    {
      // Row count follows the Vector's size, and is zero while the Vector is still unassigned
      // during the table's construction.
      return columnTable.columns != null ? columnTable.columns.size() : 0;
    }

    public Object getData(int columnNumber, int rowNumber)
    {
      Object obj = null;
      // Column 0 gives the name and column 1 the data type; any other column number gives an empty
      // string.
      switch(columnNumber)
      {
      case 0:
        obj = columnTable.getColumnNameAt(rowNumber);
        break;
      case 1:
        obj = columnTable.getDTypeAt(rowNumber);
        break;
      default:
        obj = "";
        break;
      }
      return obj;
    }


    public void setData(int columnNumber, int rowNumber, Object obj)
    {
      // Values are cast to String, and any other column number is ignored.
      switch(columnNumber)
      {
      case 0:
        columnTable.setColumnNameAt(rowNumber, (String)obj);
        break;
      case 1:
        columnTable.setDTypeAt(rowNumber, (String)obj);
        break;
      }
    }


    public int getItemCount()
    {
      return 2;
    }


    public Object getData(int columnNumber)
    {
      // Labels come from createHeaderArray; an index outside 0 to 1 throws
      // ArrayIndexOutOfBoundsException.
      return columnHeaderNames[columnNumber];
    }


    public void setData(int columnNumber, Object obj)
    {
    }

    protected void createHeaderArray()
    {
      columnHeaderNames = new String[2];
      columnHeaderNames[0] = "Column Name";
      columnHeaderNames[1] = "Data Type";
    }

    public ColumnDataSource(ColumnTable columntable, NullOneDDataSource nulloneddatasource)
    {
      super(nulloneddatasource);
      columnTable = columntable;
      createHeaderArray();
    }

    private String columnHeaderNames[];
    private final ColumnTable columnTable;
  }


  public ColumnTable()
  {
    // The superclass is built without sources, which are attached next. The same ColumnDataSource
    // fills two of the three source slots, and the empty NullOneDDataSource fills the third.
    super(null, null, null);
    NullOneDDataSource nulloneddatasource = new NullOneDDataSource(0);
    ColumnDataSource columndatasource = new ColumnDataSource(this, nulloneddatasource);
    setDataSources(columndatasource, columndatasource, nulloneddatasource);
    // The Vector is assigned after the sources are attached; getRowCount's null check covers that
    // gap.
    columns = new Vector();
    // Mask 1L is the AWT component-event mask, which lets processComponentEvent receive resize
    // events.
    enableEvents(1L);
  }

  protected void processComponentEvent(ComponentEvent componentevent)
  {
    super.processComponentEvent(componentevent);
    // Columns are refit to the new size.
    if(componentevent.getID() == ComponentEvent.COMPONENT_RESIZED)
      resizeAllColumns();
  }

  public void resizeAllColumns()
  {
    VtxSTableUtil.autoResizeAllColumns(this, true);
  }

  public int getColumnCount()
  {
    getGrid().getRowCount();
    // The count returned is the Vector's size.
    return columns.size();
  }

  public void addOneRowAt(int i)
  {
    ColumnDataSource columndatasource = (ColumnDataSource)getGrid().getDataSource();
    // Changes only the grid's rows; the Vector is left as it is.
    columndatasource.addRows(i, 1);
  }

  public void addOneColumnAt(int i, SMUIColumn smuicolumn)
  {
    columns.insertElementAt(smuicolumn, i);
  }

  public void removeOneRowAt(int i)
  {
    ColumnDataSource columndatasource = (ColumnDataSource)getGrid().getDataSource();
    columndatasource.removeRows(i, 1);
  }

  public void removeOneColumnAt(int i)
  {
    columns.removeElementAt(i);
  }

  public void removeAllRows()
  {
    ColumnDataSource columndatasource = (ColumnDataSource)getGrid().getDataSource();
    int i = columndatasource.getRowCount();
    columndatasource.removeRows(0, i);
    // Clears both the grid rows and the Vector.
    if(columns != null)
      columns.removeAllElements();
  }

  public LookupTabColumn getColumnAt(int i)
  {
    int j = columns.size();
    // An out-of-range index gives null, and the name and data type getters turn that into an empty
    // string.
    if(i < 0 || i >= j)
      return null;
    else
      return (LookupTabColumn)columns.elementAt(i);
  }

  public String getColumnNameAt(int i)
  {
    LookupTabColumn lookuptabcolumn = getColumnAt(i);
    return lookuptabcolumn != null ? lookuptabcolumn.getName() : "";
  }

  public void setColumnNameAt(int i, String s)
  {
    LookupTabColumn lookuptabcolumn = getColumnAt(i);
    lookuptabcolumn.setName(s);
  }

  public String getDTypeAt(int i)
  {
    LookupTabColumn lookuptabcolumn = getColumnAt(i);
    return lookuptabcolumn != null ? lookuptabcolumn.getDType() : "";
  }

  public void setDTypeAt(int i, String s)
  {
    LookupTabColumn lookuptabcolumn = getColumnAt(i);
    lookuptabcolumn.setDType(s);
  }

  private Vector columns;
  /**
   * These values match the column count and the case numbers used by ColumnDataSource.
   */
  static final int _COLUMN_COUNT = 2;
  static final int _COLUMNNAME_COLUMN = 0;
  static final int _DATATYPE_COLUMN = 1;
}
