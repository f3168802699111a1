// Stands in for the outside oracle.ewt toolkit: a value kept between a minimum and a maximum.
package oracle.ewt.meter;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class BoundedRangeModelImpl implements BoundedRangeModel
{
  public BoundedRangeModelImpl()
  {
    this(0, 100, 0);
  }

  public BoundedRangeModelImpl(int minimum, int maximum, int value)
  {
    m_min = minimum;
    m_max = maximum;
    m_value = value;
  }

  public int getMinimum()
  {
    return m_min;
  }

  public void setMinimum(int minimum)
  {
    int old = m_min;
    m_min = minimum;
    m_support.firePropertyChange("minimum", old, minimum);
  }

  public int getMaximum()
  {
    return m_max;
  }

  public void setMaximum(int maximum)
  {
    int old = m_max;
    m_max = maximum;
    m_support.firePropertyChange("maximum", old, maximum);
  }

  public int getValue()
  {
    return m_value;
  }

  /** Sets the value, kept within the minimum and the maximum. */
  public void setValue(int value)
  {
    int old = m_value;
    m_value = Math.max(m_min, Math.min(m_max, value));
    m_support.firePropertyChange("value", old, m_value);
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    m_support.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    m_support.removePropertyChangeListener(l);
  }

  private final PropertyChangeSupport m_support = new PropertyChangeSupport(this);
  private int m_min;
  private int m_max;
  private int m_value;
}
