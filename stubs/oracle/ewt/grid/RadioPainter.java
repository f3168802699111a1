// Stands in for the outside oracle.ewt toolkit: paints a Boolean as a radio button.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.painter.Painter;

public class RadioPainter extends CheckPainter
{
  private RadioPainter()
  {
  }

  public static Painter getPainter()
  {
    return s_painter;
  }

  void paintMark(Graphics g, int x, int y, boolean on, boolean disabled)
  {
    g.setColor(disabled ? Color.lightGray : Color.white);
    g.fillOval(x, y, _SIZE, _SIZE);
    g.setColor(Color.gray);
    g.drawOval(x, y, _SIZE - 1, _SIZE - 1);
    if (on)
    {
      g.setColor(disabled ? Color.gray : Color.black);
      g.fillOval(x + 4, y + 4, _SIZE - 8, _SIZE - 8);
    }
  }

  private static final RadioPainter s_painter = new RadioPainter();
}
