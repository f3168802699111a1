// Stands in for the outside oracle.ewt toolkit: stacks the children in a column, all equally tall.
package oracle.ewt.layout;

public class EqualRowLayout extends EqualColumnLayout
{
  public EqualRowLayout()
  {
    super(false);
  }
}
