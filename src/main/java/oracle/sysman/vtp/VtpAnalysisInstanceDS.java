/*
 * Single-column, read-only data source that lists the labels of a result set's instances, one row
 * per instance.
 */
package oracle.sysman.vtp;

import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

class VtpAnalysisInstanceDS implements TwoDDataSource
{
  private int  m_numrows ; 
  static final int NUM_COLUMNS = 1;
  private Vector m_data;
  private VtpResultSet  m_results;
  private ListenerManager	_manager; 

  /**
   * The row count is taken once from the result set, while getData reads the instance vector each
   * time it is called.
   */
  public VtpAnalysisInstanceDS(VtpResultSet results)
  {
    super();
    m_data = results.getInstances();
    m_numrows = results.getInstanceCount();
    m_results = results;
  }

  // dataSource methods
  public int getColumnCount()
  {
    return NUM_COLUMNS;
  }
  public int getRowCount()
  {
    return m_numrows;
  }
  /**
   * The column is ignored because there is only one column; the row indexes the instance vector
   * directly.
   */
  public Object getData(int column, int row)
  {
    return ((VtpAnalysisInstance)m_data.elementAt(row)).getLabel();

  }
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
