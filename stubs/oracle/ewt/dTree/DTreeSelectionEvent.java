// Stands in for the outside oracle.ewt toolkit: the selection of a tree about to change or changed.
package oracle.ewt.dTree;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;

public class DTreeSelectionEvent extends EwtEvent implements Cancelable
{
  /** The tree's event ids run on from those of DTreeItemEvent; 2006 is a changed selection. */
  public static final int SELECTION_CHANGED = 2006;
  public static final int SELECTION_CHANGING = 2007;

  public DTreeSelectionEvent(DTree source, int id, DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
  {
    super(source, id);
    m_old = oldRanges;
    m_new = newRanges;
  }

  public DTreeRangeSet getOldSelectionRanges()
  {
    return m_old;
  }

  public DTreeRangeSet getNewSelectionRanges()
  {
    return m_new;
  }

  public void cancel()
  {
    m_cancelled = true;
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }

  private final DTreeRangeSet m_old;
  private final DTreeRangeSet m_new;
  private boolean m_cancelled;
}
