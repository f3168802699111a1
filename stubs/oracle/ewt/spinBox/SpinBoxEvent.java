// Stands in for the outside oracle.ewt toolkit: the value of a spin box changed.
package oracle.ewt.spinBox;

import oracle.ewt.event.EwtEvent;

public class SpinBoxEvent extends EwtEvent
{
  public static final int VALUE_CHANGED = 2000;

  public SpinBoxEvent(NumericSpinBox source, int id, Object value)
  {
    super(source, id);
    m_value = value;
  }

  public Object getValue()
  {
    return m_value;
  }

  private final Object m_value;
}
