// Stands in for the outside oracle.ewt toolkit: listener handling of a two-dimensional data source.
package oracle.ewt.dataSource;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

public abstract class AbstractTwoDDataSource implements TwoDDataSource
{
  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    m_listeners.addListener(listener);
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    m_listeners.removeListener(listener);
  }

  /** Tells the listeners of rows (ids 2004 to 2006) or columns (2001 to 2003) that changed. */
  protected void fireDataSourceEvent(int id, int start, int count)
  {
    processTwoDDataSourceEvent(new TwoDDataSourceEvent(this, id, start, count));
  }

  /** Tells the listeners of cells that changed (id 2007). */
  protected void fireDataSourceEvent(int id, int columnStart, int columnCount, int rowStart,
                                     int rowCount)
  {
    processTwoDDataSourceEvent(new TwoDDataSourceEvent(this, id, columnStart, columnCount,
                                                       rowStart, rowCount));
  }

  protected void processTwoDDataSourceEvent(TwoDDataSourceEvent e)
  {
    Enumeration en = m_listeners.getListeners();
    while (en != null && en.hasMoreElements())
      e.dispatch((TwoDDataSourceListener)en.nextElement());
  }

  private final ListenerManager m_listeners = new ListenerManager();
}
