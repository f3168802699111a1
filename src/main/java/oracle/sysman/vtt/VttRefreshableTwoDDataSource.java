package oracle.sysman.vtt;

import oracle.ewt.dataSource.AbstractTwoDDataSource;

/**
 * A table of cells, addressed (column, row), that can be read anew from where it comes from.
 */
public abstract class VttRefreshableTwoDDataSource extends AbstractTwoDDataSource
{
  /**
   * Reads the cells anew and tells the listeners of the rows.
   */
  public abstract void refresh();

  /**
   * The cells are not edited.
   */
  public void setData(int column, int row, Object data)
  {
  }
}
