// Stand-in for the layout engine's painter of the selection, move and resize marks of items.
package oracle.bali.jle.tool;

import java.awt.Cursor;
import java.awt.Graphics;

import oracle.bali.jle.LayoutItem;

public interface BoundsPainter
{
  void drawSelection(Graphics g, LayoutItem item, int x, int y, int width, int height);

  void drawMove(Graphics g, LayoutItem item, int x, int y, int width, int height);

  void drawResize(Graphics g, LayoutItem item, int x1, int y1, int x2, int y2);

  void drawControlPoint(Graphics g, ControlPoint point, int x, int y);

  int getControlPointWidth();

  int getControlPointHeight();

  Cursor getMoveCursor();
}
