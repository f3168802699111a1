// Stand-in for the layout engine's event of the selection being activated (1, a double click) or
// of a click of the secondary button (2).
package oracle.bali.jle.tool;

import java.util.EventObject;

import oracle.bali.jle.event.JLEEvent;

public class ActivationEvent extends EventObject
{
  public static final int SELECTION_ACTIVATED = 1;
  public static final int SECONDARY_CLICK = 2;

  private int m_id;
  private JLEEvent m_trigger;

  public ActivationEvent(SelectionTool source, int id, JLEEvent trigger)
  {
    super(source);
    m_id = id;
    m_trigger = trigger;
  }

  public int getId()
  {
    return m_id;
  }

  public SelectionTool getSelectionTool()
  {
    return (SelectionTool)getSource();
  }

  /** The canvas event that caused this one. */
  public JLEEvent getTriggerEvent()
  {
    return m_trigger;
  }
}
