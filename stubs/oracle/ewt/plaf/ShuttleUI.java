// Stands in for the outside oracle.ewt toolkit: the look of shuttles.
package oracle.ewt.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class ShuttleUI
{
  /**
   * The arrow image of a shuttle button: 0 move right, 1 move all right, 2 move left, 3 move all
   * left, 4 up, 5 down.
   */
  public Image createButtonImage(Component shuttle, int type)
  {
    BufferedImage im = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    Graphics g = im.getGraphics();
    g.setColor(Color.black);
    int n = (type == 1 || type == 3) ? 2 : 1;
    for (int k = 0; k < n; k++)
      for (int i = 0; i < 5; i++)
      {
        int o = 4 + k * 5 + i;
        switch (type)
        {
          case 0: case 1: g.drawLine(o - 2, 3 + i, o - 2, 12 - i); break;
          case 2: case 3: g.drawLine(14 - o, 3 + i, 14 - o, 12 - i); break;
          case 4: g.drawLine(3 + i, 12 - i - 2, 12 - i, 12 - i - 2); break;
          default: g.drawLine(3 + i, 4 + i, 12 - i, 4 + i); break;
        }
      }
    g.dispose();
    return im;
  }
}
