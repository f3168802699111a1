package oracle.sysman.charts;

import java.beans.PropertyChangeListener;

/**
 *
 * An interface which is used to keep track of the data.  An implementation
 * of it is used in a BarChart.
 *
 * @see BarChart
 * @see AbstractChartData
 * @see VectorChartData
 */
public interface ChartData
{
  /**
   * BarChart compares event names against these exact strings. Changing a constant changes which
   * events a chart reacts to.
   */
  public static final String PROPERTY_ITEM_COUNT = "ItemCount property";
  /**
   * Datum events carry this prefix, trailing space included, before the ChartDatum property name.
   * For example, "datum " + "fillColor" gives "datum fillColor".
   */
  public static final String PROPERTY_DATUM_PREFIX = "datum ";

  /**
   * Adds the datum to the end of the list.
   * @param item the ChartDatum
   * @return the index of the new datum
   */
  public int add(ChartDatum item);

  /**
   * Adds the datum at a specified index.
   * @param index the index at which to add the datum
   * @param item the ChartDatum
   * @return the index of the new datum
   */
  public int add(ChartDatum item, int index);

  /**
   * Removes the datum from the list.  If there are duplicates in the list,
   * only one will be removed.
   *
   * @param item the ChartDatum item to remove
   */
  public void remove(ChartDatum item);

  /**
   * Gets the number of ChartDatum items in this ChartData instance.
   *
   * @return the number of ChartDatum items in this ChartData instance
   */
  public int getDatumCount();

  /**
   * Gets the ChartDatum item at a specified index.
   *
   * @param index the index
   * @return the ChartDatum item at this index, or <strong>null</strong> if none
   */
  public ChartDatum getDatum(int index);

  /**
   * Adds a property change listener to this ChartData instance.  The following
   * property changes may be thrown:
   * <ul>
   * <li> PROPERTY_ITEM_COUNT => the number of items has changed
   * <li> PROPERTY_DATUM_PREFIX + [ChartDatum property name] => a ChartDatum
   *   property has changed (see ChartDatum constants)
   * </ul>
   * @param listener the PropertyChangeListener
   */
  public void addPropertyChangeListener(PropertyChangeListener listener);

  /**
   * Removes the property change listener from this ChartData instance.
   * @param listener the PropertyChangeListener to remove
   */
  public void removePropertyChangeListener(PropertyChangeListener listener);
}
