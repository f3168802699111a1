// Stands in for the outside oracle.ewt toolkit: a focus cell listener doing nothing.
package oracle.ewt.table;

public class TableFocusAdapter implements TableFocusListener
{
  public void focusCellChanging(TableEvent e)
  {
  }

  public void focusCellChanged(TableEvent e)
  {
  }
}
