// Stands in for the outside oracle.ewt toolkit: an undecorated window that paints double-buffered.
package oracle.ewt.lwAWT;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;

public class BufferedWindow extends Window
{
  public BufferedWindow(Frame owner)
  {
    super(owner);
    // Tab goes through the lightweight (Swing) components inside, in layout order.
    setFocusTraversalPolicy(new javax.swing.LayoutFocusTraversalPolicy());
  }

  public void update(Graphics g)
  {
    paint(g);
  }

  public void paint(Graphics g)
  {
    Buffering.paint(this, g);
  }

  /** Paints the given area at once rather than later. */
  public void paintImmediate(int x, int y, int width, int height)
  {
    Graphics g = getGraphics();
    if (g == null)
      return;
    try
    {
      g.clipRect(x, y, width, height);
      paint(g);
    }
    finally
    {
      g.dispose();
    }
  }
}
