// Stands in for the outside oracle.ewt toolkit: any number of selected cells.
package oracle.ewt.grid;

public class MultipleSelection extends CellSelection
{
  public MultipleSelection()
  {
    super(true);
  }
}
