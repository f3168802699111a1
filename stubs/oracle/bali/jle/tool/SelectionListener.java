// Stand-in for the layout engine's listener of selection changes; the "-ing" calls may cancel.
package oracle.bali.jle.tool;

public interface SelectionListener
{
  void itemSelecting(SelectionEvent e);

  void itemSelected(SelectionEvent e);

  void itemDeselecting(SelectionEvent e);

  void itemDeselected(SelectionEvent e);

  void itemDeleting(SelectionEvent e);

  void itemDeleted(SelectionEvent e);
}
