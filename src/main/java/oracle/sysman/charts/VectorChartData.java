package oracle.sysman.charts;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

/**
 * Implementation of <code>ChartData</code> backed by a <code>Vector</code>.
 */
public class VectorChartData extends AbstractChartData {
    /**
     * Creates an empty vector chart data.
     */
    public VectorChartData() {
        // nothing
    }

    /**
     * Creates a new vector chart data containing
     * all the data in the supplied array.
     *
     *@param data array of <code>ChartDatum</code>s
     *  to insert into this chart data
     */
    public VectorChartData(ChartDatum[] data) {
        // No count change is fired while the initial items are inserted.
        for (int i = 0; i < data.length; i++) {
            _addWithoutPropertyChange(data[i], i);
        }
    }

    /**
     * Adds <code>datum</code> to this chart data.
     *
     *@return the index of the inserted item
     */
    public int add(ChartDatum datum, int index) {
        // Inserting shifts later items. The index must be 0..count, or the Vector throws.
        _addWithoutPropertyChange(datum, index);

        // The old count is derived as one less than the new one.
        firePropertyChange("ItemCount property", 
            getDatumCount() - 1, getDatumCount());

        return index;
    }
    
    public void remove(ChartDatum datum) {
        _data.removeElement(datum);
        // The listener is detached whether or not the datum was found.
        datum.removePropertyChangeListener(_dcl);
        
        firePropertyChange("ItemCount property",
            getDatumCount() + 1, getDatumCount());
    }

    /**
     * Returns the number of points in this chart data.
     */
    public int getDatumCount() {
        return _data.size();
    }

    /**
     * Returns the point at index <code>index</code>.
     *
     *@throws ArrayIndexOutOfBoundsException if 
     *  {@code ((index < 0) or (index >= getDatumCount()))}.
     */
    public ChartDatum getDatum(int index) {
        return (ChartDatum)_data.elementAt(index);
    }

    private void _addWithoutPropertyChange(ChartDatum datum, int index) {
        _data.insertElementAt(datum, index);
        // Every datum gets the shared listener, so its changes are re-fired from this object.
        datum.addPropertyChangeListener(_dcl);
    }

    private class DatumChangeListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent pce) {
            // For example, a datum's "value" change fires as "datum value".
            firePropertyChange("datum " + pce.getPropertyName(),
                pce.getOldValue(), pce.getNewValue());
        }
    }

    /**
     * One shared instance, so remove detaches exactly what add attached.
     */
    private final DatumChangeListener _dcl = new DatumChangeListener();
 
    private Vector _data = new Vector();
}
