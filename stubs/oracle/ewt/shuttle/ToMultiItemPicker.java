// Stands in for the outside oracle.ewt toolkit: the receiving side of a shuttle, whose items can be
// put in order.
package oracle.ewt.shuttle;

public interface ToMultiItemPicker extends MultiItemPicker
{
  boolean isReorderable();

  boolean isSelectionUpwardlyMobile();

  boolean isSelectionDownwardlyMobile();

  void moveSelectionUp();

  void moveSelectionDown();
}
