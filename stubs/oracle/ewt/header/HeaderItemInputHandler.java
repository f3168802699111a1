// Stands in for the outside oracle.ewt toolkit: handles the mouse on the items of a header.
package oracle.ewt.header;

import java.awt.event.MouseEvent;

/** The header hands each mouse event to its handler with the item under it, in the item's coordinates. */
public interface HeaderItemInputHandler
{
  void mousePressed(MouseEvent e, Header header, int item);

  void mouseReleased(MouseEvent e, Header header, int item);

  void mouseClicked(MouseEvent e, Header header, int item);

  void mouseEntered(MouseEvent e, Header header, int item);

  void mouseExited(MouseEvent e, Header header, int item);

  void mouseMoved(MouseEvent e, Header header, int item);

  void mouseDragged(MouseEvent e, Header header, int item);
}
