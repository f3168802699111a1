package oracle.sysman.vt.ioTopology;

import static org.junit.jupiter.api.Assertions.assertFalse;

import oracle.ewt.grid.Grid;

import org.junit.jupiter.api.Test;

/**
 * The layout table's tool tips: a row below the last one, where the pointer rests under the
 * table, has no tool tip.
 */
class LayoutTabularGridToolTipClientTest
{
  @Test
  void aRowPastTheLastShowsNoToolTip()
  {
    final LayoutItemList items = new LayoutItemList();
    IOLayoutItem root = new IOLayoutItem("DATAFILE", 0);
    items.addElement(root);
    items.setRoot(root);
    LayoutBean bean = new LayoutBean()
    {
      LayoutItemList getData()
      {
        return items;
      }
    };
    LayoutTabularDataSource data = new LayoutTabularDataSource(bean);
    Grid grid = new Grid(data);
    LayoutTabularGridToolTipClient client = new LayoutTabularGridToolTipClient();
    assertFalse(client.shouldDisplay(grid, LayoutTabularDataSource.COL_NAME, data.getRowCount()));
  }
}
