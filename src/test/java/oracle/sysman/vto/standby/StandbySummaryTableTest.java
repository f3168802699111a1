package oracle.sysman.vto.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The configuration's summary as its General page refreshes it: the rows are cleared and filled
 * again, then sorted by type on the hidden key, so each database resource stays under its site.
 */
class StandbySummaryTableTest
{
  @Test
  void rowsKeepTheirOrderAfterManyRefreshes()
  {
    StandbySummaryTable table = new StandbySummaryTable(null, 0);
    for (int refresh = 0; refresh < 50; refresh++)
    {
      table.clearTable();
      table.populateSummaryRow("prmy", null, "", "ONLINE", "Primary");
      table.populateSummaryRow("  prmy_ORCL", null, "", "ONLINE", "Primary Database");
      table.populateSummaryRow("stby", null, "", "ONLINE", "Standby");
      table.populateSummaryRow("  stby_STBY", null, "", "ONLINE", "Physical Standby Database");
      table.setSortColumn(StandbySummaryTable.TYPE_COLUMN);
      table.setSpecialSortColumn(StandbySummaryTable.TYPE_COLUMN,
                                 StandbySummaryTable.HIDDEN_SORT_COLUMN);
      table.doSort();

      String[] names = new String[table.getRowCount()];
      for (int row = 0; row < names.length; row++)
        names[row] = (String)table.getGrid().getDataSource().getData(
          StandbySummaryTable.NAME_COLUMN, row);
      assertEquals("prmy,  prmy_ORCL,stby,  stby_STBY", String.join(",", names),
                   "refresh " + refresh);
    }
  }
}
