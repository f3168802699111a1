package oracle.sysman.vtx;

import java.awt.Component;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NumberInputHandler;

/**
 * VtxNumericFieldInputHandler - edits the numbers of a grid column; given
 * bounds, a number typed beyond them is kept at the nearest bound.
 */
public class VtxNumericFieldInputHandler extends NumberInputHandler
{
  private long m_min = Long.MIN_VALUE;
  private long m_max = Long.MAX_VALUE;

  public VtxNumericFieldInputHandler()
  {
    super();
  }

  /**
   * Returns the number field that edits the cell, its value bounded to
   * [min, max].
   */
  public Component getEditControl(Grid grid, int column, int row, int min, int max)
  {
    m_min = min;
    m_max = max;
    return getEditControl(grid, column, row);
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    Object value = super.commitEdit(grid, column, row);
    if (!(value instanceof Number))
      return value;
    double d = ((Number)value).doubleValue();
    if (d >= m_min && d <= m_max)
      return value;
    long bound = (d < m_min) ? m_min : m_max;
    if (value instanceof Integer)
      return Integer.valueOf((int)bound);
    if (value instanceof Long)
      return Long.valueOf(bound);
    return Double.valueOf(bound);
  }
}
