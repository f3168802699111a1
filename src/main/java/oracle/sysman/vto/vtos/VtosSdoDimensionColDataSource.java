package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.sysman.vbo.vbos.VbosSdoDimArray;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dimensions of the spatial column chosen on a table's spatial page, as its table shows and
 * edits them: one row per dimension, columns name, lower bound, upper bound and tolerance. It is
 * also the table's column header. Edits go to the column's dimension array and to the page's list
 * of dimensions.
 */
public class VtosSdoDimensionColDataSource extends oracle.ewt.dataSource.AbstractTwoDDataSource
  implements oracle.ewt.dataSource.OneDDataSource
{
  /** The columns. */
  public static final int DIM_NAME = 0;
  public static final int LOWER_BOUND = 1;
  public static final int UPPER_BOUND = 2;
  public static final int TOLERANCE = 3;
  private static final int COLUMN_COUNT = 4;

  private NullOneDDataSource m_rowHeader;
  private VtosSdoTableSpatialPage m_page;
  private VbosSdoDimArray m_dimObj;
  private VtosSdoDimensionColumnList m_columns = new VtosSdoDimensionColumnList();

  /**
   * @param rowHeader the table's row header, kept as long as the rows
   * @param page the spatial page
   */
  public VtosSdoDimensionColDataSource(NullOneDDataSource rowHeader, VtosSdoTableSpatialPage page)
  {
    m_rowHeader = rowHeader;
    m_page = page;
  }

  /**
   * Makes the dimension array of the spatial column the current one of the table, and works on it.
   * @param table the table
   * @param columnName the spatial column
   */
  public void initializeDimObj(VbosTable table, String columnName)
  {
    table.getDimArrayList().setCurrentDimObjByName(columnName);
    m_dimObj = table.getDimArrayList().getCurrentDimObj();
  }

  /**
   * Fills the list with the dimensions of the current dimension array and shows them.
   * @param columns the page's list of dimensions
   */
  public void populate(VtosSdoDimensionColumnList columns)
  {
    int old = getRowCount();
    if (old > 0)
    {
      m_rowHeader.removeItems(0, old);
      fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, 0, old);
    }
    m_columns = columns;
    m_columns.removeAllElements();
    if (m_dimObj != null)
    {
      try
      {
        VbosSdoDimInfo[] infos = m_dimObj.getDimensionInfo();
        for (int i = 0; infos != null && i < infos.length; i++)
        {
          m_columns.addColumn(infos[i]);
        }
      }
      catch (Exception e)
      {
        VxxtTRACE.out("VtosSdoDimensionColDataSource.populate: " + e.getMessage());
      }
    }
    if (m_columns.size() > 0)
    {
      m_rowHeader.addItems(0, m_columns.size());
      fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, 0, m_columns.size());
    }
  }

  /**
   * Rows were added to the list at the index.
   */
  public void addRows(int row, int count)
  {
    m_rowHeader.addItems(row, count);
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, row, count);
  }

  /**
   * @return the spatial reference of the current column, -1 for none
   */
  public int getSpatialRefID()
  {
    try
    {
      return (m_dimObj != null) ? m_dimObj.getSpatialRefID() : -1;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtosSdoDimensionColDataSource.getSpatialRefID: " + e.getMessage());
      return -1;
    }
  }

  /**
   * @param srid the spatial reference of the current column, -1 for none
   */
  public void setSpatialRefID(int srid)
  {
    try
    {
      if (m_dimObj != null)
      {
        m_dimObj.setSpatialRefID(srid);
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtosSdoDimensionColDataSource.setSpatialRefID: " + e.getMessage());
    }
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public int getRowCount()
  {
    return m_columns.size();
  }

  public Object getData(int column, int row)
  {
    VbosSdoDimInfo info = m_columns.columnAt(row);
    switch (column)
    {
      case DIM_NAME: return info.dimName;
      case LOWER_BOUND: return String.valueOf(info.lowerBound);
      case UPPER_BOUND: return String.valueOf(info.upperBound);
      default: return String.valueOf(info.tolerance);
    }
  }

  public void setData(int column, int row, Object data)
  {
    VbosSdoDimInfo info = m_columns.columnAt(row);
    String text = (data == null) ? "" : data.toString().trim();
    try
    {
      switch (column)
      {
        case DIM_NAME:
          info.dimName = text;
          if (m_dimObj != null)
          {
            m_dimObj.setDimName(row + 1, text);
          }
          break;
        case LOWER_BOUND:
          info.lowerBound = parse(text, info.lowerBound);
          if (m_dimObj != null)
          {
            m_dimObj.setLowerBound(row + 1, info.lowerBound);
          }
          break;
        case UPPER_BOUND:
          info.upperBound = parse(text, info.upperBound);
          if (m_dimObj != null)
          {
            m_dimObj.setUpperBound(row + 1, info.upperBound);
          }
          break;
        default:
          info.tolerance = parse(text, info.tolerance);
          if (m_dimObj != null)
          {
            m_dimObj.setTolerance(row + 1, info.tolerance);
          }
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtosSdoDimensionColDataSource.setData: " + e.getMessage());
    }
    fireDataSourceEvent(TwoDDataSourceEvent.INVALIDATE_CELLS, column, 1, row, 1);
  }

  private static double parse(String text, double previous)
  {
    try
    {
      return Double.parseDouble(text);
    }
    catch (NumberFormatException e)
    {
      return previous;
    }
  }

  // The column header.

  public int getItemCount()
  {
    return COLUMN_COUNT;
  }

  public Object getData(int index)
  {
    return VtosSdoMessage.getMessage(String.valueOf(10145 + index));
  }

  public void setData(int index, Object data)
  {
  }

  public void addDataSourceListener(oracle.ewt.dataSource.OneDDataSourceListener listener)
  {
  }

  public void removeDataSourceListener(oracle.ewt.dataSource.OneDDataSourceListener listener)
  {
  }
}
