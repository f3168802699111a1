// Stands in for the outside oracle.ewt toolkit: the painter, colour and thickness of a separator.
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Graphics;

public class Separator
{
  public Separator(SeparatorPainter painter, Color color, int thickness)
  {
    m_painter = painter;
    m_color = color;
    m_thickness = thickness;
  }

  public int getThickness()
  {
    return m_thickness;
  }

  public void paint(Graphics g, int x, int y, int length, boolean horizontal)
  {
    m_painter.paintSeparator(g, m_color, x, y, length, m_thickness, horizontal);
  }

  private final SeparatorPainter m_painter;
  private final Color m_color;
  private final int m_thickness;
}
