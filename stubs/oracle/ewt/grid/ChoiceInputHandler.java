// Stands in for the outside oracle.ewt toolkit: edits a cell by choosing from a drop-down list.
package oracle.ewt.grid;

import java.awt.Component;

import oracle.ewt.lwAWT.LWChoice;

public class ChoiceInputHandler extends EditingInputHandler
{
  public ChoiceInputHandler()
  {
  }

  public ChoiceInputHandler(String[] items)
  {
    m_items = items;
  }

  public void setItems(String[] items)
  {
    m_items = items;
    if (m_choice != null)
    {
      // The chosen item stays chosen where the new items list it.
      String selected = m_choice.getSelectedItem();
      m_choice.setItems(items);
      m_choice.select(selected);
    }
  }

  public String[] getItems()
  {
    return m_items;
  }

  public Component getEditControl(Grid grid, int column, int row)
  {
    if (m_choice == null)
    {
      m_choice = createChoice();
      m_choice.setItems(m_items);
    }
    return m_choice;
  }

  LWChoice createChoice()
  {
    return new LWChoice();
  }

  public void startEdit(Grid grid, int column, int row, Object value)
  {
    // A value not among the items (e.g. a "none" text) leaves none chosen, so that choosing any
    // item changes the choice.
    LWChoice c = (LWChoice)getEditControl(grid, column, row);
    c.select((value == null) ? -1 : c.indexOf(value.toString()));
  }

  /** The item chosen, else the cell's value. */
  public Object commitEdit(Grid grid, int column, int row)
  {
    Object item = ((LWChoice)getEditControl(grid, column, row)).getSelectedItem();
    return (item == null) ? super.commitEdit(grid, column, row) : item;
  }

  private String[] m_items = new String[0];
  private LWChoice m_choice;
}
