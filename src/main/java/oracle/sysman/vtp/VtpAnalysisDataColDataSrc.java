/*
 * One-dimensional data source that supplies column header labels for an analysis grid. Labels come
 * from a vector, either resource items or plain strings, read from an offset of skip entries. The
 * source is read-only; it only keeps listeners so that invalidateHeader can tell them to redraw.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;

public class VtpAnalysisDataColDataSrc implements OneDDataSource
{
  private int                            m_count; 
  private Vector                         m_items;
  private int                            m_skip;
  private boolean                        m_isitem; 
  private ListenerManager                _manager; 

  /**
   * count is stored separately from the vector, so items must hold at least count + skip entries.
   */
  public VtpAnalysisDataColDataSrc(int count, Vector items, int skip, boolean isitem)
  {
    super();
    m_count   = count;
    m_items   = items;
    m_skip    = skip;
    m_isitem  = isitem;
  }
  // dataSource methods
  public Object getData(int col)
  {
    String label = null;
    
    if (m_isitem)
      label = ((VtpAnalysisResourceItem)m_items.elementAt(col + m_skip)).getLabel();
    else
      label = (String)m_items.elementAt(col + m_skip);

    if (label == null)
      label = VtpStr.getMessage("5002");

    return label;
  }
  /**
   * Writes are ignored because header labels are read-only.
   */
  public void setData(int col, Object value)
  {
  }
  public int getItemCount()
  {
    return m_count;
  }
  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    if (_manager == null) 
    {           
      _manager = new ListenerManager(); 
    }
    _manager.addListener(listener);
  } 
  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    if (_manager != null) 
    {
      _manager.removeListener(listener);
    }
  }
  /**
   * Sends one invalidate event to each registered listener; does nothing if no listener was ever
   * added.
   */
  public void invalidateHeader()
  {
    if (_manager == null)
      return;
    Enumeration                listeners = _manager.getListeners();
    if (listeners == null)
      return;
    
    OneDDataSourceEvent e = new OneDDataSourceEvent(this, 2003, 0, 1);
    while (listeners.hasMoreElements()) 
    {
      OneDDataSourceListener l = (OneDDataSourceListener)
      listeners.nextElement();
      l.invalidateItems(e);
    }
    
  }
}
