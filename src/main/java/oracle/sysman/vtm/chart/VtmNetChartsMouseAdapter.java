package oracle.sysman.vtm.chart;

import java.awt.Event;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import netcharts.graphics.JGraph;
import netcharts.graphics.NFDwellObserver;

/**
 * A mouse listener to intercept mouse evnets over charts so that popup menus can be useful...
 */

public class VtmNetChartsMouseAdapter extends MouseAdapter
{

  public VtmNetChartsMouseAdapter(){}
  /**
   * A single Event is reused and overwritten for every mouse event, so receivers must not keep a
   * reference to it.
   */
  public void init(JGraph graph, NFDwellObserver dobs)
  {
      m_graph = graph;
      m_dwellObserver = dobs;
      m_evt = new Event(m_graph, Event.MOUSE_DOWN, null);
      m_graph.addMouseListener(this);
  }

  public void mousePressed(MouseEvent e)
  {
    int x = e.getX();
    int y = e.getY();

    // ignore spurious mouse press event if its coordinates
    // are out of bounds
    // note popup menus can happen for events when the source is not the graph
    // so in this case use the event' source as the test charts
    if( isPopupTrigger(e) && (x < 0 || y < 0 || x > e.getComponent().getSize().width
        || y > e.getComponent().getSize().height) ){
      MouseEvent tempEvent = new MouseEvent(e.getComponent(), e.getID(),
                                            System.currentTimeMillis(), InputEvent.BUTTON1_MASK,
                                            x, y, e.getClickCount(), false);
      return;
    }
    // Only presses outside every active region are forwarded here, with a null label.
    m_graph.requestFocus();
    copyEvent(e);
    m_evt.id = Event.MOUSE_DOWN;
    if (m_graph.getActiveRegion().findMatch(x, y) == null)
       m_dwellObserver.dwellPress(m_evt, x, y, null);

    // This runs after the press handling, so the pre_ dwell fields already hold the context saved
    // by that click.
    if ((m_dwellObserver instanceof VtmNetChart) && (m_evt.clickCount == 2))
      ((VtmNetChart)m_dwellObserver).doublcClickCallback();
  }

  public void mouseReleased(MouseEvent e)
  {
    copyEvent(e);
    m_evt.id = Event.MOUSE_UP;
    m_graph.mouseUp(m_evt, m_evt.x, m_evt.y);
  }


  public void mouseExited(MouseEvent e)
  {
    copyEvent(e);
    m_evt.id = Event.MOUSE_EXIT;
    m_graph.mouseExit(m_evt, m_evt.x, m_evt.y);
  }


  private void  copyEvent(MouseEvent e)
  {
      m_evt.clickCount = e.getClickCount();
      m_evt.x = e.getX();
      m_evt.y = e.getY();
      m_evt.modifiers = e.getModifiers();
      if (isPopupTrigger(e) )
      {
        // arg "Right" makes VtmNetChart.dwellPress take the right-click path.
        m_evt.modifiers = 16;
        m_evt.arg = "Right";
      }
      else
      {
        m_evt.arg = null;
      }
  }

  /**
   * AWT sets META_MASK for the right button, so this test does not use MouseEvent.isPopupTrigger.
   */
  private boolean isPopupTrigger(MouseEvent e)
  {
      // popup trigger is detected from the event modifiers

      return (e.getModifiers() & InputEvent.META_MASK) >0;

  }

  /**
   * After this, m_graph is null, and init must be called again before the adapter is reused.
   */
  public void destroy()
  {
    m_graph.removeMouseListener(this);
    m_dwellObserver = null;
    m_graph = null;
  }

  private Event m_evt = null;
  private JGraph m_graph = null;
  private NFDwellObserver m_dwellObserver = null;
}
