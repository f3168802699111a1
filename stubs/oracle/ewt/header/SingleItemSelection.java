// Stands in for the outside oracle.ewt toolkit: at most one selected header item.
package oracle.ewt.header;

public class SingleItemSelection extends ItemSelection
{
  public SingleItemSelection()
  {
    super(false);
  }
}
