package oracle.sysman.vto.vtos;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The range partitions of a table or index, as the partitions page's table shows and edits them:
 * one row per partition, columns its name, its tablespace, then the high value of each
 * partitioning column (MAXVALUE, or the bound; a DATE bound is shown as a date). It is also the
 * table's column header. The rows follow the object: the page changes its partitions, then tells
 * the source (addRows, removeRows, populate).
 */
public class VtosRangePartitionsDetailDataSource extends VtxGridAndColHeadDataSource
{
  /** The columns before the partitioning columns. */
  public static final int PARTITION_NAME = 0;
  public static final int TABLESPACE = 1;
  private static final int FIRST_BOUND = 2;

  /** While set, the next read of a DATE bound gives a Date (for the date editor), then clears. */
  public static boolean cellEditing = false;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private NullOneDDataSource m_rowHeader;
  private VbosPartitionedStorage m_obj;
  private VbosSimplePartitionInfo[] m_partitions = new VbosSimplePartitionInfo[0];
  private String[] m_partitionColumns = new String[0];
  private String[] m_names;
  private boolean m_asmDirectiveMode = false;
  private boolean m_readOnlyMode = false;

  /**
   * @param rowHeader the table's row header, kept as long as the rows
   * @param obj the table or index
   */
  public VtosRangePartitionsDetailDataSource(NullOneDDataSource rowHeader, VbosPartitionedStorage obj)
  {
    super(rowHeader);
    m_rowHeader = rowHeader;
    m_obj = obj;
    readColumns();
  }

  public void setASMDirectiveMode(boolean mode)
  {
    m_asmDirectiveMode = mode;
  }

  public void setReadOnlyMode(boolean mode)
  {
    m_readOnlyMode = mode;
  }

  // The partitioning columns of the object, and the column labels.
  private void readColumns()
  {
    try
    {
      String[] columns = (m_obj != null) ? m_obj.getAllPartitionColumns() : null;
      m_partitionColumns = (columns != null) ? columns : new String[0];
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosRangePartitionsDetailDataSource: " + e.getMessage());
    }
    m_names = new String[FIRST_BOUND + m_partitionColumns.length];
    m_names[PARTITION_NAME] = m_msgBundle.getMessage("3150", false);
    m_names[TABLESPACE] = m_msgBundle.getMessage("3089", false);
    for (int i = 0; i < m_partitionColumns.length; i++)
    {
      m_names[FIRST_BOUND + i] = m_partitionColumns[i];
    }
    setColumnCount(m_names.length);
  }

  // The partitions the object has now.
  private void readPartitions()
  {
    try
    {
      VbosSimplePartitionInfo[] partitions = (m_obj != null) ? m_obj.getAllSPInfos() : null;
      m_partitions = (partitions != null) ? partitions : new VbosSimplePartitionInfo[0];
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosRangePartitionsDetailDataSource: " + e.getMessage());
      m_partitions = new VbosSimplePartitionInfo[0];
    }
  }

  /**
   * @return the labels of the columns
   */
  public String[] getColumnHeaderStrings()
  {
    return m_names.clone();
  }

  /**
   * Shows the partitions of the object.
   * @param obj the table or index
   * @param generate true to have the object make its range partitions first
   */
  public void populate(VbosPartitionedStorage obj, boolean generate)
  {
    removeRows(0, getRowCount());
    m_obj = obj;
    if (generate)
    {
      try
      {
        m_obj.autogenerateRangePartitions();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosRangePartitionsDetailDataSource.populate: " + e.getMessage());
      }
    }
    readColumns();
    readPartitions();
    announceRows(TwoDDataSourceEvent.ROWS_ADDED, 0, m_partitions.length);
  }

  /**
   * Shows the partitions of the index.
   */
  public void populate(VbosIndex index, boolean generate)
  {
    populate((VbosPartitionedStorage) index, generate);
  }

  /**
   * The object has new partitions at the row: the rows are read again.
   */
  public void addRows(int row, int count)
  {
    readPartitions();
    announceRows(TwoDDataSourceEvent.ROWS_ADDED, row, count);
  }

  /**
   * The object lost the partitions of the rows: the rows are read again.
   */
  public void removeRows(int row, int count)
  {
    if (count <= 0)
    {
      return;
    }
    readPartitions();
    announceRows(TwoDDataSourceEvent.ROWS_REMOVED, row, count);
  }

  /**
   * Has the table paint the cell again.
   */
  public void invalidateCell(int column, int row)
  {
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.INVALIDATE_CELLS, column, 1, row, 1));
  }

  private void announceRows(int id, int row, int count)
  {
    if (count <= 0)
    {
      return;
    }
    if (m_rowHeader != null)
    {
      if (id == TwoDDataSourceEvent.ROWS_ADDED)
      {
        m_rowHeader.addItems(row, count);
      }
      else
      {
        m_rowHeader.removeItems(row, Math.min(count, m_rowHeader.getItemCount() - row));
      }
    }
    fire(new TwoDDataSourceEvent(this, id, row, count));
  }

  private void fire(TwoDDataSourceEvent event)
  {
    Vector listeners = (Vector) getGridListeners().clone();
    for (int i = 0; i < listeners.size(); i++)
    {
      TwoDDataSourceListener listener = (TwoDDataSourceListener) listeners.elementAt(i);
      switch (event.getID())
      {
        case TwoDDataSourceEvent.ROWS_ADDED: listener.rowsAdded(event); break;
        case TwoDDataSourceEvent.ROWS_REMOVED: listener.rowsRemoved(event); break;
        default: listener.invalidateCells(event); break;
      }
    }
  }

  public int getRowCount()
  {
    return m_partitions.length;
  }

  /** @return the index of the last row, -1 when there is none */
  public int getLastDataRowIndex()
  {
    return m_partitions.length - 1;
  }

  /**
   * @return true when the last partition's bound on the first partitioning column is MAXVALUE
   *         (no partition can follow it)
   */
  public boolean isMaxValueSetOnFirstPartitionColumn()
  {
    if (m_partitions.length == 0 || m_obj == null)
    {
      return false;
    }
    try
    {
      return m_obj.isMaxValueOnCell(0, m_partitions.length - 1);
    }
    catch (VboInsufficientInitException e)
    {
      return false;
    }
  }

  public Object getData(int column)
  {
    return m_names[column];
  }

  public Object getData(int column, int row)
  {
    VbosSimplePartitionInfo partition = m_partitions[row];
    if (column == PARTITION_NAME)
    {
      return partition.partitionName;
    }
    if (column == TABLESPACE)
    {
      return (partition.tablespace == null || partition.tablespace.length() == 0)
        ? m_msgBundle.getMessage("3139", false) : partition.tablespace;
    }
    int bound = column - FIRST_BOUND;
    try
    {
      if (m_obj.isMaxValueOnCell(bound, row))
      {
        return "MAXVALUE";
      }
      VbosPartColHValue value = findBound(partition, bound);
      if (value == null || value.highValue == null)
      {
        return "";
      }
      if ("DATE".equals(value.datatype))
      {
        Date date = parseDate(value.highValue);
        if (date != null)
        {
          if (cellEditing)
          {
            cellEditing = false;
            return date;
          }
          return DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date);
        }
      }
      return value.highValue;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosRangePartitionsDetailDataSource.getData: " + e.getMessage());
      return "";
    }
  }

  public void setData(int column, int row, Object data)
  {
    if (m_readOnlyMode || data == null)
    {
      return;
    }
    VbosSimplePartitionInfo partition = m_partitions[row];
    try
    {
      if (column == PARTITION_NAME)
      {
        String name = data.toString().trim();
        if (name.length() > 0 && !name.equals(partition.partitionName))
        {
          partition.partitionName = name;
          m_obj.setPartitionName(name, row);
        }
      }
      else if (column == TABLESPACE)
      {
        String tablespace = data.toString();
        if (tablespace.equals(m_msgBundle.getMessage("3139", false)))
        {
          tablespace = "";
        }
        if (!tablespace.equals(partition.tablespace))
        {
          partition.tablespace = tablespace;
          m_obj.setPartitionTablespace(tablespace, row);
        }
      }
      else
      {
        int bound = column - FIRST_BOUND;
        VbosPartColHValue value = findBound(partition, bound);
        if (value == null)
        {
          return;
        }
        value.highValue = (data instanceof Date) ? toDateLiteral((Date) data) : data.toString();
        m_obj.setPartitionHighvalue(value, row, indexOfBound(partition, value));
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosRangePartitionsDetailDataSource.setData: " + e.getMessage());
    }
  }

  // The bound of the partition on the partitioning column of the index.
  private VbosPartColHValue findBound(VbosSimplePartitionInfo partition, int bound)
  {
    VbosPartColHValue[] values = partition.highValueList;
    if (values == null || bound < 0)
    {
      return null;
    }
    if (bound < m_partitionColumns.length)
    {
      for (int i = 0; i < values.length; i++)
      {
        if (m_partitionColumns[bound].equalsIgnoreCase(values[i].columnName))
        {
          return values[i];
        }
      }
    }
    return (bound < values.length) ? values[bound] : null;
  }

  private static int indexOfBound(VbosSimplePartitionInfo partition, VbosPartColHValue value)
  {
    for (int i = 0; i < partition.highValueList.length; i++)
    {
      if (partition.highValueList[i] == value)
      {
        return i;
      }
    }
    return 0;
  }

  /**
   * @param date a date
   * @return the bound of the date: TO_DATE('YYYY-MM-DD', 'YYYY-MM-DD')
   */
  public static String toDateLiteral(Date date)
  {
    return "TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(date) + "', 'YYYY-MM-DD')";
  }

  /**
   * @param bound a DATE bound: TO_DATE(' 2003-03-05 00:00:00', ...) or TO_DATE('2003-3-5', ...)
   * @return its date, or null when it names none
   */
  public static Date parseDate(String bound)
  {
    String text = bound;
    int start = text.indexOf('\'');
    if (start >= 0)
    {
      int end = text.indexOf('\'', start + 1);
      text = (end > start) ? text.substring(start + 1, end) : text.substring(start + 1);
    }
    text = text.trim();
    int space = text.indexOf(' ');
    if (space > 0)
    {
      text = text.substring(0, space);
    }
    String[] parts = text.split("-");
    if (parts.length != 3)
    {
      return null;
    }
    try
    {
      Calendar calendar = new GregorianCalendar(Integer.parseInt(parts[0].trim()),
                                                Integer.parseInt(parts[1].trim()) - 1,
                                                Integer.parseInt(parts[2].trim()));
      return calendar.getTime();
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
