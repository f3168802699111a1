// Stand-in for the layout engine's tool: takes a canvas's events while the canvas holds it.
package oracle.bali.jle;

import oracle.bali.jle.event.JLEEventSource;

public interface LayoutTool
{
  /** The canvas takes the tool; the tool listens to the source's events. */
  void pickup(JLECanvas canvas, JLEEventSource source);

  /** The canvas lets the tool go. */
  void drop();

  /** Paints what the tool shows over the content, such as the selection. */
  void paintTool(java.awt.Graphics g);
}
