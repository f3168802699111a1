// Stands in for the outside oracle.ewt toolkit: the dotted lines leading to the items of a tree.
package oracle.ewt.dTree;

public class DTreeLineDecoration
{
  public DTreeLineDecoration()
  {
  }
}
