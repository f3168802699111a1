// Stands in for the outside oracle.ewt toolkit: edits a cell's text in a text field.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends EditingInputHandler
{
  public TextFieldInputHandler()
  {
  }

  public static CellInputHandler getCellInputHandler()
  {
    return new TextFieldInputHandler();
  }

  public Component getEditControl(Grid grid, int column, int row)
  {
    if (m_field == null)
      m_field = createTextField();
    return m_field;
  }

  protected LWTextField createTextField()
  {
    return new LWTextField();
  }

  public void startEdit(Grid grid, int column, int row, Object value)
  {
    LWTextField f = (LWTextField)getEditControl(grid, column, row);
    f.setText((value == null) ? "" : value.toString());
    f.selectAll();
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    return ((LWTextField)getEditControl(grid, column, row)).getText();
  }

  void typed(KeyEvent e, Grid grid, int column, int row)
  {
    LWTextField f = (LWTextField)getEditControl(grid, column, row);
    f.setText(String.valueOf(e.getKeyChar()));
    f.setCaretPosition(1);
    e.consume();
  }

  private LWTextField m_field;
}
