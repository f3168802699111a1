// Stand-in for Acme's GIF encoder: writes an AWT image as GIF through the JDK's image writers.
package Acme;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class GifEncoder
{
  private Image m_image;
  private OutputStream m_out;

  public GifEncoder(Image image, OutputStream out) throws IOException
  {
    m_image = image;
    m_out = out;
  }

  /**
   * Writes the image as GIF to the stream.
   */
  public void encode() throws IOException
  {
    BufferedImage img;
    if (m_image instanceof BufferedImage)
      img = (BufferedImage)m_image;
    else
    {
      // Waits for images that come from a producer, then copies their pixels.
      PixelGrabber grabber = new PixelGrabber(m_image, 0, 0, -1, -1, true);
      try
      {
        if (!grabber.grabPixels())
          throw new IOException("image pixels could not be read");
      }
      catch (InterruptedException e)
      {
        throw new IOException("interrupted while reading image pixels");
      }
      int w = grabber.getWidth();
      int h = grabber.getHeight();
      img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
      img.setRGB(0, 0, w, h, (int[])grabber.getPixels(), 0, w);
    }
    if (img.getColorModel().hasAlpha() || img.getType() == BufferedImage.TYPE_CUSTOM)
    {
      BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(),
                                            BufferedImage.TYPE_INT_RGB);
      rgb.getGraphics().drawImage(img, 0, 0, null);
      img = rgb;
    }
    if (!ImageIO.write(img, "gif", m_out))
      throw new IOException("no GIF writer");
    m_out.flush();
  }
}
