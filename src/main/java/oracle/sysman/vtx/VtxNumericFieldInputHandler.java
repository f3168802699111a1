package oracle.sysman.vtx;

import java.awt.Component;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * VtxNumericFieldInputHandler - edits the numbers of a grid column.
 */
public class VtxNumericFieldInputHandler extends NumberInputHandler
{
  private double m_min = -Double.MAX_VALUE;
  private double m_max = Double.MAX_VALUE;

  public VtxNumericFieldInputHandler()
  {
    super();
  }

  /**
   * Returns the number field that edits the cell, which takes numbers from min to max.
   */
  public Component getEditControl(Grid grid, int column, int row, long min, long max)
  {
    m_min = min;
    m_max = max;
    NumberTextField field = (NumberTextField)getEditControl(grid, column, row);
    field.setSigned(min < 0);
    return field;
  }

  protected NumberTextField createNumberTextField()
  {
    return new NumberTextField(0)
    {
      protected boolean validateNumber(Number value)
      {
        return value.doubleValue() >= m_min && value.doubleValue() <= m_max;
      }
    };
  }
}
