package oracle.sysman.vt.euser.util;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * The base of the grid data sources of the enterprise user tools: the rows and the column
 * headers in one source.
 */
public abstract class AdminGridAndColHeadDataSource extends VtxGridAndColHeadDataSource
{
  public AdminGridAndColHeadDataSource(OneDDataSource rowHeader)
  {
    super(rowHeader);
  }
}
