// Stand-in for the HTML viewer's DOM event of a user's action on an element.
package ice.pilots.html4;

import ice.w3c.dom.events.Event;
import ice.w3c.dom.events.EventTarget;

public class DEvent implements Event
{
  private String m_type;
  private EventTarget m_target;
  private boolean m_defaultPrevented;

  public DEvent(String type, EventTarget target)
  {
    m_type = type;
    m_target = target;
  }

  public String getType()
  {
    return m_type;
  }

  public EventTarget getTarget()
  {
    return m_target;
  }

  public void preventDefault()
  {
    m_defaultPrevented = true;
  }

  public boolean isDefaultPrevented()
  {
    return m_defaultPrevented;
  }
}
