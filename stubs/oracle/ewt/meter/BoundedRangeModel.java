// Stands in for the outside oracle.ewt toolkit: a value between a minimum and a maximum, telling
// property change listeners when it changes.
package oracle.ewt.meter;

import java.beans.PropertyChangeListener;

public interface BoundedRangeModel
{
  int getMinimum();

  int getMaximum();

  int getValue();

  void setValue(int value);

  void addPropertyChangeListener(PropertyChangeListener l);

  void removePropertyChangeListener(PropertyChangeListener l);
}
