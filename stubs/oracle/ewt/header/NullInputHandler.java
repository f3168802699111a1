// Stands in for the outside oracle.ewt toolkit: a header item handler that does nothing.
package oracle.ewt.header;

import java.awt.event.MouseEvent;

public class NullInputHandler implements HeaderItemInputHandler
{
  public NullInputHandler()
  {
  }

  public static HeaderItemInputHandler getHeaderItemInputHandler()
  {
    return s_handler;
  }

  public void mousePressed(MouseEvent e, Header header, int item)
  {
  }

  public void mouseReleased(MouseEvent e, Header header, int item)
  {
  }

  public void mouseClicked(MouseEvent e, Header header, int item)
  {
  }

  public void mouseEntered(MouseEvent e, Header header, int item)
  {
  }

  public void mouseExited(MouseEvent e, Header header, int item)
  {
  }

  public void mouseMoved(MouseEvent e, Header header, int item)
  {
  }

  public void mouseDragged(MouseEvent e, Header header, int item)
  {
  }

  private static final NullInputHandler s_handler = new NullInputHandler();
}
