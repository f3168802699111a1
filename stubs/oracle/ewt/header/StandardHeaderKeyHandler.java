// Stands in for the outside oracle.ewt toolkit: the keys of a header: arrows move its focus item,
// space selects it.
package oracle.ewt.header;

import java.awt.event.KeyEvent;

public class StandardHeaderKeyHandler
{
  public StandardHeaderKeyHandler()
  {
  }

  public void handleKeyEvent(Header header, KeyEvent e)
  {
    if (e.getID() != KeyEvent.KEY_PRESSED)
      return;
    int f = header.getFocusItem(), n = header.getItemCount();
    boolean h = header.isHorizontal();
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_LEFT: case KeyEvent.VK_UP:
        if ((e.getKeyCode() == KeyEvent.VK_LEFT) == h && f > 0)
          header.setFocusItem(f - 1);
        break;
      case KeyEvent.VK_RIGHT: case KeyEvent.VK_DOWN:
        if ((e.getKeyCode() == KeyEvent.VK_RIGHT) == h && f + 1 < n)
          header.setFocusItem(f + 1);
        break;
      case KeyEvent.VK_SPACE:
        if (f >= 0)
        {
          HeaderSelection s = header.getHeaderSelection();
          s.setItemSelected(f, !s.isItemSelected(f));
        }
        break;
      default:
        return;
    }
    e.consume();
  }
}
