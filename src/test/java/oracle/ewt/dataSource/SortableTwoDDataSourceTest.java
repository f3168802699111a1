package oracle.ewt.dataSource;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import oracle.sysman.vto.vtoIcache.VtoComparator;

import org.junit.jupiter.api.Test;

/**
 * Sorting the rows of a table by a column, as the cached-tables grid does on a header click.
 */
class SortableTwoDDataSourceTest
{
  @Test
  void sortsWholeRowsByTheColumnComparatorAndTellsTheListeners()
  {
    SortableTwoDDataSource ds = new SortableTwoDDataSource(2, 0);
    ds.setColumnComparator(1, new VtoComparator(VtoComparator.TYPE_NUMBER));
    Object[][] rows = { { "b", 86400L }, { "a", null }, { "c", 60L } };
    ds.addRows(0, rows.length);
    for (int r = 0; r < rows.length; r++)
      for (int c = 0; c < 2; c++)
        ds.setData(c, r, rows[r][c]);
    ArrayList<String> told = new ArrayList<String>();
    ds.addDataSourceListener(new TwoDDataSourceAdapter()
    {
      public void invalidateRows(TwoDDataSourceEvent e)
      {
        told.add(e.getRowStartIndex() + "+" + e.getRowCount());
      }
    });

    ds.sort(1, true);
    assertArrayEquals(new Object[] { "c", "b", "a" }, column(ds, 0));
    assertArrayEquals(new Object[] { 60L, 86400L, null }, column(ds, 1));
    assertEquals("[0+3]", told.toString());

    ds.sort(0, false);
    assertArrayEquals(new Object[] { "c", "b", "a" }, column(ds, 0));
    ds.sort(0, true);
    assertArrayEquals(new Object[] { null, 86400L, 60L }, column(ds, 1));
  }

  private static Object[] column(TwoDDataSource ds, int column)
  {
    Object[] values = new Object[ds.getRowCount()];
    for (int r = 0; r < values.length; r++)
      values[r] = ds.getData(column, r);
    return values;
  }
}
