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

  protected NumberTextField createNumberTextField()
  {
    return new VtxValidatedNumberField(0, Long.MIN_VALUE, Long.MAX_VALUE);
  }
}
