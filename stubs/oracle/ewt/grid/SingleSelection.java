// Stands in for the outside oracle.ewt toolkit: at most one selected cell.
package oracle.ewt.grid;

public class SingleSelection extends CellSelection
{
  public SingleSelection()
  {
    super(false);
  }
}
