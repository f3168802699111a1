// Stand-in for the layout engine's tool made of two tools that both take the canvas's events.
package oracle.bali.jle.tool;

import java.awt.Graphics;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutTool;
import oracle.bali.jle.event.JLEEventSource;

public class CompoundTool implements LayoutTool
{
  private LayoutTool[] m_tools;

  public CompoundTool(LayoutTool first, LayoutTool second)
  {
    m_tools = new LayoutTool[] { first, second };
  }

  public LayoutTool[] getTools()
  {
    return m_tools.clone();
  }

  public void pickup(JLECanvas canvas, JLEEventSource source)
  {
    for (int i = 0; i < m_tools.length; i++)
      m_tools[i].pickup(canvas, source);
  }

  public void drop()
  {
    for (int i = 0; i < m_tools.length; i++)
      m_tools[i].drop();
  }

  public void paintTool(Graphics g)
  {
    for (int i = 0; i < m_tools.length; i++)
      m_tools[i].paintTool(g);
  }
}
