// Stands in for the outside oracle.ewt toolkit: hears the value of a spin box change.
package oracle.ewt.spinBox;

import java.util.EventListener;

public interface SpinBoxListener extends EventListener
{
  void spinBoxValueChanged(SpinBoxEvent e);
}
