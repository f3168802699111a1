// Stands in for the outside oracle.ewt toolkit: a heavyweight panel that paints double-buffered.
package oracle.ewt.lwAWT;

import java.awt.Graphics;
import java.awt.Panel;

public class BufferedPanel extends Panel
{
  public BufferedPanel()
  {
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    Buffering.paint(this, g);
  }
}
