/*
 * Joins two ChartData sources into one read-only sequence in which the first source's items come
 * before the second's. Property changes from either source are re-fired to the union's own
 * listeners, and add or remove always throw.
 */
package oracle.sysman.charts;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class UnionChartData extends AbstractChartData {
    private class SourceListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent evt) {
            ChartData src = (ChartData)evt.getSource();

            // The union keeps no previous total, so it reports -1 as the old count and the
            // combined size as the new one.
            if ("ItemCount property".equals(evt.getPropertyName())) {
                firePropertyChange("ItemCount property",
                    -1, getDatumCount());

            } else {
                firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
            }
        }
    }

    public UnionChartData(ChartData s1, ChartData s2) {
        _source1 = s1;
        _source2 = s2;

        // One listener is shared by both sources, so an event from either one is forwarded the
        // same way.
        SourceListener l = new SourceListener();
        _source1.addPropertyChangeListener(l);
        _source2.addPropertyChangeListener(l);
    }    

    public int add(ChartDatum d, int index) {
        throw new RuntimeException("adding to union chart data");
    }

    public void remove(ChartDatum d) {
        throw new RuntimeException("removing from union chart data");
    }

    public int getDatumCount() {
        return _source1.getDatumCount() + _source2.getDatumCount();
    }

    /**
     * With 3 items in the first source, index 4 becomes index 1 of the second source.
     */
    public ChartDatum getDatum(int index) {
        if (index < _source1.getDatumCount()) {
            return _source1.getDatum(index);
        } else {
            return _source2.getDatum(index - _source1.getDatumCount());
        }
    }

    private ChartData _source1,_source2;
}
