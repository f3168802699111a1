package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.ewt.EwtContainer;
import oracle.sysman.vto.vtoe.repmgr.RepositoryTable;

import org.junit.jupiter.api.Test;

/**
 * The repository manager's table of repositories gives the width it has beyond its columns to
 * the user name, version and type columns by their weights 8:4:4, each no narrower than its
 * minimum of 128, 48 and 48 pixels.
 */
class MultiColumnWidgetTest
{
  @Test
  void expandingColumnsShareTheWidthByWeightAboveTheirMinimums()
  {
    RepositoryTable table = new RepositoryTable(new EwtContainer());
    ExtractableSpreadTable spread = table.getTable();

    table.setSize(420, 200);
    table.sizeExpandingColumns();
    assertEquals(200, spread.getColumnWidth(0));
    assertEquals(100, spread.getColumnWidth(1));
    assertEquals(100, spread.getColumnWidth(2));

    table.setSize(220, 200);
    table.sizeExpandingColumns();
    assertEquals(128, spread.getColumnWidth(0));
    assertEquals(50, spread.getColumnWidth(1));
    assertEquals(50, spread.getColumnWidth(2));
  }
}
