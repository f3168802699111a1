package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * Changes the pixels of one color of an image into another color, keeping their transparency.
 */
public class SdoaColorFilter extends RGBImageFilter
{
  private static final int RGB_BITS = 0x00ffffff;

  private int m_oldRGB;
  private int m_newRGB;

  public SdoaColorFilter(Color oldColor, Color newColor)
  {
    m_oldRGB = oldColor.getRGB() & RGB_BITS;
    m_newRGB = newColor.getRGB() & RGB_BITS;
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgba)
  {
    return ((rgba & RGB_BITS) == m_oldRGB) ? ((rgba & ~RGB_BITS) | m_newRGB) : rgba;
  }
}
