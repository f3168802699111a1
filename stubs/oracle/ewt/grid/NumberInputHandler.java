// Stands in for the outside oracle.ewt toolkit: edits a cell's number in a number field.
package oracle.ewt.grid;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;

public class NumberInputHandler extends TextFieldInputHandler
{
  public NumberInputHandler()
  {
  }

  public static CellInputHandler getCellInputHandler()
  {
    return new NumberInputHandler();
  }

  public NumberTextField getNumberTextField()
  {
    return (NumberTextField)getEditControl(null, -1, -1);
  }

  protected NumberTextField createNumberTextField()
  {
    return new NumberTextField(0);
  }

  protected LWTextField createTextField()
  {
    return createNumberTextField();
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    return getNumberTextField().getNumber();
  }
}
