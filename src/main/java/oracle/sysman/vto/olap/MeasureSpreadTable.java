package oracle.sysman.vto.olap;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.vtx.VtxSpreadTable;

/**
 * The table of the measures of a folder (FolderGenPage): a spread table over the folder's data
 * source, whose row header shows each measure's icon.
 */
public class MeasureSpreadTable extends VtxSpreadTable
{
  /**
   * @param data the measures
   * @param columnHeader the column titles
   * @param rowHeader the row header (the measures' icons)
   */
  public MeasureSpreadTable(TwoDDataSource data, OneDDataSource columnHeader, OneDDataSource rowHeader)
  {
    super(data, columnHeader, rowHeader);
  }
}
