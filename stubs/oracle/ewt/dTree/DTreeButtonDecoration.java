// Stands in for the outside oracle.ewt toolkit: the open and close buttons of the items of a tree.
package oracle.ewt.dTree;

public class DTreeButtonDecoration
{
  public DTreeButtonDecoration()
  {
  }
}
