// Stands in for the outside oracle.ewt toolkit: paints a grid cell's value itself.
package oracle.ewt.grid;

import java.awt.Graphics;

import oracle.ewt.graphics.Appearance;

public interface CellPainter
{
  void paint(Graphics g, int x, int y, int width, int height, Object value, Appearance appearance,
             boolean selected);
}
