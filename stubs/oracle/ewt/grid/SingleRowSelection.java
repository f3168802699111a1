// Stands in for the outside oracle.ewt toolkit: at most one selected row.
package oracle.ewt.grid;

public class SingleRowSelection extends RowSelection
{
  public SingleRowSelection()
  {
    super(false);
  }
}
