// Stands in for the outside oracle.ewt toolkit: any number of selected rows.
package oracle.ewt.grid;

public class MultipleRowSelection extends RowSelection
{
  public MultipleRowSelection()
  {
    super(true);
  }
}
