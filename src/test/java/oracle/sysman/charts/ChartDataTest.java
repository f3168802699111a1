/*
 * Checks that a union of two chart data sources numbers their data across both, the first source's
 * items then the second's, and passes each change made to either source on to the union's own
 * listeners as a property change event.
 */
package oracle.sysman.charts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The data of charts: a union of two sources reads across both and passes on their changes.
 */
class ChartDataTest
{
  @Test
  void aUnionReadsAcrossItsSourcesAndPassesOnTheirChanges()
  {
    ChartDatum a = new ChartDatum(1, "a", Color.red);
    ChartDatum b = new ChartDatum(2, "b", Color.green);
    ChartDatum c = new ChartDatum(3, "c", Color.blue);
    VectorChartData first = new VectorChartData(new ChartDatum[] {a, b});
    VectorChartData second = new VectorChartData(new ChartDatum[] {c});
    UnionChartData union = new UnionChartData(first, second);
    List<String> events = new ArrayList<String>();
    union.addPropertyChangeListener(e -> events.add(e.getPropertyName() + "=" + e.getNewValue()));

    assertEquals(3, union.getDatumCount());
    assertSame(c, union.getDatum(2));

    // Inserting d at the front of second moves c from union index 2 to 3, so the union reads a, b,
    // d, c.
    second.add(new ChartDatum(4, "d", Color.black), 0);
    c.setValue(30);
    assertEquals(4, union.getDatumCount());
    assertEquals(30, union.getDatum(3).getValue());
    // The insertion's new count of 4 arrives first, then c's new value.
    assertEquals("[ItemCount property=4, datum value=30]", events.toString());

    assertThrows(RuntimeException.class, () -> union.add(a, 0));
  }
}
