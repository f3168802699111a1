// Stands in for the outside oracle.ewt toolkit: items added to, removed from or changed in a list.
package oracle.ewt.dataSource;

import oracle.ewt.event.EwtEvent;

public class OneDDataSourceEvent extends EwtEvent
{
  public static final int ITEMS_ADDED = 2001;
  public static final int ITEMS_REMOVED = 2002;
  public static final int INVALIDATE_ITEMS = 2003;

  public OneDDataSourceEvent(Object source, int id, int start, int count)
  {
    super(source, id);
    m_start = start;
    m_count = count;
  }

  public OneDDataSource getOneDDataSource()
  {
    return (OneDDataSource)getSource();
  }

  public int getStartIndex()
  {
    return m_start;
  }

  public int getCount()
  {
    return m_count;
  }

  private final int m_start;
  private final int m_count;
}
