// Stands in for the outside oracle.ewt toolkit: a row selection listener doing nothing.
package oracle.ewt.table;

public class TableRowSelectAdapter implements TableRowSelectListener
{
  public void rowSelecting(TableEvent e)
  {
  }

  public void rowSelected(TableEvent e)
  {
  }

  public void rowDeselecting(TableEvent e)
  {
  }

  public void rowDeselected(TableEvent e)
  {
  }
}
