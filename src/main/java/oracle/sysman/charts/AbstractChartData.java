package oracle.sysman.charts;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Basic implementation of the ChartData interface.
 */
public abstract class AbstractChartData implements ChartData
{
  /**
   * Adds a ChartDatum to the end of the list.
   *
   * @param datum the ChartDatum
   * @return the new index of the ChartDatum
   */
  public int add(ChartDatum datum)
  {
    // Appending means inserting at the current count, so an empty list puts the first datum at
    // index 0.
    return add(datum, getDatumCount());
  }

  /**
   * Adds a ChartDatum at a specified index.
   *
   * @param datum the ChartDatum
   * @param atIndex the index at which to add the ChartDatum
   * @return the new index
   */
  abstract public int add(ChartDatum datum, int atIndex);

  /**
   * Removes the specified ChartDatum from the list.  If duplicates of the
   * ChartDatum exist, only one is removed.
   *
   * @param datum the ChartDatum to remove
   */
  abstract public void remove(ChartDatum datum);

  /**
   * Returns the number of ChartDatum's in this data.
   *
   * @return the number of ChartDatum's in this data
   */
  abstract public int getDatumCount();

  /**
   * Returns the datum at a specified index.
   *
   * @param atIndex the index
   * @return the datum for that index, or <strong>null</strong> if none.
   */
  abstract public ChartDatum getDatum(int atIndex);

  /**
   * Adds propertyChangeListener as a PropertyChangeListener.
   *
   * @param propertyChangeListener the PropertyChangeListener that is notified
   * when there is a change to the data or its ChartData instances.
   */
  public void addPropertyChangeListener(
    PropertyChangeListener propertyChangeListener)
  {
    // The support object is created only when the first listener arrives. Until then, firing any
    // change does nothing.
    if (_support == null)
    {
      _support = new PropertyChangeSupport(this);
    }
    _support.addPropertyChangeListener(propertyChangeListener);
  }

  /**
   * Removes propertyChangeListener so it is no longer a PropertyChangeListener.
   *
   * @param propertyChangeListener the PropertyChangeListener to remove
   */
  public void removePropertyChangeListener(
    PropertyChangeListener propertyChangeListener)
  {
    // If no listener was ever added there is nothing to remove, so the call is ignored.
    if (_support != null)
    {
      _support.removePropertyChangeListener(propertyChangeListener);
    }
  }

  /**
   * Fires a property change event.
   *
   * @param propertyName the name of the property changed
   * @param oldValue the value before the change
   * @param newValue the value after the change
   */
  protected void firePropertyChange(String propertyName,
                                    Object oldValue, Object newValue)
  {
    // Without listeners no event is built. PropertyChangeSupport also drops the event when the old
    // and new values are equal and non-null.
    if (_support != null)
    {
      _support.firePropertyChange(propertyName, oldValue, newValue);
    }
  }

  /**
   * Fires a property change event.
   *
   * @param propertyName the name of the property changed
   * @param oldValue the value before the change
   * @param newValue the value after the change
   */
  protected void firePropertyChange(String propertyName,
                                    int oldValue, int newValue)
  {
    if (_support != null)
    {
      // The ints are boxed, so setting a count to its current value fires nothing.
      _support.firePropertyChange(propertyName,
                                  new Integer(oldValue), new Integer(newValue));
    }
  }

  /**
   * Stays null until the first listener is added.
   */
  private PropertyChangeSupport _support;
}
