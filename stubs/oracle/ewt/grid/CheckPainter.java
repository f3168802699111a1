// Stands in for the outside oracle.ewt toolkit: paints a Boolean as a check box.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class CheckPainter extends AbstractPainter
{
  CheckPainter()
  {
  }

  public static Painter getPainter()
  {
    return s_painter;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(_SIZE + 2, _SIZE + 2);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    int bx = x + (width - _SIZE) / 2, by = y + (height - _SIZE) / 2;
    Color old = g.getColor();
    boolean disabled = (context.getPaintState() & PaintContext.STATE_DISABLED) != 0;
    paintMark(g, bx, by, Boolean.TRUE.equals(context.getPaintData(null)), disabled);
    g.setColor(old);
  }

  void paintMark(Graphics g, int x, int y, boolean on, boolean disabled)
  {
    g.setColor(disabled ? Color.lightGray : Color.white);
    g.fillRect(x, y, _SIZE, _SIZE);
    g.setColor(Color.gray);
    g.drawRect(x, y, _SIZE - 1, _SIZE - 1);
    if (!on)
      return;
    g.setColor(disabled ? Color.gray : Color.black);
    for (int i = 0; i < 2; i++)
    {
      g.drawLine(x + 3, y + 5 + i, x + 5, y + 7 + i);
      g.drawLine(x + 5, y + 7 + i, x + 9, y + 3 + i);
    }
  }

  static final int _SIZE = 13;

  private static final CheckPainter s_painter = new CheckPainter();
}
