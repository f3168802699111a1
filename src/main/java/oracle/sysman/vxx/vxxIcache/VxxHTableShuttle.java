package oracle.sysman.vxx.vxxIcache;

import java.awt.datatransfer.Transferable;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;

/**
 * VxxHTableShuttle - a shuttle between the names a VxxTreeBackend gives for
 * its left side and those it gives for its right side (the right side is
 * what is chosen), under the backend's labels. The right side keeps the
 * order the user gives it.
 */
public class VxxHTableShuttle extends Shuttle
{
  private LWList m_left = new LWList(10, true);
  private LWList m_right = new LWList(10, true);

  /**
   * Reads the names of both sides from the backend (a backend that can't
   * read them raises its own exception, such as VxxNoSelectedCachesException).
   */
  public VxxHTableShuttle(VxxTreeBackend backend)
  {
    String[] left = backend.getLeftParentNames();
    for (int i = 0; i < left.length; i++)
      m_left.addItem(left[i]);
    String[] right = backend.getRightParentNames();
    for (int i = 0; i < right.length; i++)
      m_right.addItem(right[i]);
    ListPicker from = new ListPicker(m_left);
    from.setSortItems(true);
    setFromPicker(from);
    setToPicker(new ListPicker(m_right));
    setFromHeader(new LWLabel(backend.getLeftLabel()));
    setToHeader(new LWLabel(backend.getRightLabel()));
  }

  /**
   * Returns the names on the right side, in their order.
   */
  public Transferable[] getRightSide()
  {
    String[] names = m_right.getItems();
    Transferable[] items = new Transferable[names.length];
    for (int i = 0; i < names.length; i++)
      items[i] = new VxxTreeParentTransferable(names[i]);
    return items;
  }

  public void setFocusLeft()
  {
    m_left.requestFocus();
  }

  public void setFocusRight()
  {
    m_right.requestFocus();
  }
}
