// Stands in for the outside oracle.ewt toolkit: told when a continuous button starts and stops pulsing.
package oracle.ewt.button;

import java.util.EventListener;

public interface PulsingButtonListener extends EventListener
{
  void pulseStartPulsing(PulsingButtonEvent e);

  void pulseEndPulsing(PulsingButtonEvent e);
}
