// Stands in for the outside oracle.ewt toolkit: base of the toolkit's events (ids from 2000).
package oracle.ewt.event;

import java.awt.AWTEvent;

public class EwtEvent extends AWTEvent
{
  public EwtEvent(Object source, int id)
  {
    super(source, id);
  }
}
