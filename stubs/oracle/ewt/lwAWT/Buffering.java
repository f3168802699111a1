// Stands in for the outside oracle.ewt toolkit: paints a window's children through an off-screen image.
package oracle.ewt.lwAWT;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

class Buffering
{
  /** Paints the background and the lightweight children of the window off-screen, then copies. */
  static void paint(Container window, Graphics g)
  {
    Rectangle clip = g.getClipBounds();
    if (clip == null)
      clip = new Rectangle(0, 0, window.getWidth(), window.getHeight());
    if (clip.width <= 0 || clip.height <= 0)
      return;
    Image buffer = window.createImage(clip.width, clip.height);
    if (buffer == null)
    {
      g.setColor(window.getBackground());
      g.fillRect(clip.x, clip.y, clip.width, clip.height);
      return;
    }
    Graphics bg = buffer.getGraphics();
    try
    {
      bg.translate(-clip.x, -clip.y);
      bg.setClip(clip.x, clip.y, clip.width, clip.height);
      bg.setColor(window.getBackground());
      bg.fillRect(clip.x, clip.y, clip.width, clip.height);
      bg.setFont(window.getFont());
      bg.setColor(window.getForeground());
      paintChildren(window, bg);
    }
    finally
    {
      bg.dispose();
    }
    g.drawImage(buffer, clip.x, clip.y, null);
    buffer.flush();
  }

  private static void paintChildren(Container window, Graphics g)
  {
    // Container.paint paints the lightweight children into the given graphics.
    window.paintComponents(g);
  }
}
