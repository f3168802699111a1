/*
 * Supplies the five column header labels for the summary grid, one per data column of
 * TabularDataSource. The labels are read from the VtSqlExplain message bundle by key, in column
 * order, and added starting at index 0. The bundle is shared by every instance.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * TabularHdrDataSource is the data source for the summary tabular header.
 */
public class TabularHdrDataSource extends ArrayOneDDataSource
{
  public static final int MAX_COLS  = 5;
  private static MessageBundle s_msgBundle = new MessageBundle("VtSqlExplain");  //$NON-NLS-1$

  public TabularHdrDataSource()
  {
    super(MAX_COLS);

    String[] strings = new String[MAX_COLS];
    strings[0] = s_msgBundle.getMessage("3660", false);  //$NON-NLS-1$
    strings[1] = s_msgBundle.getMessage("3661", false);  //$NON-NLS-1$
    strings[2] = s_msgBundle.getMessage("3662", false);  //$NON-NLS-1$  
    strings[3] = s_msgBundle.getMessage("3663", false);  //$NON-NLS-1$
    strings[4] = s_msgBundle.getMessage("3664", false);  //$NON-NLS-1$
    addItems(0, strings);
  }
}
