/*
 * Two-dimensional, read-only data source that shows the rows of one instance in a VtpResultSet as
 * text. The column count is the result set's column count minus nskip. Setting the instance index
 * switches which instance supplies the rows. Dates, doubles and other values are each turned into
 * display strings.
 */
package oracle.sysman.vtp;

import java.util.Date;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;

class VtpAnalysisDetailDataSource implements TwoDDataSource
{
  private int                            m_numcolumns ; 
  private VtpResultSet                   m_results;
  private int                            m_instIndex; 
  private VtpAnalysisInstance            m_instance;
  private int                            m_nskip;
  private ListenerManager                _manager; 

  /**
   * internalGetData runs before the instance and column count are read from the result set.
   */
  public VtpAnalysisDetailDataSource(VtpResultSet results, int instIndex, int nskip)
  {
    super();
    results.internalGetData();
    m_results     = results;
    setInstanceIndex(instIndex);
    m_numcolumns  = m_results.getColumnCount() - nskip;
    m_nskip       = nskip;
  }

  /**
   * The instance is looked up again on each change. A null instance gives zero rows and empty
   * cells.
   */
  public void setInstanceIndex(int instIndex)
  {
    m_instIndex = instIndex;
    m_instance  = m_results.getInstanceAt(m_instIndex);
  }
  public int getInstanceIndex()
  {
    return m_instIndex;
  }
  // dataSource methods
  public int getColumnCount()
  {
    return m_numcolumns;
  }
  public int getRowCount()
  {
    if (m_instance == null)
      return 0;
    else
      return m_instance.getRowCount();
  }

  /**
   * Column and row are passed to VtpAnalysisInstance, where column 0 is the row timestamp and
   * later columns are point values.
   */
  public Object getData(int column, int row)
  {
    if (m_instance == null)
      return "";

    // this is just to format the data correctly
    Object obj = m_instance.getData(column, row);
    if (obj instanceof Date)
    {
      Date d = (Date)obj;
      return Vtd.getTimeString(d);
    }
    else if (obj instanceof Double)
    {
      Double d = (Double)obj;
      return VtpDataPoint.getFormattedValue(d.doubleValue());
    }
    else
      return obj != null ? obj.toString() : "";

  }
  /**
   * Edits are ignored; the grid is display-only.
   */
  public void setData(int column, int row, Object value)
  {
  }
  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    if (_manager == null) 
    {           
      _manager = new ListenerManager(); 
    }
    _manager.addListener(listener);
  } 
  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    if (_manager != null) 
    {
      _manager.removeListener(listener);
    }
  }




}
