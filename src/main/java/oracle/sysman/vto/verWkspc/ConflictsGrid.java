package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.PaintContext;

/**
 * The grid of a conflicts table (ConflictsSpreadTable). Its resolution column (column 1 of the
 * details grid: a radio button per row of each base/child/parent triplet) can be shown disabled,
 * while the resolution chosen for the whole table is not "individual".
 */
public class ConflictsGrid extends Grid
{
  /** The column of the resolution radio buttons. */
  private static final int RESOLUTION_COLUMN = ConflictsDetailsGrid.RESOLUTION_COLUMN;

  private boolean m_resolutionEnabled = true;

  /**
   * @param ds the cells
   */
  public ConflictsGrid(TwoDDataSource ds)
  {
    super(ds);
  }

  /**
   * Paints the resolution column enabled or disabled.
   * @param enable true when the rows' resolutions may be chosen
   */
  public void setEnableResolution(boolean enable)
  {
    if (m_resolutionEnabled != enable)
    {
      m_resolutionEnabled = enable;
      if (RESOLUTION_COLUMN < getColumnCount())
      {
        paintColumn(RESOLUTION_COLUMN);
      }
    }
  }

  /**
   * @return true when the resolution column is enabled
   */
  public boolean isResolutionEnabled()
  {
    return m_resolutionEnabled;
  }

  /**
   * Cells of the resolution column paint disabled while it is disabled.
   */
  protected int getCellPaintState(int state, int column, int row)
  {
    state = super.getCellPaintState(state, column, row);
    if (column == RESOLUTION_COLUMN && !m_resolutionEnabled)
    {
      state |= PaintContext.STATE_DISABLED;
    }
    return state;
  }
}
