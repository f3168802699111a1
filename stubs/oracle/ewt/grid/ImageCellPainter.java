// Stands in for the outside oracle.ewt toolkit: paints a cell's image, centred.
package oracle.ewt.grid;

import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.graphics.Appearance;

public class ImageCellPainter implements CellPainter
{
  private ImageCellPainter()
  {
  }

  public static CellPainter getCellPainter()
  {
    return s_painter;
  }

  public void paint(Graphics g, int x, int y, int width, int height, Object value,
                    Appearance appearance, boolean selected)
  {
    if (!(value instanceof Image))
      return;
    Image im = (Image)value;
    g.drawImage(im, x + (width - im.getWidth(null)) / 2, y + (height - im.getHeight(null)) / 2, null);
  }

  private static final ImageCellPainter s_painter = new ImageCellPainter();
}
