// Stands in for the outside oracle.ewt toolkit: any number of selected header items.
package oracle.ewt.header;

public class MultipleItemSelection extends ItemSelection
{
  public MultipleItemSelection()
  {
    super(true);
  }
}
