// Stands in for the outside oracle.ewt toolkit: a push button that, held down, keeps firing its
// action ("pulses") until released.
package oracle.ewt.button;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Timer;

public class ContinuousButton extends PushButton
{
  public ContinuousButton()
  {
    m_timer = new Timer(50, e -> simulatePush());
    m_timer.setInitialDelay(400);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        if (isEnabled())
        {
          _firePulse(PulsingButtonEvent.PULSE_START_PULSING);
          m_timer.restart();
        }
      }

      public void mouseReleased(MouseEvent e)
      {
        if (m_timer.isRunning())
        {
          m_timer.stop();
          _firePulse(PulsingButtonEvent.PULSE_END_PULSING);
        }
      }
    });
  }

  public void addPulsingButtonListener(PulsingButtonListener l)
  {
    m_listeners.addElement(l);
  }

  private void _firePulse(int id)
  {
    PulsingButtonEvent e = new PulsingButtonEvent(this, id);
    for (Object l : m_listeners.toArray())
      if (id == PulsingButtonEvent.PULSE_START_PULSING)
        ((PulsingButtonListener)l).pulseStartPulsing(e);
      else
        ((PulsingButtonListener)l).pulseEndPulsing(e);
  }

  private final Timer m_timer;
  private final Vector m_listeners = new Vector();
}
