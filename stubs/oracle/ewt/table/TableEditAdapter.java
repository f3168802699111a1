// Stands in for the outside oracle.ewt toolkit: a cell edit listener doing nothing.
package oracle.ewt.table;

public class TableEditAdapter implements TableEditListener
{
  public void cellEditing(TableEvent e)
  {
  }

  public void cellEdited(TableEvent e)
  {
  }
}
