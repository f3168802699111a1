// Stands in for the outside oracle.ewt toolkit: paints a separator line.
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Graphics;

public interface SeparatorPainter
{
  void paintSeparator(Graphics g, Color color, int x, int y, int length, int thickness,
                      boolean horizontal);
}
