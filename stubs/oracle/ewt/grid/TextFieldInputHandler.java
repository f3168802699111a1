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

  /**
   * The key takes the place of the selection, the value that startEdit selected; a key typed
   * quickly after it, still on the grid before the field has the focus, follows it.
   */
  void typed(KeyEvent e, Grid grid, int column, int row)
  {
    LWTextField f = (LWTextField)getEditControl(grid, column, row);
    f.getTextComponent().replaceSelection(String.valueOf(e.getKeyChar()));
    e.consume();
  }

  private LWTextField m_field;
}
