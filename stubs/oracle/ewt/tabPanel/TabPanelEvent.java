// Stands in for the outside oracle.ewt toolkit: the selected page of a tab panel changing or changed.
package oracle.ewt.tabPanel;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;

public class TabPanelEvent extends EwtEvent implements Cancelable
{
  public static final int SELECTION_CHANGING = 2001;
  public static final int SELECTION_CHANGED = 2002;

  public TabPanelEvent(TabPanel source, int id, TabPanelPage page)
  {
    super(source, id);
    m_page = page;
  }

  /** The page being selected. */
  public TabPanelPage getPage()
  {
    return m_page;
  }

  public void cancel()
  {
    m_cancelled = true;
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }

  private final TabPanelPage m_page;
  private boolean m_cancelled;
}
