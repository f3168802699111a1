// Stands in for the outside oracle.ewt toolkit: makes one colour of an image transparent.
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

public class TransparencyFilter extends RGBImageFilter
{
  public TransparencyFilter(Color transparentColor)
  {
    m_rgb = transparentColor.getRGB() | 0xff000000;
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    return ((rgb | 0xff000000) == m_rgb) ? (rgb & 0x00ffffff) : rgb;
  }

  private final int m_rgb;
}
