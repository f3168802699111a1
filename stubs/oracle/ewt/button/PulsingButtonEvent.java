// Stands in for the outside oracle.ewt toolkit: a continuous button starting or stopping its pulses.
package oracle.ewt.button;

import oracle.ewt.event.EwtEvent;

public class PulsingButtonEvent extends EwtEvent
{
  public static final int PULSE_START_PULSING = 2001;
  public static final int PULSE_END_PULSING = 2002;

  public PulsingButtonEvent(Object source, int id)
  {
    super(source, id);
  }
}
