// Stand-in for the layout engine's event of the mouse, keyboard or focus on a canvas, with the
// point in content units.
package oracle.bali.jle.event;

import java.awt.AWTEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

public class JLEEvent extends EventObject
{
  private AWTEvent m_event;
  private double m_x;
  private double m_y;
  private boolean m_consumed;

  public JLEEvent(Object source, AWTEvent event, double x, double y)
  {
    super(source);
    m_event = event;
    m_x = x;
    m_y = y;
  }

  /** The ID of the AWT event, such as MouseEvent.MOUSE_PRESSED. */
  public int getID()
  {
    return m_event.getID();
  }

  public AWTEvent getAWTEvent()
  {
    return m_event;
  }

  /** The x of the point in content units. */
  public double getX()
  {
    return m_x;
  }

  public double getY()
  {
    return m_y;
  }

  public int getKeyCode()
  {
    return (m_event instanceof KeyEvent) ? ((KeyEvent)m_event).getKeyCode() : 0;
  }

  public int getModifiers()
  {
    return (m_event instanceof InputEvent) ? ((InputEvent)m_event).getModifiers() : 0;
  }

  public int getClickCount()
  {
    return (m_event instanceof java.awt.event.MouseEvent)
           ? ((java.awt.event.MouseEvent)m_event).getClickCount() : 0;
  }

  public void consume()
  {
    m_consumed = true;
    if (m_event instanceof InputEvent)
      ((InputEvent)m_event).consume();
  }

  public boolean isConsumed()
  {
    return m_consumed;
  }
}
