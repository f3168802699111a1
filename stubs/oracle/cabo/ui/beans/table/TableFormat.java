// Stand-in for the web UI library's table and column formats: grid, wrapping and banding.
package oracle.cabo.ui.beans.table;

import oracle.cabo.share.data.DictionaryData;

public class TableFormat extends DictionaryData
{
  public static final String GRID = "grid";
  public static final String NO_WRAP = "noWrap";
  public static final String BANDING = "banding";

  private TableFormat(String key, Object value)
  {
    put(key, value);
  }

  public static TableFormat getShowGridFormat()
  {
    return new TableFormat(GRID, Boolean.TRUE);
  }

  public static TableFormat getHideGridFormat()
  {
    return new TableFormat(GRID, Boolean.FALSE);
  }

  public static TableFormat getNoWrapFormat()
  {
    return new TableFormat(NO_WRAP, Boolean.TRUE);
  }

  public static TableFormat getColumnBandingFormat()
  {
    return new TableFormat(BANDING, "column");
  }

  public static TableFormat getRowBandingFormat()
  {
    return new TableFormat(BANDING, "row");
  }
}
