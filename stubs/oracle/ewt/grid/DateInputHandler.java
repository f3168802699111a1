// Stands in for the outside oracle.ewt toolkit: edits a cell's date as text in a format.
package oracle.ewt.grid;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class DateInputHandler extends TextFieldInputHandler
{
  public DateInputHandler(DateFormat format)
  {
    m_format = format;
  }

  public void startEdit(Grid grid, int column, int row, Object value)
  {
    super.startEdit(grid, column, row, (value instanceof Date) ? m_format.format((Date)value) : value);
  }

  /** The date of the text; the old value when the text is no date in the format. */
  public Object commitEdit(Grid grid, int column, int row)
  {
    String text = ((LWTextField)getEditControl(grid, column, row)).getText();
    try
    {
      return m_format.parse(text);
    }
    catch (ParseException e)
    {
      return grid.getDataSource().getData(column, row);
    }
  }

  private final DateFormat m_format;
}
