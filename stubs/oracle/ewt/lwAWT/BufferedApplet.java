// Stands in for the outside oracle.ewt toolkit: an applet that paints double-buffered.
package oracle.ewt.lwAWT;

import java.applet.Applet;
import java.awt.Graphics;

public class BufferedApplet extends Applet
{
  public BufferedApplet()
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
