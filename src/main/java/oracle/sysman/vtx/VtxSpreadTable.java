package oracle.sysman.vtx;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.table.SpreadTable;

/**
 * VtxSpreadTable - the spread table of the applications: a grid with its
 * column and row headers, sized to its contents when first shown.
 */
public class VtxSpreadTable extends SpreadTable
{
  public VtxSpreadTable(TwoDDataSource data, OneDDataSource columnHeader, OneDDataSource rowHeader)
  {
    super(data, columnHeader, rowHeader);
  }

  public void addNotify()
  {
    super.addNotify();
    VtxSTableUtil.autoResizeAllColumns(this, false);
  }
}
