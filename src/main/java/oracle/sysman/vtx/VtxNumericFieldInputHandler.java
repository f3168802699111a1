package oracle.sysman.vtx;

import java.awt.Component;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * VtxNumericFieldInputHandler - edits the numbers of a grid column in a
 * VtxValidatedNumberField.
 */
public class VtxNumericFieldInputHandler extends NumberInputHandler
{
  public VtxNumericFieldInputHandler()
  {
    super();
  }

  /**
   * Returns the field that edits the cell, which keeps its number from min to max.
   */
  public Component getEditControl(Grid grid, int column, int row, long min, long max)
  {
    VtxValidatedNumberField field = (VtxValidatedNumberField)getEditControl(grid, column, row);
    field.setRange(min, max);
    return field;
  }

  /**
   * Hands back the number as the field's text, which the data sources of its grids take (the
   * lengths and precisions of the schema tools' columns, the queue and standby parameters).
   */
  public Object commitEdit(Grid grid, int column, int row)
  {
    return ((NumberTextField)getEditControl(grid, column, row)).getText();
  }

  protected NumberTextField createNumberTextField()
  {
    return new VtxValidatedNumberField(0, Long.MIN_VALUE, Long.MAX_VALUE);
  }
}
