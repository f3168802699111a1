// Stands in for the outside oracle.ewt toolkit: listener handling of a one-dimensional data source.
package oracle.ewt.dataSource;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

public abstract class AbstractOneDDataSource implements OneDDataSource
{
  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    m_listeners.addListener(listener);
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    m_listeners.removeListener(listener);
  }

  /** Tells the listeners of items added (2001), removed (2002) or changed (2003). */
  protected void fireDataSourceEvent(int id, int start, int count)
  {
    processEvent(new OneDDataSourceEvent(this, id, start, count));
  }

  protected void processEvent(OneDDataSourceEvent e)
  {
    Enumeration en = m_listeners.getListeners();
    while (en != null && en.hasMoreElements())
    {
      OneDDataSourceListener l = (OneDDataSourceListener)en.nextElement();
      if (e.getID() == OneDDataSourceEvent.ITEMS_ADDED)
        l.itemsAdded(e);
      else if (e.getID() == OneDDataSourceEvent.ITEMS_REMOVED)
        l.itemsRemoved(e);
      else
        l.invalidateItems(e);
    }
  }

  private final ListenerManager m_listeners = new ListenerManager();
}
