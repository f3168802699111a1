// Stand-in for the layout engine's base tool: listens to the canvas's events while it holds the
// tool; the handlers do nothing until a subclass overrides them.
package oracle.bali.jle.tool;

import java.awt.Graphics;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutTool;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.event.JLEEventListener;
import oracle.bali.jle.event.JLEEventSource;

public class BaseTool implements LayoutTool, JLEEventListener
{
  private JLECanvas m_canvas;
  private JLEEventSource m_source;

  public void pickup(JLECanvas canvas, JLEEventSource source)
  {
    m_canvas = canvas;
    m_source = source;
    if (source != null)
      source.addJLEEventListener(this);
  }

  public void drop()
  {
    if (m_source != null)
      m_source.removeJLEEventListener(this);
    m_source = null;
    m_canvas = null;
  }

  /** The canvas holding the tool, or null. */
  public JLECanvas getCanvas()
  {
    return m_canvas;
  }

  public void paintTool(Graphics g)
  {
  }

  public void keyTyped(JLEEvent e)
  {
  }

  public void keyPressed(JLEEvent e)
  {
  }

  public void keyReleased(JLEEvent e)
  {
  }

  public void mouseClicked(JLEEvent e)
  {
  }

  public void mousePressed(JLEEvent e)
  {
  }

  public void mouseReleased(JLEEvent e)
  {
  }

  public void mouseEntered(JLEEvent e)
  {
  }

  public void mouseExited(JLEEvent e)
  {
  }

  public void mouseDragged(JLEEvent e)
  {
  }

  public void mouseMoved(JLEEvent e)
  {
  }

  public void focusGained(JLEEvent e)
  {
  }

  public void focusLost(JLEEvent e)
  {
  }
}
