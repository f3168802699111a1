// Stands in for the outside oracle.ewt toolkit: which items of a header are selected.
package oracle.ewt.header;

public interface HeaderSelection
{
  /** The header this selection belongs to; set by Header.setHeaderSelection. */
  void setParent(Header header);

  void setItemSelected(int item, boolean selected);

  boolean isItemSelected(int item);

  int[] getSelectedItems();

  void deselectAll();

  void itemsAdded(int start, int count);

  void itemsRemoved(int start, int count);
}
