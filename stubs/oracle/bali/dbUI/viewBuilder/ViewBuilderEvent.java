// Stand-in for the database UI library's event of a relationship being added to or removed from
// a view builder; a listener may cancel it while it is in progress.
package oracle.bali.dbUI.viewBuilder;

import java.util.EventObject;

import oracle.bali.dbUI.db.Relationship;
import oracle.ewt.event.Cancelable;

public class ViewBuilderEvent extends EventObject implements Cancelable
{
  private Relationship m_relationship;
  private boolean m_cancelled;

  public ViewBuilderEvent(ViewBuilder source, Relationship relationship)
  {
    super(source);
    m_relationship = relationship;
  }

  public Relationship getRelationship()
  {
    return m_relationship;
  }

  public void cancel()
  {
    m_cancelled = true;
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }
}
