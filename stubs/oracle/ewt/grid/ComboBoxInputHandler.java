// Stands in for the outside oracle.ewt toolkit: edits a cell by choosing or typing its text.
package oracle.ewt.grid;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWChoice;

public class ComboBoxInputHandler extends ChoiceInputHandler
{
  public ComboBoxInputHandler()
  {
  }

  public ComboBoxInputHandler(String[] items)
  {
    super(items);
  }

  LWChoice createChoice()
  {
    return new ComboBox(true);
  }

  public void startEdit(Grid grid, int column, int row, Object value)
  {
    ComboBox c = (ComboBox)getEditControl(grid, column, row);
    c.getLWTextField().setText((value == null) ? "" : value.toString());
  }
}
