// Stands in for the outside oracle.ewt toolkit: a header selection that never selects anything.
package oracle.ewt.header;

public class NullItemSelection extends ItemSelection
{
  private NullItemSelection()
  {
    super(false);
  }

  public static HeaderSelection getHeaderSelection()
  {
    return new NullItemSelection();
  }

  public void setItemSelected(int item, boolean selected)
  {
  }
}
